/*
 * Shows a proposed additional product with its image, name and prices, and opens its details page
 * on tap. The constructor stores the menu controller and caches its image downloader. bind keeps
 * the product so the click handler can read its id, so a tap before bind would find no product.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.productdetails.AdditionalProduct;
import com.ralvevex.app883.recycler.util.ProductPriceHelper;

public class ProposeProductViewHolder extends RecyclerView.ViewHolder {

    private MenuController mMenuController;

    @BindView(R.id.proposed_iv)
    ImageView mProposedIv;

    @BindView(R.id.proposition_old_price_tv)
    TextView mPropositionOldPriceTv;

    @BindView(R.id.proposition_price_tv)
    TextView mPropositionPriceTv;

    @BindView(R.id.proposition_name_tv)
    TextView mPropositionNameTv;

    @BindView(R.id.start_from_label_tv)
    TextView mStartFromLabel;

    private AdditionalProduct mAdditionalProduct;
    /**
     * Taken from the menu controller once at construction and reused for every bind.
     */
    private ImageDownloader mImageDownloader;

    public ProposeProductViewHolder(View itemView, MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
        mImageDownloader = menuController.getImageDownloader();
    }

    public void bind(AdditionalProduct additionalProduct) {
        mAdditionalProduct = additionalProduct;
        mImageDownloader.downloadArtyGeekImage(additionalProduct.productPicture(), R.drawable.image_placeholder, mProposedIv);
        mPropositionNameTv.setText(additionalProduct.getProductName());
        Currency validCurrency = ProductPriceHelper.getValidCurrency(mMenuController);
        // Prices are hidden by the app setting or when no valid currency exists, so the helper
        // never gets a null currency with prices shown.
        boolean pricesHidden = mMenuController.appConfigStorage().appSettings().isPricesHidden() || validCurrency == null;
        ProductPriceHelper.showListProductPrices(pricesHidden, additionalProduct, validCurrency, mStartFromLabel, mPropositionPriceTv, mPropositionOldPriceTv);
    }

    @OnClick(R.id.product_root)
    void onProductClicked() {
        // Uses getProductId of the last bound item, so a recycled row opens whichever product it
        // was bound to most recently.
        mMenuController.getNavigationController().goProductDetails(mAdditionalProduct.getProductId());
    }
}
