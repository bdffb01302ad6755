/*
 * Adapts the shared finalize-purchase screen to the Blueberry look. It supplies the layout id,
 * text colour, tinted selection backgrounds and toolbar title, and reports progress through the
 * confirm button. onViewInflated collects the extra views that the base binding does not cover:
 * toolbar, status bar, the four TextInputLayouts and the confirm button as a
 * CircularProgressButton. onViewCreated then styles them and builds the validators from those
 * layouts and the base class's EditTexts. isAllFieldsValid and the progress methods therefore rely
 * on both of these steps having run.
 */
package com.ralvevex.app883.fragment.shop.finalize;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.TextMandatoryUtils;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.validation.BaseValidator;
import com.ralvevex.app883.util.validation.CellPhoneValidator;
import com.ralvevex.app883.util.validation.EmailValidator;
import com.ralvevex.app883.util.validation.EmptyEditTextValidator;
import com.ralvevex.app883.util.validation.ValidationHelper;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

import java.util.List;

public class BlueberryFinalizePurchaseFragment extends BaseFinalizePurchaseFragment {

    /**
     * These views are filled in onViewInflated rather than by the binding class, so they are null
     * until that callback runs.
     */
    private View mStatusBar;
    private Toolbar mToolbar;

    private TextInputLayout mFirsNameInputLayout;
    private TextInputLayout mLastNameInputLayout;
    private TextInputLayout mEmailInputLayout;
    private TextInputLayout mPhoneInputLayout;
    /**
     * This is the same confirm_purchase_button that the binding wires to onAddPaymentInfoClicked;
     * here it is typed as CircularProgressButton so that it can show progress, error and success
     * states.
     */
    private CircularProgressButton mConfirmButton;

    private BaseValidator mUserInfoValidator;
    private BaseValidator mEmailValidator;

    public static BlueberryFinalizePurchaseFragment newInstance(List<ProductModel> productModels) {
        BlueberryFinalizePurchaseFragment fragment = new BlueberryFinalizePurchaseFragment();
        // The product list is packed by the base class's getArgumentsBundle, so the base fragment
        // reads it back in its own way.
        fragment.setArguments(getArgumentsBundle(productModels));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs first; initValidators below reads mFirstNameEt, mLastNameEt, mPhoneEt and
        // mEmailNameEt, which are base-class fields.
        super.onViewCreated(view, savedInstanceState);
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        initValidators();
        // Confirm button
        mConfirmButton.setIndeterminateProgressMode(true);
        mConfirmButton.setFilledStyle(mMenuController.getBrandColor());
        // Input fields
        TextMandatoryUtils.showInputsLayoutAsMandatory(mFirsNameInputLayout, mLastNameInputLayout, mEmailInputLayout, mPhoneInputLayout);
    }

    @Override
    protected void onViewInflated(View view) {
        mStatusBar = view.findViewById(R.id.status_bar_view);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mFirsNameInputLayout = (TextInputLayout) view.findViewById(R.id.first_name_input);
        mLastNameInputLayout = (TextInputLayout) view.findViewById(R.id.last_name_input);
        mEmailInputLayout = (TextInputLayout) view.findViewById(R.id.email_input);
        mPhoneInputLayout = (TextInputLayout) view.findViewById(R.id.phone_input);
        mConfirmButton = (CircularProgressButton) view.findViewById(R.id.confirm_purchase_button);
    }

    private void initValidators() {
        // First and last names must be non-empty, each with its own error string, and the phone
        // number goes through CellPhoneValidator; every validator pairs an EditText with its
        // TextInputLayout.
        mUserInfoValidator = new ValidationHelper()
                .add(new EmptyEditTextValidator(mFirsNameInputLayout, mFirstNameEt, R.string.WRONG_FIRST_NAME_VALIDATION))
                .add(new EmptyEditTextValidator(mLastNameInputLayout, mLastNameEt, R.string.WRONG_LAST_NAME_VALIDATION))
                .add(new CellPhoneValidator(mPhoneInputLayout, mPhoneEt));
        // Email is checked by a separate helper so that isAllFieldsValid can evaluate it after the
        // user-info group.
        mEmailValidator = new ValidationHelper()
                .add(new EmailValidator(mEmailInputLayout, mEmailNameEt));
    }

    @Override
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    protected Drawable getSelectedDrawable() {
        Drawable selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_blueberry_purchase_selected);
        // The selected background is tinted in the brand colour, while the unselected one below
        // gets only a black stroke.
        ColorFilterHelper.colorifyDrawable(selectedDrawable, mMenuController.getBrandColor());
        return selectedDrawable;
    }

    @Override
    protected Drawable getUnselectedDrawable() {
        Drawable unselectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_blueberry_purchase_unselected);
        ColorFilterHelper.colorifyBackgroundStroke(unselectedDrawable, Color.BLACK);
        return unselectedDrawable;
    }

    @Override
    protected boolean isAllFieldsValid() {
        // Because && short-circuits, mEmailValidator is not consulted at all when the name or
        // phone check fails.
        return mUserInfoValidator.isValid() && mEmailValidator.isValid();
    }

    @Override
    protected void setProgressStart() {
        mConfirmButton.setProgressStart();
    }

    @Override
    protected void setProgressError() {
        mConfirmButton.setProgressError();
    }

    @Override
    protected void setProgressSuccess() {
        mConfirmButton.setProgressSuccess();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blueberry_finalize_purchase;
    }

    @Override
    protected int getTextColor() {
        // Black text matches the black stroke used for the unselected background.
        return Color.BLACK;
    }
}
