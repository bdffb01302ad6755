/*
 * Looks up the TitleListView of a picker row by id, and nulls it again on unbind, which may run
 * only once.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.TitleListView;

public class PickerValuesViewHolder_ViewBinding implements Unbinder {

    private PickerValuesViewHolder target;

    @UiThread
    public PickerValuesViewHolder_ViewBinding(PickerValuesViewHolder target, View source) {
        this.target = target;

        // Throws if picker_item is missing or is not a TitleListView.
        target.mTitleListView = Utils.findRequiredViewAsType(source, R.id.picker_item, "field 'mTitleListView'", TitleListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickerValuesViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitleListView = null;
    }
}
