/*
 * Extends the base binding with the substance toolbar layout. The constructor binds the shared
 * fields through super first, and unbind clears the extra field before the base clears its own.
 */
package com.ralvevex.app883.fragment.shop.category;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceShopCategoriesFragment_ViewBinding extends BaseShopCategoriesFragment_ViewBinding {
    private SubstanceShopCategoriesFragment target;

    @UiThread
    public SubstanceShopCategoriesFragment_ViewBinding(SubstanceShopCategoriesFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the layout lacks substance_toolbar or it is not a
        // SubstanceToolbarLayout.
        target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'", SubstanceToolbarLayout.class);
    }

    @Override
    public void unbind() {
        SubstanceShopCategoriesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSubstanceToolbar = null;
        // The base unbind checks its own target as well, so a repeated call throws at this level
        // before reaching it.
        super.unbind();
    }
}
