/*
 * Turns product-list and wish-list actions into network calls through the request manager taken
 * from the menu controller, and reports each outcome back to the view. Each request's subscription
 * is handed to addSubscription. A category response is routed to either the first-page callback or
 * the pagination callback. A failure of any request goes to onErrorReceived. Wish-list calls do
 * nothing on success. On failure they report the error and also ask the view to toggle that
 * product's button.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.shop.CategoryProductsModel;
import com.ralvevex.app883.model.shop.ProductIdModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

import okhttp3.ResponseBody;

import timber.log.Timber;

class ProductListPresenter extends ProductListContract.Presenter {

    private final ProductListContract.View mView;
    private final RequestManager mRequestManager;

    ProductListPresenter(ProductListContract.View view, MenuController menuController) {
        mView = view;
        // Only the request manager is kept; the menu controller itself is not stored.
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestProductsListByCategory(int categoryId, final Integer count, final boolean isPagination) {
        Timber.d("requestProductsListByCategory " + categoryId);
        addSubscription(mRequestManager.getShopCategoryProducts(categoryId, count,
                new ResponseSubscriber<CategoryProductsModel>() {
                    @Override
                    public void onSuccess(CategoryProductsModel products) {
                        Timber.d("getShopCategoryProducts, onSuccess");
                        // For example, category 5 requested with isPagination false lands in
                        // onProductsReceived, while the same request with isPagination true lands
                        // in onGetPaginationProducts.
                        if (isPagination) {
                            mView.onGetPaginationProducts(products);
                        } else {
                            mView.onProductsReceived(products);
                        }
                    }

                    @Override
                    public void onError(RetrofitException error, Integer errorCode, String errorMessage) {
                        Timber.e("getShopCategoryProducts, onError");
                        mView.onErrorReceived(errorCode, errorMessage);
                    }
                }));
    }

    @Override
    public void requestAddToWishList(final ProductModel product) {
        // Adding sends only the product id wrapped in a ProductIdModel, whereas removal passes the
        // bare id.
        ProductIdModel productIdModel = new ProductIdModel(product.getId());
        addSubscription(mRequestManager.addProductToWishlist(productIdModel,
                new ResponseSubscriber<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        Timber.d("toggleProductInWithList, onSuccess");
                    }

                    @Override
                    public void onError(RetrofitException error, @StringRes Integer errorCode, String errorMessage) {
                        Timber.e("toggleProductInWishList, onError");
                        mView.onErrorReceived(errorCode, errorMessage);
                        // After the error is reported, the same product is handed to
                        // toggleWishListButton so its button is toggled once more.
                        mView.toggleWishListButton(product);
                    }
                }));
    }

    @Override
    public void requestRemoveFromWishList(final ProductModel product) {
        addSubscription(mRequestManager.deleteProductFromWishlist(product.getId(),
                new ResponseSubscriber<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        Timber.d("requestDeleteFromWishList, onSuccess");
                    }

                    @Override
                    public void onError(RetrofitException error, @StringRes Integer errorCode, String errorMessage) {
                        Timber.e("requestDeleteFromWishList, onError");
                        mView.onErrorReceived(errorCode, errorMessage);
                        // Mirrors the add path: a failed removal reports the error and toggles
                        // this product's button again.
                        mView.toggleWishListButton(product);
                    }
                }));
    }
}
