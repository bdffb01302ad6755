/*
 * Shows a dimension option as plain text: bind writes the option's value into a TextView that
 * ButterKnife looks up when the holder is constructed.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;

public class SubstanceDimensionTextViewHolder extends  BaseDimensionViewHolder {
    
    @BindView(R.id.dimension_value_tv)
    TextView mDimensionValueTv;
    
    public SubstanceDimensionTextViewHolder(View itemView) {
        super(itemView);
        
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Option option, boolean isSelected) {
        // The value is shown exactly as stored, with no formatting.
        mDimensionValueTv.setText(option.getValue());
    }

}
