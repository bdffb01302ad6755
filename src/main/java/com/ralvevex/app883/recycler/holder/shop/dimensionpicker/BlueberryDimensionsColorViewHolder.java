/*
 * Shows one colour option as a row with three parts: the option name as title, a circular swatch
 * matching the option value, and a divider that is hidden on the last row. ButterKnife fills the
 * fields in the constructor, so bind can only run after construction.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.ColorHelper;

import timber.log.Timber;

public class BlueberryDimensionsColorViewHolder extends BaseDimensionViewHolder {

    /**
     * The check ignores case, so "#FFFFFF" also picks the white swatch drawable instead of a
     * tinted one.
     */
    private static final String WHITE_COLOR = "#ffffff";

    @BindView(R.id.dimension_title_tv)
    TextView mDimensionTitleTv;

    @BindView(R.id.dimension_value_tv)
    ImageView mDimensionValueIv;

    @BindDrawable(R.drawable.background_circular_normal_for_white)
    Drawable mCircularWhiteBackgroundDrawable;

    @BindDrawable(R.drawable.background_circular_normal)
    Drawable mCircularBackgroundDrawable;

    @BindView(R.id.item_divider)
    View mItemDivider;

    public BlueberryDimensionsColorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Option option, boolean isLastItem) {
        mDimensionTitleTv.setText(option.getName());

        // The value must not be null, because equalsIgnoreCase is called on it directly.
        final String color = option.getValue();

        if (color.equalsIgnoreCase(WHITE_COLOR)) {

            mDimensionValueIv.setImageDrawable(mCircularWhiteBackgroundDrawable);

        } else {

            Timber.d("ColorTag%s", color);
            // The circular drawable field is tinted in place with the parsed colour and then set
            // on the image view, and each non-white bind tints it again for its own value.
            ColorFilterHelper.colorifyDrawable(mCircularBackgroundDrawable, ColorHelper.parseColor(color));
            mDimensionValueIv.setImageDrawable(mCircularBackgroundDrawable);
        }

        mItemDivider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }
}
