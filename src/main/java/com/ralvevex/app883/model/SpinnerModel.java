/*
 * Holds the day, month and year option lists for date selection. Each list is stored and returned
 * as the same reference, with no copy made, and it stays null until its setter is called.
 */
package com.ralvevex.app883.model;

import java.util.List;

public class SpinnerModel {

    private List<CharSequence> mDaysList;
    private List<CharSequence> mMonthList;
    private List<CharSequence> mYearsList;

    public void setDaysList(List<CharSequence> daysList) {
        mDaysList = daysList;
    }

    public void setMonthList(List<CharSequence> monthList) {
        mMonthList = monthList;
    }

    public void setYearsList(List<CharSequence> yearsList) {
        mYearsList = yearsList;
    }

    public List<CharSequence> getDaysList() {
        return mDaysList;
    }

    public List<CharSequence> getMonthList() {
        return mMonthList;
    }

    public List<CharSequence> getYearsList() {
        return mYearsList;
    }
}
