/*
 * Wraps one WishModel set in the constructor and read through getWish; null passes unchecked.
 */
package com.ralvevex.app883.model.eventbus.profile;

import com.ralvevex.app883.model.history.WishModel;

public class WishDeleteEvent {

    private final WishModel mWish;

    public WishDeleteEvent(WishModel wish) {
        mWish = wish;
    }

    public WishModel getWish() {
        return mWish;
    }

}
