/*
 * Supplies the blueberry-styled feed product card. It names the layout and the placeholder
 * drawable, and restyles the buy button. The button's background and text color both come from the
 * brand color read from mMenuController, through the shared bordered-button helpers also used by
 * the booking, event and unavailable cards.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedProductView;

public class BlueberryFeedProductView extends BaseFeedProductView {

    public BlueberryFeedProductView(Context context) {
        super(context);
    }

    public BlueberryFeedProductView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedProductView(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base view calls this hook with the buy button. It reads mMenuController directly, so
     * that field must be non-null by then.
     */
    @Override
    protected void initBuyButton(TextView buyButton) {
        int brandColor = mMenuController.getBrandColor();
        Resources res = buyButton.getResources();
        buyButton.setBackground(ButtonStyleFactoryKt.borderedButtonBg(res, brandColor));
        buyButton.setTextColor(ButtonStyleFactoryKt.borderedButtonTextColor(brandColor));
    }

    /**
     * Same placeholder drawable as the blueberry event card.
     */
    @Override
    protected int getPlaceholderId() {
        return R.drawable.ic_blueberry_placeholder;
    }

    /**
     * Layout resource for this variant.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_product_blueberry_layout;
    }
}
