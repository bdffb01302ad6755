/*
 * Looks up the text view of a dialog text row and loads the normal circular drawable. unbind nulls
 * only the text view and throws if called twice.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class DialogPickerBlueberryTextViewHolder_ViewBinding implements Unbinder {

    private DialogPickerBlueberryTextViewHolder target;

    @UiThread
    public DialogPickerBlueberryTextViewHolder_ViewBinding(DialogPickerBlueberryTextViewHolder target, View source) {
        this.target = target;
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.dimensions_text, "field 'mTextView'", TextView.class);

        // The drawable comes from the item view's context, and unbind does not clear it.
        target.mNormalCircularDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.background_circular_normal);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPickerBlueberryTextViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail at the null check above.
        this.target = null;
        target.mTextView = null;
    }
}
