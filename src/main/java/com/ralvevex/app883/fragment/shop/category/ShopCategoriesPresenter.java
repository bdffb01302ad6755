/*
 * Loads the categories for one parent level through the request manager taken from MenuController
 * and passes the outcome to the view. Each request builds a subscriber whose callbacks forward to
 * the view, and the resulting subscription is handed to BasePresenter through addSubscription.
 */
package com.ralvevex.app883.fragment.shop.category;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.shop.ShopCategoryModel;

import java.util.List;

import timber.log.Timber;

class ShopCategoriesPresenter extends ShopCategoriesContract.Presenter {

    private final ShopCategoriesContract.View mView;
    private final RequestManager mRequestManager;

    ShopCategoriesPresenter(ShopCategoriesContract.View shopCategoriesView, MenuController menuController) {
        mView = shopCategoriesView;
        // The request manager is read once here, so the presenter keeps using the one that existed
        // when it was created.
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    public void requestShopCategories(Integer parentId) {
        Timber.d("requestShopCategories");
        ResponseSubscriber<List<ShopCategoryModel>> subscriber = new ResponseSubscriber<List<ShopCategoryModel>>() {
            @Override
            public void onSuccess(List<ShopCategoryModel> categories) {
                Timber.d("getShopCategories, onSuccess");
                mView.onShopCategoriesRequestSuccess(categories);
            }

            @Override
            public void onError(RetrofitException error, Integer code, String reason) {
                Timber.e("getShopCategories, onError");
                mView.onShopCategoriesRequestError(code, reason);
            }
        };
        // Registering the subscription with the base presenter is what lets it be tracked along
        // with the presenter's other subscriptions.
        addSubscription(mRequestManager.getShopCategories(parentId, subscriber));
    }
}
