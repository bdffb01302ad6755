/*
 * Pairs a ShowMoreType with an int position, both set in the constructor; neither field is final,
 * but no setter exists, so both stay as given.
 */
package com.ralvevex.app883.model.eventbus.store;

import com.ralvevex.app883.fragment.store.searchapp.ShowMoreType;

public class AddAllItemsEvent {

    private ShowMoreType mShowMoreType;
    private int mPosition;

    public AddAllItemsEvent(ShowMoreType showMoreType, int position) {
        mShowMoreType = showMoreType;
        mPosition = position;
    }

    public ShowMoreType getShowMoreType() {
        return mShowMoreType;
    }

    public int getPosition() {
        return mPosition;
    }
}
