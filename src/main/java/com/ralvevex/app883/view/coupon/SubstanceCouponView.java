/*
 * Coupon widget that inflates the substance coupon layout and can give its apply button a stroked
 * background built from a brand gradient.
 */
package com.ralvevex.app883.view.coupon;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.BrandGradient;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;

public class SubstanceCouponView extends BaseCouponView {

    public SubstanceCouponView(Context context) {
        super(context);
    }

    public SubstanceCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getCouponLayout() {
        return R.layout.coupon_view_substance;
    }

    /**
     * Replaces the button's whole background with a stroke drawable built from the gradient, so
     * call it after construction once the gradient is available.
     */
    public void setApplyButtonColors(BrandGradient buttonGradient) {
        mApplyCouponButton.setBackground(ButtonStyleFactoryKt.substanceButtonStrokeBg(getResources(), buttonGradient));
    }
}
