/*
 * Product row variant that first fills the shared fields, then shows the discounted price as
 * struck-through text whenever it differs from the regular price.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.history.PurchaseAppProduct;

public class SubstanceMyPurchaseInfoProductViewHolder extends BaseMyPurchaseInfoProductViewHolder {

    @BindView(R.id.product_price_with_discount) TextView mProductPriceWithDiscount;

    public SubstanceMyPurchaseInfoProductViewHolder(View purchaseProductView, MenuController menuController) {
        super(purchaseProductView, menuController);
    }

    @Override
    protected void initContent(PurchaseAppProduct product) {
        super.initContent(product);

        // For example, a price of 100 with a discounted price of 80 shows the extra view with 80
        // struck through, while equal values hide it. The value is printed with String.valueOf
        // rather than PriceFormatter, so no currency is shown.
        if (product.getPrice() != product.getPriceWithDiscount()) {
            mProductPriceWithDiscount.setVisibility(View.VISIBLE);
            mProductPriceWithDiscount.setText(String.valueOf(product.getPriceWithDiscount()));
            // The strike flag is OR-ed into the existing paint flags, so setting it again on a
            // recycled view changes nothing, and the flag stays set while the view is hidden.
            mProductPriceWithDiscount.setPaintFlags(mProductPriceWithDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mProductPriceWithDiscount.setVisibility(View.GONE);
        }
    }

}
