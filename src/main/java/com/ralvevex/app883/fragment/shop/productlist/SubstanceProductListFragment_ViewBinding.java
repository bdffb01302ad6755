/*
 * Connects a SubstanceProductListFragment to its inflated views. After the parent binding runs,
 * the custom toolbar layout and the toolbar are found by id and cast to their types, throwing if
 * either is missing or of the wrong type. unbind clears both and then the parent's fields.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceProductListFragment_ViewBinding extends BaseProductListFragment_ViewBinding {

    private SubstanceProductListFragment target;

    @UiThread
    public SubstanceProductListFragment_ViewBinding(SubstanceProductListFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'",
                SubstanceToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.google.android.gms.R.id.toolbar, "field 'mToolbar'",
                Toolbar.class);
    }

    @Override
    public void unbind() {
        SubstanceProductListFragment target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSubstanceToolbar = null;
        target.mToolbar = null;
        super.unbind();
    }
}
