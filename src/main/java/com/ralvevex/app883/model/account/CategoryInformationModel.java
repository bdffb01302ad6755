/*
 * Category type fixed at construction plus a mutable counter; the counter stays at 0 until
 * setCounter is called.
 */
package com.ralvevex.app883.model.account;

public class CategoryInformationModel {
    private int mCategoryType;
    private int mCounter;

    public CategoryInformationModel(int categoryType) {
        mCategoryType = categoryType;
    }

    public int getCategoryType() {
        return mCategoryType;
    }

    public int getCounter() {
        return mCounter;
    }

    public void setCounter(int counter) {
        this.mCounter = counter;
    }
}
