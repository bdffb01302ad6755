/*
 * One page of a paged JSON response: the items under "data" and an "isLast" flag. If a key is
 * absent, the field keeps its default of false or null.
 */
package com.ralvevex.app883.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaginationResponse<T> {
    @SerializedName("isLast")
    private boolean mIsLast;
    @SerializedName("data")
    private List<T> mData;

    public PaginationResponse() {
        // all fields are initialized to default values
    }

    public PaginationResponse(boolean isLast, List<T> data) {
        mIsLast = isLast;
        mData = data;
    }

    public boolean isLast() {
        return mIsLast;
    }

    public List<T> getData() {
        return mData;
    }
}
