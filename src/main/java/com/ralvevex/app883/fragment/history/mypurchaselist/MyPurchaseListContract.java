/*
 * Pairs the purchase list's view callbacks with a presenter that loads pages and deletes
 * purchases. The view reports success or failure for both kinds of request.
 */
package com.ralvevex.app883.fragment.history.mypurchaselist;

import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;

public interface MyPurchaseListContract {

    /**
     * The view extends the refresh listener, so the same object receives pull-to-refresh
     * callbacks.
     */
    interface View extends SwipeRefreshLayout.OnRefreshListener {

        /**
         * isPagination echoes the flag passed to the request, so the view can tell whether to
         * append or replace.
         */
        void onPurchasesPaginationInfoRequestSuccess(PaginationResponse<PurchaseModel> info, boolean isPagination);

        void showErrorToast(@StringRes Integer messageRes, String errorMsg);

        void onPurchaseDeleted(int purchaseId);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestMyPurchasesPaginationInfo(boolean isPagination);

        /**
         * Package-private, like the page request, so only presenters in this package implement it.
         */
        abstract void requestDeletePurchase(int purchaseId);
    }
}
