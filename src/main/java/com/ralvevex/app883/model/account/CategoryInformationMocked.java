/*
 * Gson-mapped category type with a counter, plus a package-private factory that builds fixed
 * sample data.
 */
package com.ralvevex.app883.model.account;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryInformationMocked {
    @SerializedName("categoryType")
    private int mCategoryType;

    @SerializedName("counter")
    private int mCounter;

    public int getCategoryType() {
        return mCategoryType;
    }

    public void setCategoryType(int categoryType) {
        this.mCategoryType = categoryType;
    }

    public int getCounter() {
        return mCounter;
    }

    public void setCounter(int counter) {
        this.mCounter = counter;
    }

    /**
     * Builds six entries with types 0 through 5, each with a counter equal to its type, so the
     * fourth entry has type 3 and counter 3. It is package-private, so only code in this package
     * can call it.
     */
    static List<CategoryInformationMocked> getCategoriesList() {
        List<CategoryInformationMocked> list = new ArrayList<>();

        for (int i = 0; i < 6; ++i) {
            CategoryInformationMocked category = new CategoryInformationMocked();
            category.setCategoryType(i);
            category.setCounter(i);
            list.add(category);
        }

        return list;
    }
}
