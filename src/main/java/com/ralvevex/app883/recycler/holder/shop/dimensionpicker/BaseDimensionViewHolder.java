/*
 * Base for dimension rows without a click listener: subclasses show one Option and use isLastItem
 * to decide whether the row's divider is drawn.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvevex.app883.model.shop.productdetails.Option;

public abstract class BaseDimensionViewHolder extends RecyclerView.ViewHolder {

    public BaseDimensionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Option model, boolean isLastItem);
}
