/*
 * Holds a single name that is fixed at construction and cannot be changed.
 */
package com.ralvevex.app883.model.shop;

public class DimensionsItemModel {

    private String mName;

    public DimensionsItemModel(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName;
    }
}
