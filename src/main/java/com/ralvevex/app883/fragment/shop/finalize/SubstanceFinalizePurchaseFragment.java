/*
 * Builds the substance-styled checkout screen on top of BaseFinalizePurchaseFragment and answers
 * its hooks for layout, title, drawables, text color, validation and progress. onViewInflated
 * looks up the views in the layout named by getLayoutId, and onViewCreated then styles the toolbar
 * and confirm button with the brand gradient and marks the four contact labels as mandatory.
 * onViewCreated reads fields that onViewInflated assigns, so inflation has to happen first. A
 * ViewFlipper swaps between the form and a progress state, and the first color of the brand
 * gradient is reused for text and for the outline of unselected options.
 */
package com.ralvevex.app883.fragment.shop.finalize;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.TextMandatoryUtils;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.util.validation.ValidationUtils;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import java.util.List;

public class SubstanceFinalizePurchaseFragment extends BaseFinalizePurchaseFragment {

    private SubstanceToolbarLayout mSubstanceToolbar;
    private Toolbar mToolbar;
    private Button mConfirmButton;
    private ViewFlipper mCheckoutViewFlipper;
    private TextView mFirstNameLabelTv;
    private TextView mLastNameLabelTv;
    private TextView mEmailLabelTv;
    private TextView mPhoneLabelTv;

    /**
     * The product list goes through the base class's getArgumentsBundle, so it travels in the
     * fragment arguments rather than in a field and is kept when the fragment is recreated.
     */
    public static SubstanceFinalizePurchaseFragment newInstance(List<ProductModel> products) {
        SubstanceFinalizePurchaseFragment fragment = new SubstanceFinalizePurchaseFragment();
        fragment.setArguments(getArgumentsBundle(products));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
        // The confirm button gets the same gradient background that getSelectedDrawable returns
        // for a selected option, so the two always match.
        mConfirmButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), mMenuController.getBrandGradient()));
        TextMandatoryUtils.showTextViewsAsMandatory(mFirstNameLabelTv, mLastNameLabelTv, mEmailLabelTv, mPhoneLabelTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substance_finalize_purchase;
    }

    @Override
    protected void onViewInflated(View root) {
        mSubstanceToolbar = root.findViewById(R.id.substance_toolbar);
        mToolbar = root.findViewById(R.id.toolbar);
        mConfirmButton = root.findViewById(R.id.confirm_purchase_button);
        mFirstNameLabelTv = root.findViewById(R.id.first_name_label_tv);
        mLastNameLabelTv = root.findViewById(R.id.last_name_label_tv);
        mEmailLabelTv = root.findViewById(R.id.email_label_tv);
        mPhoneLabelTv = root.findViewById(R.id.phone_label_tv);
        mCheckoutViewFlipper = root.findViewById(R.id.checkout_view_flipper);
    }

    @Override
    protected void setTitle(String str) {
        mToolbar.setTitle(str);
    }

    @Override
    protected Drawable getSelectedDrawable() {
        return ButtonStyleFactoryKt.substanceButtonBg(getResources(), mMenuController.getBrandGradient());
    }

    @Override
    protected Drawable getUnselectedDrawable() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.background_substance_purchase_unselected);
        // Only the first color of the brand gradient tints the stroke, so getColors() must have at
        // least one entry or this index throws.
        ColorFilterHelper.colorifyBackgroundStroke(drawable, mMenuController.getBrandGradient().getColors()[0]);
        return drawable;
    }

    @Override
    protected boolean isAllFieldsValid() {
        return isAllInputsValid();
    }

    @Override
    protected void setProgressStart() {
        // showNext moves the flipper from the form child to the progress child.
        mCheckoutViewFlipper.showNext();
    }

    @Override
    protected void setProgressError() {
        // Both error and success step back with showPrevious, so each setProgressStart must be
        // paired with exactly one end call to leave the flipper on the form.
        mCheckoutViewFlipper.showPrevious();
    }

    @Override
    protected void setProgressSuccess() {
        mCheckoutViewFlipper.showPrevious();
    }

    @Override
    protected int getTextColor() {
        return mMenuController.getBrandGradient().getColors()[0];
    }

    /**
     * Runs every check without returning early, and the result is true only when first and last
     * name are non-empty, the email passes isValidEmail and the phone passes isValidCellPhone; for
     * example, filled names and a valid email with a bad phone give false.
     */
    private boolean isAllInputsValid() {
        boolean isAllInputsValid = !Utils.isEmpty(mFirstNameEt.getText().toString());

        if (Utils.isEmpty(mLastNameEt.getText().toString())) {
            isAllInputsValid = false;
        }

        if (!ValidationUtils.isValidEmail(mEmailNameEt.getText().toString())) {
            isAllInputsValid = false;
        }

        if (!ValidationUtils.isValidCellPhone(mPhoneEt.getText().toString())) {
            isAllInputsValid = false;
        }

        return isAllInputsValid;
    }
}
