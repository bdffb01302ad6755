/*
 * Mutable holder of a category id and title, a value string and an int type. All four are set by
 * the constructor, each can be replaced through its own setter, and none of the values is checked.
 */
package com.ralvevex.app883.model.shop;

public class SelectedValue {
    
    private String mCategoryTitle;
    private String mValue;
    private int mType;
    private int mCategoryId;
    
    /**
     * Arguments come in the order categoryId, categoryTitle, value, type, which is not the order
     * in which the fields are declared.
     */
    public SelectedValue(int categoryId, String categoryTitle, String value, int type) {
        this.mCategoryId = categoryId;
        this.mCategoryTitle = categoryTitle;
        this.mValue = value;
        this.mType = type;
    }
    
    public void setCategoryId(int categoryId) {
        this.mCategoryId = categoryId;
    }

    public void setCategoryTitle(String title) {
        this.mCategoryTitle = title;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public void setType(int type) {
        this.mType = type;
    }
    
    public int getCategoryId() {
        return mCategoryId;
    }
    
    public String getCategoryTitle() {
        return mCategoryTitle;
    }

    public String getValue() {
        return mValue;
    }

    public int getType() {
        return mType;
    }
    
}
