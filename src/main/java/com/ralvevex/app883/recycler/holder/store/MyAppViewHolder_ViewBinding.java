/*
 * Connects a MyAppViewHolder to its layout by looking up the required downloadable icon view and
 * title TextView and assigning them to the holder. unbind works only once. It forgets the holder
 * and nulls both fields, and it throws IllegalStateException when the bindings were already
 * cleared.
 */
package com.ralvevex.app883.recycler.holder.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.DownloadableIconView;

public class MyAppViewHolder_ViewBinding implements Unbinder {

    private MyAppViewHolder target;

    @UiThread
    public MyAppViewHolder_ViewBinding(MyAppViewHolder target, View view) {
        this.target = target;

        // The icon is a DownloadableIconView, so the id must point to a view of that type or the
        // lookup throws.
        target.mDownloadableView = Utils.findRequiredViewAsType(view, R.id.downloadable_icon, "field 'mDownloadableView'", DownloadableIconView.class);
        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAppViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDownloadableView = null;
        target.mTitleView = null;
    }
}
