/*
 * Draws one colour choice in the dimension picker dialog and reports taps on it. bind wires the
 * swatch click to the listener. It then passes the picker value state, the brand colour, the row
 * root, the swatch and the colour value to ProductDimensionsHelper, which styles both views.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.recycler.adapter.shop.dimensionpicker.OptionRecyclerAdapter;
import com.ralvevex.app883.util.ProductDimensionsHelper;

public class DialogPickerSubstanceColorViewHolder extends BaseDialogPickerViewHolder {

    @BindView(R.id.item_substance_dimension_color_root)
    View mRootView;

    @BindView(R.id.dimension_color)
    ImageView mColorIv;

    private int mBrandColor;

    public DialogPickerSubstanceColorViewHolder(View itemView, int brandColor) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mBrandColor = brandColor;
    }

    @Override
    public void bind(final Option dimension, final OptionRecyclerAdapter.OnDimensionClickedListener dimensionClickedListener) {
        mColorIv.setOnClickListener(v -> dimensionClickedListener.onDimensionClicked(dimension, isSelected(dimension)));
        ProductDimensionsHelper.setSubstanceColorValueState(dimension.getPickerValueState(), mBrandColor, mRootView, mColorIv, dimension.getValue());
    }

    private boolean isSelected(Option option) {
        // State 0 is the only value treated as selected, and this flag is worked out when the
        // swatch is tapped.
        return option.getPickerValueState() == 0;
    }
}
