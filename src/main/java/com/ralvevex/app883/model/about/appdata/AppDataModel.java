/*
 * One display section built in code: a title, a logo drawable, a list of text lines and the
 * SectionType that says whether those lines are locations, phones or emails. The constructor sets
 * every value once, and there are no setters.
 */
package com.ralvevex.app883.model.about.appdata;

import android.graphics.drawable.Drawable;

import java.util.List;

public class AppDataModel {
    private String mSectionTitle;
    private Drawable mSectionLogo;
    /**
     * Stored as the reference passed in, so later changes to the caller's list show up here.
     */
    private List<String> mDataList;
    private SectionType mSectionType;

    public AppDataModel(String sectionTitle, Drawable sectionLogo, List<String> dataList, SectionType sectionType) {
        mSectionTitle = sectionTitle;
        mSectionLogo = sectionLogo;
        mDataList = dataList;
        mSectionType = sectionType;
    }

    public String getSectionTitle() {
        return mSectionTitle;
    }

    public Drawable getSectionLogo() {
        return mSectionLogo;
    }

    public List<String> getDataList() {
        return mDataList;
    }

    public SectionType getSectionType() {
        return mSectionType;
    }
}
