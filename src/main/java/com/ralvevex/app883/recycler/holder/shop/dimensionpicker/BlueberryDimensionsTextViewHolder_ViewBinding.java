/*
 * Assigns the text row's title, value and divider views from its item view, and nulls them again
 * on unbind, which may run only once.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryDimensionsTextViewHolder_ViewBinding implements Unbinder {

    private BlueberryDimensionsTextViewHolder target;

    @UiThread
    public BlueberryDimensionsTextViewHolder_ViewBinding(BlueberryDimensionsTextViewHolder target, View source) {
        this.target = target;

        target.mDimensionTitleTv = Utils.findRequiredViewAsType(source, R.id.dimension_title_tv, "field 'mDimensionTitleTv'", TextView.class);
        // The value view must be a TextView here, and findRequiredViewAsType throws if the id
        // resolves to another type.
        target.mDimensionValueTv = Utils.findRequiredViewAsType(source, R.id.dimension_value_tv, "field 'mDimensionValueTv'", TextView.class);
        target.mItemDivider = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BlueberryDimensionsTextViewHolder target = this.target;
        // Reading target into a local first lets the check and the clearing below use one
        // reference after this.target is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mDimensionTitleTv = null;
        target.mDimensionValueTv = null;
        target.mItemDivider = null;
    }
}
