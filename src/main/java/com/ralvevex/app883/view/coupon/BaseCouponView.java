/*
 * Builds a coupon entry widget. An underlined "enter coupon" label toggles an animated container
 * that holds the promo-code field and the apply button. Apply hands the trimmed code to a
 * registered listener. The caller then reports the outcome through onCouponVerifySuccess or
 * onCouponVerifyError, which mark the field with an icon and a stroke colour. Subclasses pick the
 * layout and may restyle the apply button.
 */
package com.ralvevex.app883.view.coupon;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorFilterHelper;

public abstract class BaseCouponView extends LinearLayout {

    /**
     * Protected so subclasses can restyle the button after inflation.
     */
    protected Button mApplyCouponButton;
    private LinearLayout mContainerCoupon;
    private TextInputEditText mPromoCodeView;

    private TextView mUseCouponView;

    private OnButtonsClickListener mOnButtonsClickListener;

    public interface OnButtonsClickListener {

        /**
         * Receives the trimmed field text, which may be empty.
         */
        void onApplyButtonClicked(String promoCode);

    }

    public BaseCouponView(Context context) {
        super(context);
        init();
    }

    public BaseCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout must provide enter_coupon, container_coupon, promocode and confirm_button.
     */
    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), getCouponLayout(), this);
        mUseCouponView = findViewById(R.id.enter_coupon);
        mContainerCoupon = findViewById(R.id.container_coupon);
        mPromoCodeView = findViewById(R.id.promocode);
        mApplyCouponButton = findViewById(R.id.confirm_button);
        // mOnClickListener is already assigned here: field initialisers run after the LinearLayout
        // super call and before this constructor body.
        setOnClickListener();
        SpannableString useCouponViewText = new SpannableString(mUseCouponView.getText());
        // The span covers the whole label, from 0 to its length, so the entire text is underlined.
        useCouponViewText.setSpan(new UnderlineSpan(), 0, useCouponViewText.length(), 0);
        mUseCouponView.setText(useCouponViewText);
    }

    private void setOnClickListener() {
        mApplyCouponButton.setOnClickListener(mOnClickListener);
        mUseCouponView.setOnClickListener(mOnClickListener);
    }

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both views and dispatches on the clicked view's id.
            switch (v.getId()) {
                case R.id.confirm_button:
                    // With no listener registered, an apply tap is silently ignored.
                    if (mOnButtonsClickListener != null) {
                        mOnButtonsClickListener.onApplyButtonClicked(mPromoCodeView.getText().toString().trim());
                    }
                    break;
                case R.id.enter_coupon:
                    showPromoCodeView();
            }
        }
    };

    public void setOnButtonsClickListener(OnButtonsClickListener onButtonsClickListener) {
        mOnButtonsClickListener = onButtonsClickListener;
    }

    public String getCouponCode() {
        return mPromoCodeView.getText().toString().trim();
    }

    private void showPromoCodeView() {
        // Toggles by current visibility. During the hide animation the container is still VISIBLE,
        // so a tap in that window hides it again instead of showing it.
        if(mContainerCoupon.getVisibility() == VISIBLE) {
            hideCoupon();
        } else {
            showCoupon();
        }
    }

    private void hideCoupon() {
        // GONE is set only in the end action, so the container visibly shrinks to scale 0 before
        // leaving the layout.
        mContainerCoupon.animate().scaleX(0).scaleY(0).withEndAction(() -> mContainerCoupon.setVisibility(View.GONE)).start();
    }

    private void showCoupon() {
        // Visibility is restored first so the scale-up from 0 to 1 is seen.
        mContainerCoupon.setVisibility(View.VISIBLE);
        mContainerCoupon.animate().scaleX(1).scaleY(1).start();
    }

    public void onCouponVerifySuccess() {
        // The approved icon goes in the end slot; a 0 leaves the other three slots empty.
        mPromoCodeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_booking_confirm_coupon_approved, 0);
        ColorFilterHelper.colorifyBackgroundStroke(mPromoCodeView, ContextCompat.getColor(getContext(), R.color.blueberry_green));
    }

    public void onCouponVerifyError() {
        // Mirrors the success case with the not-approved icon and the red stroke.
        mPromoCodeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_booking_confirm_coupon_not_approved, 0);
        ColorFilterHelper.colorifyBackgroundStroke(mPromoCodeView, ContextCompat.getColor(getContext(), R.color.blueberry_red));
    }

    /**
     * Package-private, so only classes in this package can supply a layout.
     */
    @LayoutRes
    abstract int getCouponLayout();

}
