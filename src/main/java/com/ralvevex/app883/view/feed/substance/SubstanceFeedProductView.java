/*
 * Styles the base feed product view for Substance. It supplies the Substance product layout and
 * the shared Substance placeholder drawable. It also gives the buy button a background built from
 * the brand gradient of the inherited menu controller, the same way the other Substance feed views
 * style their action buttons.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedProductView;

public class SubstanceFeedProductView extends BaseFeedProductView {

    public SubstanceFeedProductView(Context context) {
        super(context);
    }

    public SubstanceFeedProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initBuyButton(TextView buyButton) {
        // Each call builds a new background from the gradient the controller holds at that moment.
        buyButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(buyButton.getResources(),
                super.mMenuController.getBrandGradient()));
    }

    @Override
    protected int getPlaceholderId() {
        return R.drawable.ic_substance_placeholder;
    }
    
    @Override
    protected int layoutId() {
        return R.layout.feed_product_substance_layout;
    }
    
}
