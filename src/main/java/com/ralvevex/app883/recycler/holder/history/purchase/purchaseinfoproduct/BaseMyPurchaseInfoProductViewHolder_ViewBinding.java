/*
 * Connects a BaseMyPurchaseInfoProductViewHolder to the six views of a purchased product row and
 * releases them on unbind. Each lookup is required, so a layout lacking any of these ids fails at
 * construction rather than leaving a null field for initContent to hit later. No click listeners
 * are set here, so unbind only clears the target and the fields.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseMyPurchaseInfoProductViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; it is null after unbind, which is how a repeated unbind is detected.
     */
    private BaseMyPurchaseInfoProductViewHolder target;

    @UiThread
    public BaseMyPurchaseInfoProductViewHolder_ViewBinding(BaseMyPurchaseInfoProductViewHolder holder, View source) {
        target = holder;

        holder.mProductImage = Utils.findRequiredViewAsType(source,
                R.id.product_image, "field 'mProductImage'", ImageView.class);
        holder.mProductTitle = Utils.findRequiredViewAsType(source,
                R.id.product_title, "field 'mProductTitle'", TextView.class);
        holder.mProductPrice = Utils.findRequiredViewAsType(source,
                R.id.product_price, "field 'mProductPrice'", TextView.class);
        holder.mIngredientsTitle = Utils.findRequiredViewAsType(source,
                R.id.ingredients_title, "field 'mIngredientsTitle'", TextView.class);
        holder.mIngredientRecycler = Utils.findRequiredViewAsType(source,
                R.id.ingredient_recycler, "field 'mIngredientRecycler'", RecyclerView.class);
        holder.mProductsAmount = Utils.findRequiredViewAsType(source,
                R.id.products_amount, "field 'mProductsAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMyPurchaseInfoProductViewHolder holder = target;
        // A second call finds target already null and throws. The subclass checks its own target
        // first, then calls this.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Nulling the fields drops the holder's references to the views, so the view tree is not
        // held through the holder.
        holder.mProductImage = null;
        holder.mProductTitle = null;
        holder.mProductPrice = null;
        holder.mIngredientsTitle = null;
        holder.mIngredientRecycler = null;
        holder.mProductsAmount = null;
    }

}
