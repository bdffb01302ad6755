/*
 * Connects MyPurchaseInfoIngredientViewHolder to an item view. The constructor finds the ImageView
 * and three TextViews by id, using required lookups that throw on a missing or mistyped view, and
 * assigns them to the holder. unbind clears these four fields after marking the binding as
 * cleared.
 */
package com.ralvevex.app883.recycler.holder.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class MyPurchaseInfoIngredientViewHolder_ViewBinding implements Unbinder {

    private MyPurchaseInfoIngredientViewHolder target;

    @UiThread
    public MyPurchaseInfoIngredientViewHolder_ViewBinding(MyPurchaseInfoIngredientViewHolder holder, View source) {
        target = holder;

        holder.mIngredientImage = Utils.findRequiredViewAsType(source, R.id.ingredient_image, "field 'mIngredientImage'", ImageView.class);
        holder.mIngredientTitle = Utils.findRequiredViewAsType(source, R.id.ingredient_title, "field 'mIngredientTitle'", TextView.class);
        holder.mIngredientPrice = Utils.findRequiredViewAsType(source, R.id.ingredient_price, "field 'mIngredientPrice'", TextView.class);
        holder.mIngredientsAmount = Utils.findRequiredViewAsType(source, R.id.ingredients_amount, "field 'mIngredientsAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPurchaseInfoIngredientViewHolder holder = target;
        // target is checked and nulled first, so calling unbind twice throws IllegalStateException
        // instead of repeating the clearing.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        holder.mIngredientImage = null;
        holder.mIngredientTitle = null;
        holder.mIngredientPrice = null;
        holder.mIngredientsAmount = null;
    }
}
