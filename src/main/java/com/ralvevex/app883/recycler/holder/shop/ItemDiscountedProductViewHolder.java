/*
 * Shows one discounted product row: the name, the old price struck through, and the new price,
 * both formatted with the currency the caller passes in. The constructor binds the three text
 * views through ButterKnife, so bind can run only after construction, and it can run again each
 * time the row is recycled.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.coupon.DiscountedProductModel;
import com.ralvevex.app883.util.PriceFormatter;

public class ItemDiscountedProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.discounted_product_name_tv)
    TextView mDiscountedProductNameTv;
    @BindView(R.id.discounted_product_old_price_tv)
    TextView mDiscountedProductOldPriceTv;
    @BindView(R.id.discounted_product_price_tv)
    TextView mDiscountedProductNewPriceTv;

    public ItemDiscountedProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(DiscountedProductModel discountedProductModel, Currency validCurrency) {
        mDiscountedProductNameTv.setText(discountedProductModel.getName());
        // OR-ing the strike-through flag into the current flags keeps any other paint flags, and
        // repeating it on a recycled row changes nothing.
        mDiscountedProductOldPriceTv.setPaintFlags(mDiscountedProductOldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mDiscountedProductOldPriceTv.setText(PriceFormatter.format(validCurrency, discountedProductModel.getOldPrice()));
        mDiscountedProductNewPriceTv.setText(PriceFormatter.format(validCurrency, discountedProductModel.getNewPrice()));
    }
}
