/*
 * Runs the wish list network calls through the RequestManager taken from the MenuController and
 * reports each outcome to the view. Every request's subscription goes to addSubscription from
 * BasePresenter. Between calls, it keeps a cursor: the wish id of the last item on the most recent
 * non-empty page.
 */
package com.ralvevex.app883.fragment.history.mywishlist;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.history.WishModel;
import com.ralvevex.app883.util.Utils;

import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class MyWishListPresenter extends MyWishListContract.Presenter {

    private final RequestManager mRequestManager;

    private final MyWishListContract.View mView;
    /**
     * A null value means the next request starts from the first page.
     */
    private Integer mLastId;

    MyWishListPresenter(MyWishListContract.View view, MenuController controller) {
        mView = view;
        mRequestManager = controller.getRequestManager();
    }

    @Override
    public void requestDeleteFromWishList(WishModel wishModel) {
        Timber.d("requestDeleteFromWishList, " + wishModel);
        // Deletion is keyed by product id, not wish id. The same WishModel is handed back on
        // success so the view can remove that row.
        addSubscription(mRequestManager.deleteProductFromWishlist(wishModel.getProductId(), new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                Timber.d("deleteProductFromWishList, onSuccess");
                mView.onProductRemovedFromWishList(wishModel);
            }

            @Override
            public void onError(RetrofitException exception, @StringRes Integer errorMessage, String serverMessage) {
                Timber.e("deleteProductFromWishList, onError");
                mView.showErrorToast(errorMessage, serverMessage);
            }
        }));
    }

    @Override
    void requestWishesPaginationInfo(boolean isPagination) {
        Timber.d("requestWishesPaginationInfo");
        // For example, if the first page ends with wish id 40, mLastId becomes 40. A paginated
        // request then sends 40, while a refresh sends null.
        mLastId = isPagination ? mLastId : null;
        addSubscription(mRequestManager.getMyWishListPaginationInfo(mLastId,
                new ResponseSubscriber<PaginationResponse<WishModel>>() {
            @Override
            public void onSuccess(PaginationResponse<WishModel> data) {
                Timber.d("requestWishesPaginationInfo, onSuccess, response " + data);
                List<WishModel> wishList = data.getData();
                // An empty page leaves the cursor unchanged, so the next paginated request repeats
                // the same cursor.
                if (!Utils.isEmpty(wishList)) mLastId = wishList.get(wishList.size() - 1).getWishId();
                mView.onWishListPaginationInfoRequestSuccess(data, isPagination);
            }

            @Override
            public void onError(RetrofitException exception, @StringRes Integer errorMessage, String serverMessage) {
                Timber.e("requestWishesPaginationInfo, onError " + serverMessage);
                mView.showErrorToast(errorMessage, serverMessage);
            }
        }));
    }
}
