/*
 * Carries one int position from the constructor; the field is not final, but no setter changes it.
 */
package com.ralvevex.app883.model.eventbus.shop;

public class DismissDialogEvent {

    private int mShowPosition;

    public DismissDialogEvent(int showPosition) {
        mShowPosition = showPosition;
    }

    public int getShowPosition() {
        return mShowPosition;
    }

}
