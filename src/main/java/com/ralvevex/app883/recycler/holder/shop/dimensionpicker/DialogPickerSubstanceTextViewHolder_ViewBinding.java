/*
 * Looks up the row root and the text view of a dialog text row, and nulls both on unbind, which
 * throws if called a second time.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class DialogPickerSubstanceTextViewHolder_ViewBinding implements Unbinder {

    private DialogPickerSubstanceTextViewHolder target;

    @UiThread
    public DialogPickerSubstanceTextViewHolder_ViewBinding(DialogPickerSubstanceTextViewHolder target, View source) {
        this.target = target;

        target.mRootView = Utils.findRequiredView(source, R.id.item_substance_dimension_text_root, "field 'mRootView'");
        // Throws if the dimensions_text id is missing or resolves to something other than a
        // TextView, and names mTextView in the message.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.dimensions_text, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPickerSubstanceTextViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Setting target to null first is what makes a second call throw.
        this.target = null;

        target.mRootView = null;
        target.mTextView = null;
    }
}
