/*
 * Fills the colour row's view and drawable fields from its item view, and clears the view fields
 * again on unbind. The constructor looks up each view by id and loads both drawables from the item
 * view's context. unbind may run only once.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryDimensionsColorViewHolder_ViewBinding implements Unbinder {

    private BlueberryDimensionsColorViewHolder target;

    @UiThread
    public BlueberryDimensionsColorViewHolder_ViewBinding(BlueberryDimensionsColorViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted field name goes into that error message.
        target.mDimensionTitleTv = Utils.findRequiredViewAsType(source, R.id.dimension_title_tv, "field 'mDimensionTitleTv'", TextView.class);
        target.mDimensionValueIv = Utils.findRequiredViewAsType(source, R.id.dimension_value_tv, "field 'mDimensionValueIv'", ImageView.class);
        target.mItemDivider = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDivider'");

        Context context = source.getContext();

        target.mCircularWhiteBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_normal_for_white);
        target.mCircularBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_normal);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlueberryDimensionsColorViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only the view fields are nulled, and the two drawable fields keep their values.
        target.mDimensionTitleTv = null;
        target.mDimensionValueIv = null;
        target.mItemDivider = null;
    }
}
