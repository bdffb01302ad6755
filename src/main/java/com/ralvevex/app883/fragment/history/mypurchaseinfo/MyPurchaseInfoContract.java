/*
 * Pairs the purchase-detail view callbacks with a presenter that has one request. The presenter
 * fetches one purchase by id and reports back either the model or an error message.
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.support.annotation.StringRes;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;

public interface MyPurchaseInfoContract {

    interface View extends OnDrawerOptionEnabled {

        void showErrorToast(@StringRes Integer messageRes, String errorMsg);

        void onPurchaseReceived(PurchaseModel model);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * Package-private, so only a presenter in this package can implement it.
         */
        abstract void requestPurchaseProduct(int purchaseId);
    }
}
