/*
 * Coupon widget that inflates the blueberry coupon layout and can give its apply button a bordered
 * background in a single colour.
 */
package com.ralvevex.app883.view.coupon;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;

public class BlueberryCouponView extends BaseCouponView {

    public BlueberryCouponView(Context context) {
        super(context);
    }

    public BlueberryCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getCouponLayout() {
        return R.layout.coupon_view_blueberry;
    }

    /**
     * Replaces the button's whole background drawable, so call it after construction whenever the
     * brand colour is known.
     */
    public void setApplyButtonColor(int color) {
        mApplyCouponButton.setBackground(ButtonStyleFactoryKt.borderedButtonBg(getResources(), color));
    }
}
