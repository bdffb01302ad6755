/*
 * Base for rows in the dimension picker dialog: each subclass gets an Option and the click
 * listener in bind, and wires the row's tap to that listener.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.recycler.adapter.shop.dimensionpicker.OptionRecyclerAdapter;

public abstract class BaseDialogPickerViewHolder extends RecyclerView.ViewHolder {

    public BaseDialogPickerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Option option, OptionRecyclerAdapter.OnDimensionClickedListener dimensionClickedListener);
}
