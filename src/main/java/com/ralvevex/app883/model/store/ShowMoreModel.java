/*
 * A search entry holding one ShowMoreType, set at construction and read back through
 * getShowMoreType; nothing changes it afterwards.
 */
package com.ralvevex.app883.model.store;

import com.ralvevex.app883.fragment.store.searchapp.ShowMoreType;

public class ShowMoreModel implements BaseSearchModel {

    private ShowMoreType mShowMoreType;

    public ShowMoreModel(ShowMoreType showMoreType) {
        mShowMoreType = showMoreType;
    }

    public ShowMoreType getShowMoreType() {
        return mShowMoreType;
    }
}
