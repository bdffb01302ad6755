/*
 * Login dialog variant that uses CircularProgressButton for sign-in, sign-up and reset, hands them
 * out through the base class's getters, and tints those buttons and the social icons with the
 * brand color from mBaseContract.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorButtonHelper;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

public class BlueberryLoginDialogFragment extends BaseLoginDialogFragment {

    @BindView(R.id.login_button)
    CircularProgressButton mLoginButton;
    @BindView(R.id.sign_up_button)
    CircularProgressButton mSignUpButton;
    @BindView(R.id.forgot_password_button)
    CircularProgressButton mForgotPasswordBtn;

    public static BlueberryLoginDialogFragment newInstance() {
        return new BlueberryLoginDialogFragment();
    }

    @Override
    void initSignInButton() {
        mSignUpButton.setVisibility(View.VISIBLE);
        mLoginButton.setVisibility(View.VISIBLE);
        mForgotPasswordBtn.setVisibility(View.VISIBLE);
        // The buttons are shown first, then colored with the brand color in one call, then each
        // wired to its base-class handler.
        ColorButtonHelper.setColorCircularButtons(mBaseContract.getBrandColor(), mForgotPasswordBtn, mLoginButton,
                mSignUpButton);
        mSignUpButton.setOnClickListener(view -> onSignUpButtonClicked());
        mLoginButton.setOnClickListener(view -> onLoginButtonClicked());
        mForgotPasswordBtn.setOnClickListener(view -> onForgotPasswordClicked());
    }

    @Override
    CircularProgressButton getSignInButton() {
        return mLoginButton;
    }

    @Override
    CircularProgressButton getSignUpButton() {
        return mSignUpButton;
    }

    @Override
    CircularProgressButton getResetButton() {
        return mForgotPasswordBtn;
    }

    /**
     * Only the icon backgrounds are tinted here; the icons' click handling is set by the view
     * binding.
     */
    @Override
    void initSocialSignInButtons() {
        setupButtons(mLoginFacebookIv, mLoginGooglePlusIv, mLoginInstagramIv);
    }

    /**
     * Any number of icons may be passed; each gets the brand color applied to its background
     * shape.
     */
    private void setupButtons(ImageView... views) {
        for (ImageView view : views) {
            ColorFilterHelper.colorifyBackgroundShape(view, mBaseContract.getBrandColor());
        }
    }

    /**
     * This layout must contain every id that both view bindings require, or binding throws.
     */
    @Override
    int getLayoutResId() {
        return R.layout.dialog_blueberry_fragment_login;
    }
}
