/*
 * Sets out the cart screen's two roles. The view handles update and drawer-option callbacks, plus
 * error toasts and undoing a wish state. The presenter sends wish-list add and remove requests by
 * product id.
 */
package com.ralvevex.app883.fragment.shop.mycart;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.recycler.OnUpdateListener;

interface MyCartContract {

    interface View extends OnUpdateListener, OnDrawerOptionEnabled {

        void showErrorToast(Integer messageId, String message);
        void toggleWishListButton(int productId);

    }

    abstract class Presenter extends BasePresenter {

        abstract void requestAddToWishList(int productId);
        abstract void requestRemoveFromWishList(int productId);

    }
}
