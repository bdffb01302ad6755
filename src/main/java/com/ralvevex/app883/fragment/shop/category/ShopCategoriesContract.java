/*
 * Defines how the categories screen and its presenter talk to each other: the view asks for a
 * parent level, and the presenter reports either a list or an error code and reason.
 */
package com.ralvevex.app883.fragment.shop.category;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.shop.ShopCategoryModel;

import java.util.List;

interface ShopCategoriesContract {
    interface View extends OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {
        void onShopCategoriesRequestSuccess(List<ShopCategoryModel> categories);
        void onShopCategoriesRequestError(Integer code, String reason);
    }

    abstract class Presenter extends BasePresenter {
        /**
         * A null parentId means the root level, matching how the fragment maps ROOT_CATEGORY_ID.
         */
        abstract void requestShopCategories(Integer parentId);
    }
}
