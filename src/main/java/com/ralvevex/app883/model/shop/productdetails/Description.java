/*
 * Gson-mapped text block with a nullable Long id, a title and text. The copy constructor copies
 * the three fields, and arrayCopy copies a list element by element, so list order is kept and a
 * null list returns null.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Description implements Serializable {
    @SerializedName("id")
    private Long mId;
    @SerializedName("text")
    private String mText;
    @SerializedName("title")
    private String mTitle;

    public Description() {
    }

    public Description(Description copyDescription) {
        mId = copyDescription.mId;
        mText = copyDescription.mText;
        mTitle = copyDescription.mTitle;
    }

    public static List<Description> arrayCopy(List<Description> originList) {
        List<Description> copyList = null;
        if (originList != null) {
            copyList = new ArrayList<>();
            for (Description description : originList) copyList.add(new Description(description));
        }
        return copyList;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
