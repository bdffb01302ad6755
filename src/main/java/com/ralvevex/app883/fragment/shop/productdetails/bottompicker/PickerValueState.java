/*
 * Three states a picker value can take: selected, unselected or disabled.
 */
package com.ralvevex.app883.fragment.shop.productdetails.bottompicker;

public enum PickerValueState {
    SELECTED, UNSELECTED, DISABLE
}
