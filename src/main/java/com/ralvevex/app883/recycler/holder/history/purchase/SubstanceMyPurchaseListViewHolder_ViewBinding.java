/*
 * Loads the single status color for a SubstanceMyPurchaseListViewHolder after the base binding has
 * attached its views and click listener; unbind is inherited unchanged.
 */
package com.ralvevex.app883.recycler.holder.history.purchase;

import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ralvevex.app883.R;

public class SubstanceMyPurchaseListViewHolder_ViewBinding extends BaseMyPurchaseListViewHolder_ViewBinding {

    @UiThread
    public SubstanceMyPurchaseListViewHolder_ViewBinding(final SubstanceMyPurchaseListViewHolder holder, View source) {
        super(holder, source);

        holder.mPurchaseStatusColor = ContextCompat.getColor(source.getContext(), R.color.substance_profile_black_text);
    }

}
