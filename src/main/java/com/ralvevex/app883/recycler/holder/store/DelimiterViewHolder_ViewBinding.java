/*
 * Binds DelimiterViewHolder's title TextView by id when constructed, and throws if that view is
 * absent or of another type. unbind can be called once: it clears the holder link and its title
 * field, and a second call throws IllegalStateException.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class DelimiterViewHolder_ViewBinding implements Unbinder {

    private DelimiterViewHolder target;

    @UiThread
    public DelimiterViewHolder_ViewBinding(DelimiterViewHolder target, View view) {
        this.target = target;

        target.mDelimiterTitleTv = Utils.findRequiredViewAsType(view, R.id.delimiter_title_tv, "field 'mDelimiterTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelimiterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDelimiterTitleTv = null;
    }
}
