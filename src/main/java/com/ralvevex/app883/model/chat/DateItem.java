/*
 * A date row in the chat list; getType returns TYPE_DATE so that it can be told apart from
 * ChatMessage rows.
 */
package com.ralvevex.app883.model.chat;

import java.util.Date;

public class DateItem extends ListItem {

    private Date mDate;

    public void setDate(Date date) {
        mDate = date;
    }

    public Date getDate() {
        return mDate;
    }

    /**
     * Two DateItems are equal when both dates are null or when Date.equals holds. That compares
     * exact millisecond times, so two instants on the same calendar day are not equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof DateItem)) {
            return false;
        }

        DateItem outerClass = (DateItem) object;
        boolean result = true;

        if (mDate != null) {
            result = mDate.equals(outerClass.mDate);
        } else if (outerClass.mDate != null) {
            result = false;
        }

        return result;
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }

}
