/*
 * Connects a BlueberryProductListFragment to its inflated views. The constructor lets the parent
 * binding fill the shared fields, then finds the status bar and the toolbar, throwing if either is
 * absent. unbind clears both and then the parent's fields.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.google.android.gms.R;

public class BlueberryProductListFragment_ViewBinding extends BaseProductListFragment_ViewBinding {

    private BlueberryProductListFragment target;

    @UiThread
    public BlueberryProductListFragment_ViewBinding(BlueberryProductListFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mStatusBar = Utils.findRequiredView(source, com.ralvevex.app883.R.id.status_bar, "field 'mStatusBar'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BlueberryProductListFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mStatusBar = null;
        target.mToolbar = null;
        super.unbind();
    }
}
