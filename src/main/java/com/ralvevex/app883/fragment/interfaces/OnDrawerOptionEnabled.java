/*
 * Lets a screen say whether the navigation drawer should be enabled.
 */
package com.ralvevex.app883.fragment.interfaces;

public interface OnDrawerOptionEnabled {

    boolean isDrawerEnabled();
}
