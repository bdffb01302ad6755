/*
 * Shows an option as two text views, its name and its raw value string. Both are set on each bind,
 * so a recycled row shows only the new option.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;

public class ItemSubstanceTextOptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.option_name_tv)
    TextView mOptionNameTv;
    @BindView(R.id.option_value_tv)
    TextView mOptionValueTv;

    public ItemSubstanceTextOptionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Option option) {
        mOptionNameTv.setText(option.getName());
        mOptionValueTv.setText(option.getValue());
    }
}
