/*
 * Looks up the swatch image view and loads five circular drawables from the item view's context:
 * normal, selected, and three white variants. unbind clears only the image view and may run once.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class DialogPickerBlueberryColorViewHolder_ViewBinding implements Unbinder {

    private DialogPickerBlueberryColorViewHolder target;

    @UiThread
    public DialogPickerBlueberryColorViewHolder_ViewBinding(DialogPickerBlueberryColorViewHolder target, View source) {
        this.target = target;
        // Throws if the item layout has no dimension_color view or that view is not an ImageView.
        target.mColorIv = Utils.findRequiredViewAsType(source, R.id.dimension_color, "field 'mColorIv'", ImageView.class);

        // The drawables are resolved through the item view's context, so they follow that
        // context's theme and resources.
        Context context = source.getContext();

        target.mNormalCircularDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_normal);
        target.mSelectedCircularDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_selected);
        target.mNormalWhiteCircularDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_normal_for_white);
        target.mSelectedWhiteCircularDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_selected_for_white);
        target.mDisableWhiteCircularDrawable = ContextCompat.getDrawable(context, R.drawable.background_circular_disable_for_white);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPickerBlueberryColorViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The five drawable fields are left as they are.
        target.mColorIv = null;
    }
}
