/*
 * Wires a SubstanceDimensionColorViewHolder to its layout. It looks up the required circle image
 * view by id and loads both circular drawables through ContextCompat with the view's context.
 * unbind releases the link once, clearing the stored holder and its view field, and a second call
 * throws IllegalStateException.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubstanceDimensionColorViewHolder_ViewBinding implements Unbinder {

    private SubstanceDimensionColorViewHolder target;

    @UiThread
    public SubstanceDimensionColorViewHolder_ViewBinding(SubstanceDimensionColorViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type.
        target.mDimensionColorIv = Utils.findRequiredViewAsType(view, R.id.dimension_color_iv, "field 'mDimensionColorIv'", CircleImageView.class);
        Context context = view.getContext();
        target.mCircularWhiteBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_normal_for_white);
        target.mCircularBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_normal);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubstanceDimensionColorViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDimensionColorIv = null;
    }
}
