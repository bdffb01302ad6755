/*
 * Login dialog variant with plain Button controls whose backgrounds, and those of the social
 * icons, are built from the brand gradient by substanceButtonBg with a top-left to bottom-right
 * orientation. Because its buttons are not CircularProgressButton, the three button getters return
 * null.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

public class SubstanceLoginDialogFragment extends BaseLoginDialogFragment {

    @BindView(R.id.login_button)
    Button mLoginButton;
    @BindView(R.id.sign_up_button)
    Button mSignUpButton;
    @BindView(R.id.forgot_password_button)
    Button mForgotPasswordBtn;

    public static SubstanceLoginDialogFragment newInstance() {
        return new SubstanceLoginDialogFragment();
    }

    @Override
    void initSignInButton() {
        // Only the login and sign-up buttons are made visible here; the forgot-password button
        // keeps the visibility its layout gives it.
        mLoginButton.setVisibility(View.VISIBLE);
        mSignUpButton.setVisibility(View.VISIBLE);
        setButtonsBackground(mLoginButton, mSignUpButton, mForgotPasswordBtn);
        mSignUpButton.setOnClickListener(view -> onSignUpButtonClicked());
        mLoginButton.setOnClickListener(view -> onLoginButtonClicked());
        mForgotPasswordBtn.setOnClickListener(view -> onForgotPasswordClicked());
    }

    /**
     * substanceButtonBg is called once per button, so each gets the result of its own call.
     */
    private void setButtonsBackground(Button... buttons) {
        for (Button button : buttons) {
            button.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(),
                    mBaseContract.getBrandGradient(), GradientDrawable.Orientation.TL_BR));
        }
    }

    @Override
    void initSocialSignInButtons() {
        setupBackground(mLoginFacebookIv, mLoginGooglePlusIv, mLoginInstagramIv);
    }

    /**
     * Same gradient and orientation as the buttons, with R.drawable.background_social_login passed
     * as an extra argument.
     */
    private void setupBackground(ImageView... views) {
        for (ImageView view : views) {
            view.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(),
                    mBaseContract.getBrandGradient(), GradientDrawable.Orientation.TL_BR,
                    R.drawable.background_social_login));
        }
    }

    /**
     * Returns null, since this variant's buttons are bound as Button rather than
     * CircularProgressButton.
     */
    @Override
    CircularProgressButton getSignInButton() {
        return null;
    }

    @Override
    CircularProgressButton getSignUpButton() {
        return null;
    }

    @Override
    CircularProgressButton getResetButton() {
        return null;
    }

    /**
     * This layout must contain every id that both view bindings require, or binding throws.
     */
    @Override
    int getLayoutResId() {
        return R.layout.dialog_substance_fragment_login;
    }
}
