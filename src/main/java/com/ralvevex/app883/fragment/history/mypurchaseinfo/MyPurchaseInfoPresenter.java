/*
 * Loads a single purchase for the detail screen. The request goes through the menu controller's
 * RequestManager and is registered through the base presenter's addSubscription. Its result
 * reaches the view either as a model or as an error toast.
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;

import timber.log.Timber;

public class MyPurchaseInfoPresenter extends MyPurchaseInfoContract.Presenter {

    @NonNull
    private final RequestManager mRequestManager;

    @NonNull
    private final MyPurchaseInfoContract.View mView;

    MyPurchaseInfoPresenter(@NonNull MyPurchaseInfoContract.View view,
                            @NonNull MenuController menuController) {
        mView = view;
        // The RequestManager is read once, at construction, so the menu controller must already
        // provide it at that point.
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    void requestPurchaseProduct(int purchaseId) {
        Timber.d("requestPurchaseProduct");
        // The subscription is handed to BasePresenter through addSubscription rather than kept in
        // this class.
        addSubscription(mRequestManager.getMyPurchaseProduct(purchaseId, new ResponseSubscriber<PurchaseModel>() {
            @Override
            public void onSuccess(PurchaseModel purchaseModel) {
                Timber.d("requestPurchaseProduct, success");
                mView.onPurchaseReceived(purchaseModel);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorMsg, String failMessage) {
                Timber.e("requestPurchaseProduct, error");
                // The string resource and the failure text are both passed through unchanged; the
                // view decides how to show them.
                mView.showErrorToast(errorMsg, failMessage);
            }
        }));
    }
}
