/*
 * The kinds of contact section an AppDataModel can hold: location, phone or email.
 */
package com.ralvevex.app883.model.about.appdata;

public enum SectionType {
    LOCATION, PHONE, EMAIL
}
