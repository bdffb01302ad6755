/*
 * Presenter for the product details screen: it turns view requests into calls on the
 * RequestManager taken from the MenuController and passes the results back to the view. Every
 * network request is wrapped in a ResponseSubscriber, and the returned subscription is registered
 * through addSubscription. Dimensions are built locally and delivered at once. Wishlist add and
 * remove change nothing in the view on success; on failure they show an error and ask the view to
 * toggle the wishlist button again.
 */
package com.ralvevex.app883.fragment.shop.productdetails.base;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.model.shop.ProductIdModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.ProductDimensionsHelper;

import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class BaseProductDetailsPresenter extends BaseProductDetailsContract.Presenter {

    private final BaseProductDetailsContract.View mView;
    private final RequestManager mRequestManager;

    public BaseProductDetailsPresenter(BaseProductDetailsContract.View view, MenuController menuController) {
        mView = view;
        // The request manager is read once here, so menuController must already be able to supply
        // it when the presenter is constructed.
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void getDimensions(ProductModel productModel) {
        // No request is made: the dimension list is computed from the product already held and
        // handed to the view synchronously.
        List<DimensionsModel> dimensionsModelList = ProductDimensionsHelper.getDimensionsModels(productModel, null);
        mView.onGetDimensionsSuccess(dimensionsModelList);
    }

    @Override
    public void requestProductInfo(int productId) {
        Timber.d("requestProductInfo");
        // Registering the subscription hands its lifetime to the base presenter instead of leaving
        // it unreferenced here.
        addSubscription(mRequestManager.getProductInfo(productId, new ResponseSubscriber<ProductModel>() {
            @Override
            public void onSuccess(ProductModel product) {
                Timber.d("getProductInfo, onSuccess");
                // The view gets the whole product model; this presenter does no further processing
                // of it.
                mView.onProductInfoReceived(product);
            }

            @Override
            public void onError(RetrofitException e, @StringRes Integer title, String error) {
                Timber.e("getProductInfo, onError");
                mView.showErrorToast(title, error);
            }
        }));
    }

    @Override
    public void requestAddToWishList(int productId) {
        ProductIdModel idModel = new ProductIdModel(productId);
        addSubscription(mRequestManager.addProductToWishlist(idModel, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Success only logs, because the view has nothing left to update once the request
                // succeeds.
                Timber.d("toggleProductInWithList, onSuccess");
            }

            @Override
            public void onError(RetrofitException e, @StringRes Integer title, String error) {
                Timber.e("toggleProductInWishList, onError");
                // The title is a string resource id and error a message string, both forwarded
                // unchanged from the subscriber.
                mView.showErrorToast(title, error);
                // Toggling the button again undoes the change shown in the view before the
                // request, so the button matches the server after a failed add.
                mView.toggleWishListButton();
            }
        }));
    }

    @Override
    public void requestRemoveFromWishList(int productId) {
        addSubscription(mRequestManager.deleteProductFromWishlist(productId, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                Timber.d("requestDeleteFromWishList, onSuccess");
            }

            @Override
            public void onError(RetrofitException e, @StringRes Integer title, String error) {
                Timber.e("requestDeleteFromWishList, onError");
                mView.showErrorToast(title, error);
                // Same rollback as in requestAddToWishList: a failed removal toggles the button
                // back.
                mView.toggleWishListButton();
            }
        }));
    }

}
