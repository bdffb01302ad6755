/*
 * An empty class; an instance says nothing beyond its own type.
 */
package com.ralvevex.app883.model.eventbus.profile;

public class ProfileEditEvent {}
