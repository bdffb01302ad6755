/*
 * Looks up the row root and the colour swatch of a dialog colour row, and nulls both on unbind,
 * which may run once.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class DialogPickerSubstanceColorViewHolder_ViewBinding implements Unbinder {

    private DialogPickerSubstanceColorViewHolder target;

    @UiThread
    public DialogPickerSubstanceColorViewHolder_ViewBinding(DialogPickerSubstanceColorViewHolder target, View source) {
        this.target = target;
        // findRequiredView only checks that the view exists, and since the root is held as a plain
        // View, no type is checked.
        target.mRootView = Utils.findRequiredView(source, R.id.item_substance_dimension_color_root, "field 'mRootView'");
        target.mColorIv = Utils.findRequiredViewAsType(source, R.id.dimension_color, "field 'mColorIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPickerSubstanceColorViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Both fields are cleared after target is reset, so the holder no longer holds these
        // views.
        target.mRootView = null;
        target.mColorIv = null;
    }
}
