/*
 * Defines both sides of the wish list screen. The view receives removal, error and page results
 * and also handles pull-to-refresh. The presenter issues delete and page requests; its methods are
 * package-private, so callers must be in this package.
 */
package com.ralvevex.app883.fragment.history.mywishlist;

import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.history.WishModel;

public interface MyWishListContract {

    interface View extends SwipeRefreshLayout.OnRefreshListener {

        void onProductRemovedFromWishList(WishModel wishModel);

        void showErrorToast(@StringRes Integer errorMessage, String serverMessage);

        /**
         * isPagination echoes the flag of the request, so the view knows whether to append or
         * replace.
         */
        void onWishListPaginationInfoRequestSuccess(PaginationResponse<WishModel> response, boolean isPagination);
    }

    abstract class Presenter extends BasePresenter {

        abstract void requestDeleteFromWishList(WishModel wishModel);

        abstract void requestWishesPaginationInfo(boolean isPagination);
    }
}
