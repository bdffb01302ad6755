/*
 * Has no state at all, so an instance conveys just its type.
 */
package com.ralvevex.app883.model.eventbus.shop;

public class GoToSubCategoriesEvent {}
