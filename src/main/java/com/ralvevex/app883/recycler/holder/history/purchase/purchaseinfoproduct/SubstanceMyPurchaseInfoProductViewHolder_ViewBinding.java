/*
 * Adds the discounted price view to the base product binding for a
 * SubstanceMyPurchaseInfoProductViewHolder and clears it again on unbind.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class SubstanceMyPurchaseInfoProductViewHolder_ViewBinding extends BaseMyPurchaseInfoProductViewHolder_ViewBinding {

    /**
     * Own copy of the holder, because the parent's target field is private; like the parent's, it
     * is used to detect a repeated unbind.
     */
    private SubstanceMyPurchaseInfoProductViewHolder target;

    @UiThread
    public SubstanceMyPurchaseInfoProductViewHolder_ViewBinding(SubstanceMyPurchaseInfoProductViewHolder holder, View source) {
        super(holder, source);

        target = holder;

        holder.mProductPriceWithDiscount = Utils.findRequiredViewAsType(source,
                R.id.product_price_with_discount, "field 'mProductPriceWithDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        SubstanceMyPurchaseInfoProductViewHolder holder = target;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        holder.mProductPriceWithDiscount = null;

        // Called last, after this class's own check and field are cleared; the parent then runs
        // its own null check and releases the six shared views.
        super.unbind();
    }

}
