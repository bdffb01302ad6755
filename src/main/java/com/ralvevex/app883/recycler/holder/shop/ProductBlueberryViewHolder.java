/*
 * Fills a product tile in a list and turns taps into navigation or a wish-list event. bind first
 * syncs the model with the cart manager and keeps it for the click handlers. It then sets the
 * name, prices, stock badge and image. The wish icon sits as the end drawable of the price view,
 * so tapping the price is the wish action. Both click handlers read mModel, so they depend on bind
 * having run.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.eventbus.shop.WishButtonClickedEvent;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.recycler.util.ProductPriceHelper;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.MultiplyClickPreventor;

import org.greenrobot.eventbus.EventBus;

public class ProductBlueberryViewHolder extends RecyclerView.ViewHolder {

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
    @BindView(R.id.start_from_label)
    TextView mStartFromLabel;
    @BindDrawable(R.drawable.ic_wishlist)
    Drawable mWishDrawable;
    @BindDrawable(R.drawable.ic_wishlist_pressed)
    Drawable mWishPressedDrawable;
    private final MenuController mMenuController;
    private ProductModel mModel;

    public ProductBlueberryViewHolder(View itemView, MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
    }

    public void bind(ProductModel productModel) {
        mMenuController.getProductCartManager().synchronizeProductWithCart(productModel);
        mModel = productModel;
        mTitleView.setText(productModel.getName());
        int brandColor = mMenuController.getBrandColor();
        ColorFilterHelper.colorifyDrawable(mWishPressedDrawable, brandColor);
        Currency validCurrency = ProductPriceHelper.getValidCurrency(mMenuController);
        // Prices are hidden by the app setting or when no valid currency is found, so a null
        // currency always arrives at the helper with pricesHidden set to true.
        boolean pricesHidden = mMenuController.appConfigStorage().appSettings().isPricesHidden() || validCurrency == null;
        // The end slot shows the pressed icon for wished products and the plain one otherwise; the
        // other three slots are cleared.
        mPriceView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, productModel.getIsWished() ? mWishPressedDrawable : mWishDrawable, null);
        ProductPriceHelper.showListProductPrices(pricesHidden, productModel, validCurrency, mStartFromLabel, mPriceView, mOldPrice);
        boolean outOfStock = productModel.isOutOfStock();
        // INVISIBLE rather than GONE keeps the badge's space, so the tile has the same layout
        // whether or not the item is in stock.
        mOutOfStockTv.setVisibility(outOfStock ? View.VISIBLE : View.INVISIBLE);
        mMenuController.getImageDownloader().downloadArtyGeekImage(productModel.productPicture(), R.drawable.image_placeholder_transparent, mProductPhotoView);
    }

    @OnClick(R.id.product_root)
    void onProductClicked() {
        mMenuController.getNavigationController().goProductDetails(mModel.getId());
    }

    @OnClick(R.id.product_price)
    void onWishListClicked() {
        MultiplyClickPreventor.prevent(mPriceView);
        // Posts the currently bound model on the default EventBus. The icon is set only in bind,
        // so the shown wish state changes on the next bind, not here.
        EventBus.getDefault().post(new WishButtonClickedEvent(mModel));
    }
}
