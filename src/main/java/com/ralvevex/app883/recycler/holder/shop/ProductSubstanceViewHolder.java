/*
 * Fills a product tile that shows the wish state with a checkbox, and turns taps into navigation
 * or a wish-list event. bind stores the model for the click handlers and sets the name, checkbox,
 * prices, stock badge and image. The click handlers read mModel, so they require bind to have run
 * first.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.shop.WishButtonClickedEvent;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.util.ProductPriceHelper;
import com.ralvevex.app883.util.MultiplyClickPreventor;

import org.greenrobot.eventbus.EventBus;

public class ProductSubstanceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.product_photo)
    ImageView mProductPhotoView;
    @BindView(R.id.out_of_stock_tv)
    TextView mOutOfStockTv;
    @BindView(R.id.product_name)
    TextView mTitleView;
    @BindView(R.id.product_price)
    TextView mPriceView;
    @BindView(R.id.old_price)
    TextView mOldPrice;
    @BindView(R.id.cb_wishlist)
    AppCompatCheckBox mWishlist;

    private final MenuController mMenuController;
    private ProductModel mModel;

    public ProductSubstanceViewHolder(View itemView, MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
    }

    public void bind(ProductModel productModel) {
        mModel = productModel;

        mTitleView.setText(productModel.getName());
        // Setting the checked state on every bind overrides any toggle left from the item this
        // recycled row showed before.
        mWishlist.setChecked(productModel.getIsWished());

        Currency validCurrency = ProductPriceHelper.getValidCurrency(mMenuController);
        // A missing currency forces prices hidden, just as the app setting does.
        boolean pricesHidden = mMenuController.appConfigStorage().appSettings().isPricesHidden() || validCurrency == null;
        // This layout has no start-from label, so null is passed in its place.
        ProductPriceHelper.showListProductPrices(pricesHidden, productModel, validCurrency, null, mPriceView, mOldPrice);
        boolean outOfStock = productModel.isOutOfStock();
        mOutOfStockTv.setVisibility(outOfStock ? View.VISIBLE : View.INVISIBLE);
        mMenuController.getImageDownloader().downloadArtyGeekImage(productModel.productPicture(), R.drawable.ic_substance_placeholder, mProductPhotoView);
    }

    @OnClick(R.id.product_root)
    void onProductClicked() {
        mMenuController.getNavigationController().goProductDetails(mModel.getId());
    }

    @OnClick(R.id.cb_wishlist)
    void onWishListClicked() {
        MultiplyClickPreventor.prevent(mPriceView);
        // The checkbox has already toggled itself on tap. bind resets it from getIsWished the next
        // time the row is bound.
        EventBus.getDefault().post(new WishButtonClickedEvent(mModel));
    }
}
