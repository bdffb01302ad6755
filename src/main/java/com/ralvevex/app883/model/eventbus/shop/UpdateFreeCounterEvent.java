/*
 * Carries a difference fixed at construction plus a free count that is set later; until
 * setFreeCount is called, getFreeCount returns the int default of 0.
 */
package com.ralvevex.app883.model.eventbus.shop;

public class UpdateFreeCounterEvent {

    private int mFreeCount;
    private int mDifference;

    public UpdateFreeCounterEvent(int difference) {
        mDifference = difference;
    }

    public void setFreeCount(int freeCount) {
        mFreeCount = freeCount;
    }

    public int getFreeCount() {
        return mFreeCount;
    }

    public int getDifference() {
        return mDifference;
    }

}
