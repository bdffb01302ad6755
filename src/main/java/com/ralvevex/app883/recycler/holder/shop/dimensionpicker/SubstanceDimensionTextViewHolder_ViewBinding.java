/*
 * Connects a SubstanceDimensionTextViewHolder to its item view by looking up the required value
 * TextView and assigning it to the holder's field. unbind may run once. It forgets the holder and
 * nulls that field, and it throws IllegalStateException if the bindings were already cleared.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class SubstanceDimensionTextViewHolder_ViewBinding implements Unbinder {

    private SubstanceDimensionTextViewHolder target;

    @UiThread
    public SubstanceDimensionTextViewHolder_ViewBinding(SubstanceDimensionTextViewHolder target, View view) {
        this.target = target;

        target.mDimensionValueTv = Utils.findRequiredViewAsType(view, R.id.dimension_value_tv, "field 'mDimensionValueTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubstanceDimensionTextViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDimensionValueTv = null;
    }
}
