/*
 * Extends the base row binding by loading the four status colors for a
 * BlueberryMyPurchaseListViewHolder from the view's context. The base constructor runs first, so
 * the views and click listener are in place before the colors are read. unbind is inherited, since
 * plain int fields need no clearing.
 */
package com.ralvevex.app883.recycler.holder.history.purchase;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ralvevex.app883.R;

public class BlueberryMyPurchaseListViewHolder_ViewBinding extends BaseMyPurchaseListViewHolder_ViewBinding {

    @UiThread
    public BlueberryMyPurchaseListViewHolder_ViewBinding(BlueberryMyPurchaseListViewHolder holder, View source) {
        super(holder, source);

        Context context = source.getContext();
        holder.mPurchaseStatusNewColor = ContextCompat.getColor(context, R.color.purchase_status_new);
        holder.mPurchaseStatusInProgressColor = ContextCompat.getColor(context, R.color.purchase_status_in_progress);
        holder.mPurchaseStatusDeliveredColor = ContextCompat.getColor(context, R.color.purchase_status_delivered);
        holder.mPurchaseStatusReturnedColor = ContextCompat.getColor(context, R.color.purchase_status_returned);
    }

}
