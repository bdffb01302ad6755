/*
 * Pairs the product details view with its presenter. The presenter takes a product id to load
 * product info and to add it to or remove it from the wish list, and takes a loaded ProductModel
 * to fetch dimensions. The view receives callbacks for product info, dimensions, wish-list
 * toggling and error messages. Through its parent interfaces it also handles photo clicks, drawer
 * state and dimension picks.
 */
package com.ralvevex.app883.fragment.shop.productdetails.base;

import com.ralvevex.app883.adapter.ProductDetailsPhotosAdapter;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.shop.DimensionsModel;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.view.ItemPickerView;

import java.util.List;

public interface BaseProductDetailsContract {

    interface View extends ProductDetailsPhotosAdapter.OnProductPhotoClickedListener,
            OnDrawerOptionEnabled, ItemPickerView.OnDimensionItemSelected {

        void onProductInfoReceived(ProductModel productModel);

        void onGetDimensionsSuccess(List<DimensionsModel> dimensions);

        void toggleWishListButton();

        void showErrorToast(Integer code, String message);

    }

    abstract class Presenter extends BasePresenter {

        public abstract void requestProductInfo(int productId);

        public abstract void requestAddToWishList(int productId);

        public abstract void requestRemoveFromWishList(int productId);

        public abstract void getDimensions(ProductModel productModel);
    }
}
