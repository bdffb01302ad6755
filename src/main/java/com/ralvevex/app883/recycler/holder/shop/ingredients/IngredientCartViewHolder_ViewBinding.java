/*
 * Attaches an IngredientCartViewHolder to its item view. The photo, title and price views are
 * looked up as required typed views, and the FREE text is read from resources. unbind may run only
 * once: it drops the holder reference and nulls the three view fields, and a repeated call throws
 * IllegalStateException.
 */
package com.ralvevex.app883.recycler.holder.shop.ingredients;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class IngredientCartViewHolder_ViewBinding implements Unbinder {

    private IngredientCartViewHolder target;

    @UiThread
    public IngredientCartViewHolder_ViewBinding(IngredientCartViewHolder target, View view) {
        this.target = target;

        target.mPhotoView = Utils.findRequiredViewAsType(view, R.id.subproduct_photo, "field 'mPhotoView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.subproduct_title, "field 'mTitleView'", TextView.class);
        target.mPriceView = Utils.findRequiredViewAsType(view, R.id.subproduct_price, "field 'mPriceView'", TextView.class);

        // The string is read from the resources of the item view's own context.
        target.mStrFree = view.getContext().getResources().getString(R.string.FREE);
    }

    @Override
    @CallSuper
    public void unbind() {
        IngredientCartViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhotoView = null;
        target.mTitleView = null;
        target.mPriceView = null;
    }
}
