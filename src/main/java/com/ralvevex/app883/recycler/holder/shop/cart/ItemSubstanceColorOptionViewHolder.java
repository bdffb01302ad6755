/*
 * Shows one option as its name plus a round color swatch filled with the option's value.
 */
package com.ralvevex.app883.recycler.holder.shop.cart;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.Option;
import com.ralvevex.app883.util.ColorFilterHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSubstanceColorOptionViewHolder extends RecyclerView.ViewHolder {

    private static final String WHITE_COLOR = "#ffffff";
    private static final int BORDER_WIDTH = 1;

    @BindView(R.id.option_name_tv)
    TextView mOptionNameTv;
    @BindView(R.id.dimension_color)
    CircleImageView mOptionValueTv;

    public ItemSubstanceColorOptionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Option option) {
        mOptionNameTv.setText(option.getName());
        // Only the exact string #ffffff gets a black border of width 1; any other value, including
        // #FFFFFF, gets width 0. The value is then parsed by Color.parseColor, which throws
        // IllegalArgumentException for an unrecognized color string.
        if (option.getValue().equals(WHITE_COLOR)) {
            setupColorBorder(BORDER_WIDTH, Color.BLACK);
        } else {
            setupColorBorder(0, Color.WHITE);
        }
        ColorFilterHelper.colorifyBackgroundShape(mOptionValueTv, Color.parseColor(option.getValue()));
    }

    /**
     * Width and color are both set on every bind, so a recycled holder never keeps the previous
     * option's border.
     */
    private void setupColorBorder(int width, int color) {
        mOptionValueTv.setBorderWidth(width);
        mOptionValueTv.setBorderColor(color);
    }
}
