/*
 * Extends the base binding with the Blueberry status bar view. The constructor binds the shared
 * fields through super before adding its own, and unbind clears its own field before delegating.
 */
package com.ralvevex.app883.fragment.shop.category;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryShopCategoriesFragment_ViewBinding extends BaseShopCategoriesFragment_ViewBinding {
    private BlueberryShopCategoriesFragment target;

    @UiThread
    public BlueberryShopCategoriesFragment_ViewBinding(BlueberryShopCategoriesFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the layout lacks status_bar.
        target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    }

    @Override
    public void unbind() {
        BlueberryShopCategoriesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStatusBar = null;
        // The base unbind keeps its own target reference and check, so both levels throw on a
        // repeated call.
        super.unbind();
    }
}
