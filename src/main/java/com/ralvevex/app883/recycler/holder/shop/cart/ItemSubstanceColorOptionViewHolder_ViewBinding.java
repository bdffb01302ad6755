/*
 * Attaches ItemSubstanceColorOptionViewHolder's name text view and color swatch by id, failing
 * with the description text if either is missing or has the wrong type, and nulls both again on
 * unbind.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSubstanceColorOptionViewHolder_ViewBinding implements Unbinder {
    private ItemSubstanceColorOptionViewHolder target;

    @UiThread
    public ItemSubstanceColorOptionViewHolder_ViewBinding(ItemSubstanceColorOptionViewHolder target, View source) {
        this.target = target;

        target.mOptionNameTv = Utils.findRequiredViewAsType(source, R.id.option_name_tv, "field 'mOptionNameTv'", TextView.class);
        target.mOptionValueTv = Utils.findRequiredViewAsType(source, R.id.dimension_color, "field 'mOptionValueTv'", CircleImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ItemSubstanceColorOptionViewHolder target = this.target;
        // This throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOptionNameTv = null;
        target.mOptionValueTv = null;
    }
}
