/*
 * Runs the purchase list's network calls: cursor-based page loading and deletion. Each request
 * goes through the menu controller's RequestManager and is registered with addSubscription.
 * Results go straight to the view's callbacks, and the only state kept between calls is the page
 * cursor.
 */
package com.ralvevex.app883.fragment.history.mypurchaselist;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class MyPurchaseListPresenter extends MyPurchaseListContract.Presenter {

    @NonNull
    private final RequestManager mRequestManager;

    @NonNull
    private final MyPurchaseListContract.View mView;

    /**
     * Id of the last purchase on the most recent non-empty page; null means start from the first
     * page.
     */
    private Integer mLastId;

    MyPurchaseListPresenter(@NonNull MyPurchaseListContract.View view, @NonNull MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestDeletePurchase(int purchaseId) {
        Timber.d("requestDeletePurchase");
        addSubscription(mRequestManager.deletePurchase(purchaseId, new ResponseSubscriber<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody result) {
                // The id comes from this method's parameter, not from the response body.
                mView.onPurchaseDeleted(purchaseId);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorMsg, String failMessage) {
                // Delete failures use the same showErrorToast callback as page-load failures.
                mView.showErrorToast(errorMsg, failMessage);
            }
        }));
    }

    @Override
    void requestMyPurchasesPaginationInfo(boolean isPagination) {
        Timber.d("requestMyPurchasesPaginationInfo");
        // For a refresh or first load the cursor resets to null. For example, if the first page
        // ends with id 28, the next scroll request passes 28, and a refresh sends null again.
        mLastId = isPagination ? mLastId : null;
        addSubscription(mRequestManager.getMyPurchaseProductsPaginationInfo(mLastId, new ResponseSubscriber<PaginationResponse<PurchaseModel>>() {
            @Override
            public void onSuccess(PaginationResponse<PurchaseModel> response) {
                Timber.d("requestMyPurchasesPaginationInfo, onSuccess");
                List<PurchaseModel> purchases = response.getData();
                // An empty page leaves the cursor unchanged, so a repeated request reuses the same
                // id.
                if (!Utils.isEmpty(purchases))
                    mLastId = purchases.get(purchases.size() - 1).id();
                // The cursor is updated before the view is told, so any request the view starts
                // uses the new id.
                mView.onPurchasesPaginationInfoRequestSuccess(response, isPagination);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorMsg, String failMessage) {
                Timber.e("requestMyPurchasesPaginationInfo, onError");
                mView.showErrorToast(errorMsg, failMessage);
            }
        }));
    }
}
