/*
 * Shows one purchased sub-product line: name, description, unit price, the count of paid units and
 * the line total. When some units were free, it also shows a free-count label. Prices use the menu
 * controller's current currency, and the unit price is looked up by that currency's id.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.ShopSubProductModel;
import com.ralvevex.app883.util.PriceFormatter;

public class PurchasedSubProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sub_product_image_iv)
    ImageView mProductImageView;
    @BindView(R.id.sub_product_name_tv)
    TextView mProductTitleTv;
    @BindView(R.id.sub_product_description_tv)
    TextView mProductDescriptionTv;
    @BindView(R.id.sub_product_price_tv)
    TextView mProductPriceTv;
    @BindView(R.id.sub_product_quantity_tv)
    TextView mProductQuantityTv;
    @BindView(R.id.sub_product_free_count_tv)
    TextView mProductFreeCountTv;
    @BindView(R.id.sub_product_total_tv)
    TextView mProductTotalTv;

    @BindString(R.string.FREE_SELECTED)
    String mStrFree;

    private final MenuController mMenuController;

    public PurchasedSubProductViewHolder(View itemView, MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
    }

    public void bind(ShopSubProductModel subProductModel) {
        mProductTitleTv.setText(subProductModel.name());
        Currency validCurrency = mMenuController.getCurrency();
        double price = subProductModel.price(validCurrency.id());
        // GONE, unlike INVISIBLE, frees the label's space when there are no free units. The text
        // below is still formatted either way.
        mProductFreeCountTv.setVisibility(subProductModel.numberOfFree() > 0 ? View.VISIBLE : View.GONE);
        // The free count fills the argument of the FREE_SELECTED string; with 2 free units, the
        // label shows that string with 2 filled in.
        mProductFreeCountTv.setText(mProductFreeCountTv.getContext().getString(R.string.FREE_SELECTED, subProductModel.numberOfFree()));
        mProductDescriptionTv.setText(subProductModel.getDescription());
        mProductPriceTv.setText(PriceFormatter.format(validCurrency, price));
        mProductQuantityTv.setText(String.valueOf(subProductModel.numberOfNonFree()));
        // Only non-free units are paid for, so the total is the unit price times numberOfNonFree.
        // For example, 3 paid units at 4.50 give 13.50, and free units add nothing.
        mProductTotalTv.setText(PriceFormatter.format(validCurrency, price * subProductModel.numberOfNonFree()));
        mMenuController.getImageDownloader().downloadArtyGeekImage(subProductModel.productPicture(), R.drawable.product_default, mProductImageView);
    }
}
