/*
 * Assigns PreviousSearchViewHolder's text field from the view with the delimiter title id,
 * requiring it to be a TextView. unbind works once: it drops the holder and nulls that field, and
 * it throws IllegalStateException on a second call.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class PreviousSearchViewHolder_ViewBinding implements Unbinder {

    private PreviousSearchViewHolder target;

    @UiThread
    public PreviousSearchViewHolder_ViewBinding(PreviousSearchViewHolder target, View view) {
        this.target = target;

        target.mSearchTv = Utils.findRequiredViewAsType(view, R.id.delimiter_title_tv, "field 'mSearchTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviousSearchViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSearchTv = null;
    }
}
