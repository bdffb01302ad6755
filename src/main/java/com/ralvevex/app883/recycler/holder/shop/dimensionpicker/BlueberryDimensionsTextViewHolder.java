/*
 * Shows one text option as a row with three parts: the option name as title, its value as text,
 * and a divider that is hidden on the last row.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.util.Utils;

public class BlueberryDimensionsTextViewHolder extends BaseDimensionViewHolder {

    @BindView(R.id.dimension_title_tv)
    TextView mDimensionTitleTv;

    @BindView(R.id.dimension_value_tv)
    TextView mDimensionValueTv;

    @BindView(R.id.item_divider)
    View mItemDivider;

    public BlueberryDimensionsTextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Option option, boolean isLastItem) {
        mDimensionTitleTv.setText(option.getName());

        final String value = option.getValue();
        // When Utils.isEmpty reports the value as empty, setText is skipped and the value view
        // keeps its current text.
        if (!Utils.isEmpty(value)) {
            mDimensionValueTv.setText(value);
        }

        // GONE rather than INVISIBLE, so the last row takes no space for the divider.
        mItemDivider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }
}
