/*
 * Draws one colour choice in the dimension picker dialog and reports taps on it. bind wires the
 * swatch's click to the listener. It then passes the option's picker value state and colour value
 * to ProductDimensionsHelper, which styles the swatch.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.recycler.adapter.shop.dimensionpicker.OptionRecyclerAdapter;
import com.ralvevex.app883.util.ProductDimensionsHelper;

public class DialogPickerBlueberryColorViewHolder extends BaseDialogPickerViewHolder {

    @BindView(R.id.dimension_color)
    ImageView mColorIv;

    @BindDrawable(R.drawable.background_circular_normal)
    Drawable mNormalCircularDrawable;

    @BindDrawable(R.drawable.background_circular_selected)
    Drawable mSelectedCircularDrawable;

    @BindDrawable(R.drawable.background_circular_normal_for_white)
    Drawable mNormalWhiteCircularDrawable;

    @BindDrawable(R.drawable.background_circular_selected_for_white)
    Drawable mSelectedWhiteCircularDrawable;

    @BindDrawable(R.drawable.background_circular_disable_for_white)
    Drawable mDisableWhiteCircularDrawable;

    public DialogPickerBlueberryColorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final Option dimension, final OptionRecyclerAdapter.OnDimensionClickedListener dimensionClickedListener) {
        // The selection flag is read when the tap happens, not at bind time, so it reflects the
        // option's picker value state at that moment.
        mColorIv.setOnClickListener(v -> dimensionClickedListener.onDimensionClicked(dimension, isSelected(dimension)));
        ProductDimensionsHelper.setColorValueState(dimension.getPickerValueState(), mColorIv, dimension.getValue());
    }

    /**
     * A picker value state of 0 counts as selected, and any other value counts as not selected.
     */
    private boolean isSelected(Option option) {
        return option.getPickerValueState() == 0;
    }
}
