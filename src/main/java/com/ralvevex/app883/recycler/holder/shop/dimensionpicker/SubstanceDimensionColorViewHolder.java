/*
 * Renders one color option of a dimension picker as a filled circle, reading the option's value as
 * a hex color string. White gets its own prepared circle drawable. Every other color tints a
 * shared circular drawable with that color before showing it. ButterKnife fills in the image view
 * and both drawables when the holder is constructed, so bind can use them straight away.
 */
package com.ralvevex.app883.recycler.holder.shop.dimensionpicker;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.util.ColorFilterHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubstanceDimensionColorViewHolder extends BaseDimensionViewHolder {
    
    @BindView(R.id.dimension_color_iv)
    CircleImageView mDimensionColorIv;
    
    @BindDrawable(R.drawable.background_circular_normal_for_white)
    Drawable mCircularWhiteBackgroundDrawable;
    @BindDrawable(R.drawable.background_circular_normal)
    Drawable mCircularBackgroundDrawable;
    
    private static final String WHITE_COLOR = "#ffffff";
    
    public SubstanceDimensionColorViewHolder(View itemView) {
        super(itemView);
        
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Option option, boolean isSelected) {
        String color = option.getValue();
        // The comparison ignores case, so both #ffffff and #FFFFFF take the white branch.
        if (color.equalsIgnoreCase(WHITE_COLOR)) {
            mDimensionColorIv.setImageDrawable(mCircularWhiteBackgroundDrawable);
        } else {
            // Color.parseColor turns a string such as #ff0000 into an ARGB int used to tint the
            // drawable, and throws IllegalArgumentException for a string it cannot parse.
            ColorFilterHelper.colorifyDrawable(mCircularBackgroundDrawable, Color.parseColor(color));
            mDimensionColorIv.setImageDrawable(mCircularBackgroundDrawable);
        }
    }
}
