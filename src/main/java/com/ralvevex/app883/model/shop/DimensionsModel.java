/*
 * Serializable holder of an id, a title and a list of Option values, all set once by the
 * constructor. The list reference is kept as passed, so later changes to the caller's list show
 * through getOptions().
 */
package com.ralvevex.app883.model.shop;

import com.ralvevex.app883.model.shop.productdetails.Option;

import java.io.Serializable;
import java.util.List;

public class DimensionsModel implements Serializable {

    private int mId;
    private String mTitle;
    private List<Option> mOptions;

    public DimensionsModel(int id, String title, List<Option> options) {
        this.mId = id;
        this.mTitle = title;
        this.mOptions = options;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<Option> getOptions() {
        return mOptions;
    }

}
