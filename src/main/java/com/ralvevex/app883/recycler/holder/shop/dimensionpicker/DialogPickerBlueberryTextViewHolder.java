/*
 * Draws one text choice in the dimension picker dialog and reports taps on it. bind sets the click
 * listener and shows the option value as text. ProductDimensionsHelper then styles the text view
 * from the picker value state and the brand colour given to the constructor.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.recycler.adapter.shop.dimensionpicker.OptionRecyclerAdapter;
import com.ralvevex.app883.util.ProductDimensionsHelper;

public class DialogPickerBlueberryTextViewHolder extends BaseDialogPickerViewHolder {

    @BindView(R.id.dimensions_text)
    TextView mTextView;

    @BindDrawable(R.drawable.background_circular_normal)
    Drawable mNormalCircularDrawable;

    /**
     * The brand colour is passed in by whoever creates the holder, stays fixed for the holder's
     * life, and is used on every bind.
     */
    private int mBrandColor;

    public DialogPickerBlueberryTextViewHolder(View itemView, int brandColor) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mBrandColor = brandColor;
    }

    @Override
    public void bind(final Option dimension, final OptionRecyclerAdapter.OnDimensionClickedListener dimensionClickedListener) {
        mTextView.setOnClickListener(v -> dimensionClickedListener.onDimensionClicked(dimension, isSelected(dimension)));
        mTextView.setText(dimension.getValue());
        ProductDimensionsHelper.setTextValueState(dimension.getPickerValueState(), mTextView, mBrandColor);
    }

    private boolean isSelected(Option option) {
        return option.getPickerValueState() == 0;
    }
}
