/*
 * Joins first and last name with a space, skipping empty parts, and returns the fixed text
 * "Someone" when both are empty.
 */
package com.ralvevex.app883.util;

public final class NameUtils {

    public static String buildFullName(String firstName, String lastName) {
        boolean emptyFirstName = Utils.isEmpty(firstName);
        boolean emptyLastName = Utils.isEmpty(lastName);
        if (emptyFirstName && emptyLastName) {
            return "Someone";
        } else {
            StringBuilder builder = new StringBuilder();
            // The space is added together with the first name, so a first name "A" with no last
            // name yields "A " with a trailing space.
            if (!emptyFirstName) {
                builder.append(firstName);
                builder.append(' ');
            }
            if (!emptyLastName) {
                builder.append(lastName);
            }
            return builder.toString();
        }
    }
}
