/*
 * Defines the two sides of the product list. The view receives a first page of products, further
 * pages, errors and wish-list button toggles, and also listens for refresh, search text, filter
 * results and drawer options. The presenter issues the category and wish-list requests whose
 * outcomes come back through those view callbacks.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.shop.CategoryProductsModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.filter.ProductsListFilter;
import com.ralvevex.app883.view.AnimatedSearchView;

interface ProductListContract {

    interface View extends OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener, AnimatedSearchView.OnSearchTextChangeListener,
            ProductsListFilter.OnFilterResultListener {

        void onProductsReceived(CategoryProductsModel categoryProducts);

        void onErrorReceived(Integer errorCode, String errorMessage);

        void onGetPaginationProducts(CategoryProductsModel additionalProducts);

        void toggleWishListButton(ProductModel product);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * isPagination decides whether the response reaches onGetPaginationProducts or
         * onProductsReceived.
         */
        abstract void requestProductsListByCategory(int categoryId, final Integer count, final boolean isPagination);

        abstract void requestAddToWishList(ProductModel product);

        abstract void requestRemoveFromWishList(ProductModel product);
    }
}
