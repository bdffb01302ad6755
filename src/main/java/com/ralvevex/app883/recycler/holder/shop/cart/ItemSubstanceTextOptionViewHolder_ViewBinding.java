/*
 * Looks up ItemSubstanceTextOptionViewHolder's name and value text views by id and casts them,
 * failing with the description text if a view is absent or of another type. unbind nulls both
 * fields.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ItemSubstanceTextOptionViewHolder_ViewBinding implements Unbinder {
    private ItemSubstanceTextOptionViewHolder target;

    @UiThread
    public ItemSubstanceTextOptionViewHolder_ViewBinding(ItemSubstanceTextOptionViewHolder target, View source) {
        this.target = target;

        target.mOptionNameTv = Utils.findRequiredViewAsType(source, R.id.option_name_tv, "field 'mOptionNameTv'", TextView.class);
        target.mOptionValueTv = Utils.findRequiredViewAsType(source, R.id.option_value_tv, "field 'mOptionValueTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ItemSubstanceTextOptionViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOptionNameTv = null;
        target.mOptionValueTv = null;
    }
}
