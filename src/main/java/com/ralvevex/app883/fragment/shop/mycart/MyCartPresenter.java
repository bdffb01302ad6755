/*
 * Sends wish-list add and remove requests through the host's RequestManager and registers each one
 * with addSubscription from BasePresenter. A success is only logged, since the fragment already
 * flipped the wish state before calling. On error it shows a toast with the given message and
 * calls toggleWishListButton with the same product id, which sets the local state back to what it
 * was before the click.
 */
package com.ralvevex.app883.fragment.shop.mycart;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.shop.ProductIdModel;

import okhttp3.ResponseBody;

import timber.log.Timber;

class MyCartPresenter extends MyCartContract.Presenter {

    private final MyCartContract.View mView;
    private final RequestManager mRequestManager;

    MyCartPresenter(MyCartContract.View view, MenuController menuController) {
        mView = view;
        // The request manager is taken once, when the presenter is built, from the MenuController.
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestAddToWishList(final int productId) {
        ProductIdModel productIdModel = new ProductIdModel(productId);
        // The add request wraps the id in a ProductIdModel; the remove request below passes the
        // bare id.
        addSubscription(mRequestManager.addProductToWishlist(productIdModel, new ResponseSubscriber<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Timber.d("toggleProductInWithList, onSuccess");
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer messageResId, String message) {
                Timber.e("toggleProductInWishList, onError");
                mView.showErrorToast(messageResId, message);
                // Undoes the local flip that the fragment made before calling this method.
                mView.toggleWishListButton(productId);
            }

        }));
    }

    @Override
    public void requestRemoveFromWishList(final int productId) {
        addSubscription(mRequestManager.deleteProductFromWishlist(productId, new ResponseSubscriber<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Timber.d("requestDeleteFromWishList, onSuccess");
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer messageResId, String message) {
                Timber.e("requestDeleteFromWishList, onError");
                mView.showErrorToast(messageResId, message);
                // Same undo as on the add path, so a failed removal marks the product as wished
                // again.
                mView.toggleWishListButton(productId);
            }

        }));
    }

}
