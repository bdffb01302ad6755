/*
 * Drives a login dialog whose ViewFlipper switches between sign-up, login and forgot-password
 * pages, each with its own set of validators. onAttach takes the host activity as BaseContract.
 * onCreateDialog then binds the views, builds LoginDialogFragmentPresenter and the validators,
 * lets subclasses set up their buttons, and wraps the layout in an AlertDialog. A button click
 * validates its page, starts that button's progress animation and calls the presenter, which
 * answers through the View callbacks; these set button states and route toasts, page switches and
 * dialog cancelling through one PendingUIExecutor. Social login and a completed login replace the
 * activity's fragment container and cancel the dialog.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.account.websociallogin.WebSocialLoginFragment;
import com.ralvevex.app883.model.about.TermsOfUse;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ConfigurationHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.PendingUIExecutor;
import com.ralvevex.app883.util.PrivacyPolicyHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.TextMandatoryUtils;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.util.validation.BaseValidator;
import com.ralvevex.app883.util.validation.ConfirmPasswordValidator;
import com.ralvevex.app883.util.validation.EmailValidator;
import com.ralvevex.app883.util.validation.PasswordValidator;
import com.ralvevex.app883.util.validation.ValidationHelper;
import com.ralvevex.app883.view.AnimatedDialogFragment;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

import timber.log.Timber;

public abstract class BaseLoginDialogFragment extends AnimatedDialogFragment
        implements LoginDialogContact.View {

    public static final String TAG = "BaseLoginDialogFragment";

    /**
     * Created in onCreateDialog, so it is null until the dialog is built.
     */
    private LoginDialogContact.Presenter mPresenter;
    private FragmentManager mFragmentManager;
    /**
     * The fragment found in fragment_container when the dialog was built. backToPreviousFragment
     * restores it after login and falls back to a feed fragment if this is null.
     */
    private Fragment mCurrentFragment;

    @BindView(R.id.tv_go_to_sign_in_prefix)
    TextView mGoToSignInPrefixTv;
    @BindView(R.id.go_to_sign_in_dialog_suffix_tv)
    TextView mForgotToSignInSuffixTv;
    @BindView(R.id.tv_go_to_sign_in_suffix)
    TextView mGoToSignInSuffixTv;
    @BindView(R.id.tv_go_to_sign_up_prefix)
    TextView mGoToSignUpTvPrefix;
    @BindView(R.id.tv_go_to_sign_up_suffix)
    TextView mGoToSignUpTvSuffix;
    @BindView(R.id.terms_tv)
    TextView mTermsTv;
    @BindView(R.id.popup_title_tv)
    TextView mTitleTv;
    @BindView(R.id.dialog_login_view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.email_layout)
    TextInputLayout mEmailLayout;
    @BindView(R.id.email_edit)
    EditText mEmailEdit;
    @BindView(R.id.password_layout)
    TextInputLayout mPasswordLayout;
    @BindView(R.id.password_edit)
    EditText mPasswordEdit;
    @BindView(R.id.login_or_text)
    TextView mLoginOrText;
    @BindView(R.id.facebook_login_iv)
    ImageView mLoginFacebookIv;
    @BindView(R.id.google_plus_login_iv)
    ImageView mLoginGooglePlusIv;
    @BindView(R.id.instagram_login_iv)
    ImageView mLoginInstagramIv;
    @BindView(R.id.sign_up_email_edit)
    EditText mSignUpEmailEdit;
    @BindView(R.id.sign_up_email_layout)
    TextInputLayout mSignUpEmailLayout;
    @BindView(R.id.go_to_sign_up_btn)
    LinearLayout goToSignUpBtn;
    @BindView(R.id.sign_up_password_layout)
    TextInputLayout mSignUpPasswordLayout;
    @BindView(R.id.sign_up_password_edit)
    EditText mSignUpPasswordEdit;
    @BindView(R.id.confirm_password_layout)
    TextInputLayout mConfirmPasswordLayout;
    @BindView(R.id.confirm_password_edit)
    EditText mConfirmPasswordEt;
    @BindView(R.id.go_to_sign_in_btn)
    LinearLayout goToSignInBtn;

    /**
     * Not bound by ButterKnife: these are assigned from the abstract getters in onCreateDialog and
     * may be null, which every use checks.
     */
    CircularProgressButton mLoginButton;
    CircularProgressButton mSignUpButton;
    CircularProgressButton mForgotPasswordBtn;
    @BindView(R.id.forgot_email_layout)
    TextInputLayout mForgotPasswordLayout;
    @BindView(R.id.forgot_email_edit)
    TextInputEditText mForgotPasswordEt;

    protected BaseContract mBaseContract;

    /**
     * Child indices for mViewFlipper. They must match the order of the flipper's children in the
     * layout returned by getLayoutResId.
     */
    public static final int SIGN_UP_CHILD = 0;
    public static final int LOGIN_CHILD = 1;
    public static final int FORGOT_PASSWORD_CHILD = 2;

    private AlertDialog mAlertDialog;
    /**
     * Each validator set covers only the fields of one flipper page, so a click validates just the
     * page it came from.
     */
    private BaseValidator mLoginValidationHelper;
    private BaseValidator mSignUpValidationHelper;
    private BaseValidator mEmailValidationHelper;
    /**
     * Shared by every result callback, so the deferred work of each success or error goes through
     * this one executor, built with 1100L.
     */
    private PendingUIExecutor mAfterMorphingExecutor = new PendingUIExecutor(1100L);

    //CheckStyle:OFF
    private ConfigurationHelper.OnCheckConfigurationPerformer isChineseAppPerformer = new ConfigurationHelper.OnCheckConfigurationPerformer() {
        @Override
        public void perform() {
            // Hides the "or" divider and all three social login icons. It runs only if
            // ConfigurationHelper.checkConfiguration in onCreateDialog invokes it.
            mLoginOrText.setVisibility(View.GONE);
            mLoginFacebookIv.setVisibility(View.GONE);
            mLoginInstagramIv.setVisibility(View.GONE);
            mLoginGooglePlusIv.setVisibility(View.GONE);
        }
    };
    //CheckStyle:ON

    public BaseLoginDialogFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mBaseContract must be set here, before onCreateDialog, which passes it to the presenter
        // and reads brand color, terms and the feed template from it.
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ButterKnife must bind before anything below, since the validators and init methods all
        // capture the bound views.
        View view = getActivity().getLayoutInflater().inflate(getLayoutResId(), null);
        ButterKnife.bind(this, view);
        mPresenter = new LoginDialogFragmentPresenter(this, mBaseContract);
        mLoginValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mEmailLayout, mEmailEdit))
                .add(new PasswordValidator(mPasswordLayout, mPasswordEdit));
        mSignUpValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mSignUpEmailLayout, mSignUpEmailEdit))
                .add(new PasswordValidator(mSignUpPasswordLayout, mSignUpPasswordEdit))
                .add(new ConfirmPasswordValidator(mConfirmPasswordLayout, mSignUpPasswordEdit, mConfirmPasswordEt));
        // The forgot-password page validates only its email field.
        mEmailValidationHelper = new ValidationHelper().add(new EmailValidator(mForgotPasswordLayout, mForgotPasswordEt));
        mFragmentManager = getFragmentManager();
        mCurrentFragment = mFragmentManager.findFragmentById(R.id.fragment_container);
        // May hide the social login row; false is passed through as given.
        ConfigurationHelper.checkConfiguration(false, isChineseAppPerformer);
        initGoToSingInUpBtn();
        initSignInButton();
        initSocialSignInButtons();
        TextMandatoryUtils.showInputsLayoutAsMandatory(mForgotPasswordLayout, mEmailLayout, mSignUpEmailLayout,
                mPasswordLayout, mSignUpPasswordLayout, mConfirmPasswordLayout);
        // Buttons are read from the subclass only after its init hooks have run, and any of them
        // may be null.
        mForgotPasswordBtn = getResetButton();
        mSignUpButton = getSignUpButton();
        mLoginButton = getSignInButton();
        initTermsText();
        setupViewFlipper();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        mAlertDialog = builder.create();
        // requestFeature has to come before the dialog's content is shown. The layout's own popup
        // title view is used instead of a window title.
        mAlertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return mAlertDialog;
    }

    @LayoutRes
    abstract int getLayoutResId();

    private void initGoToSingInUpBtn() {
        goToSignInBtn.setVisibility(View.VISIBLE);
        goToSignUpBtn.setVisibility(View.VISIBLE);
        // Texts are loaded through each view's context. The sign-in and sign-up suffixes and the
        // forgot-password suffix use the host's brand color.
        mTermsTv.setText(mTermsTv.getContext().getString(R.string.SUBMIT_AGREE));
        mGoToSignInPrefixTv.setText(mGoToSignInPrefixTv.getContext().getString(R.string.HAVE_ACCOUNT_SIMPLE_PREFIX));
        mGoToSignInSuffixTv.setText(mGoToSignInSuffixTv.getContext().getString(R.string.HAVE_ACCOUNT_SIMPLE_SUFFIX));
        mGoToSignInSuffixTv.setTextColor(mBaseContract.getBrandColor());
        mGoToSignUpTvPrefix.setText(mGoToSignUpTvPrefix.getContext().getString(R.string.DONT_HAVE_ACCOUNT_PREFIX));
        mGoToSignUpTvSuffix.setText(mGoToSignUpTvPrefix.getContext().getString(R.string.DONT_HAVE_ACCOUNT_SUFFIX));
        mGoToSignUpTvSuffix.setTextColor(mBaseContract.getBrandColor());
        mForgotToSignInSuffixTv.setTextColor(mBaseContract.getBrandColor());
    }

    abstract void initSignInButton();

    abstract void initSocialSignInButtons();

    abstract CircularProgressButton getResetButton();

    abstract CircularProgressButton getSignUpButton();

    abstract CircularProgressButton getSignInButton();

    private void initTermsText() {
        // The terms file name and text come from the app configuration storage; the final null is
        // passed to PrivacyPolicyHelper as given.
        TermsOfUse termsOfUse = mBaseContract.appConfigStorage().termsOfUse();
        PrivacyPolicyHelper.setPrivacySpannable(mTermsTv,
                getActivity().getSupportFragmentManager(),
                ContextCompat.getColor(getContext(), R.color.text_business_terms),
                termsOfUse.getFileName(),
                termsOfUse.getText(),
                null);
    }

    private void setupViewFlipper() {
        // Only an in-animation is set, so the outgoing page is replaced without one.
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }

    @OnClick(R.id.back_to_sign_in_tv)
    public void onBackToSignInClicked() {
        // Unlike onGoToLoginButtonClicked, this leaves the title text unchanged.
        mViewFlipper.setDisplayedChild(LOGIN_CHILD);
    }

    public void onLoginButtonClicked() {
        if (mLoginValidationHelper.isValid()) {
            if (mLoginButton != null) {
                mLoginButton.setProgressStart();
            }
            login();
        }
    }

    /**
     * Same flow as login: all three sign-up validators, including the password confirmation, must
     * pass before progress starts and registerUser sends the request.
     */
    public void onSignUpButtonClicked() {
        if (mSignUpValidationHelper.isValid()) {
            if (mSignUpButton != null) {
                mSignUpButton.setProgressStart();
            }
            registerUser();
        }
    }

    @OnClick(R.id.dialog_login_close_btn)
    public void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.forgot_password_tv)
    public void onGoToForgotPasswordClicked() {
        mViewFlipper.setDisplayedChild(FORGOT_PASSWORD_CHILD);
        mTitleTv.setText(mTitleTv.getContext().getString(R.string.FORGOT_PASSWORD));
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Also unbound here. With a valid email the raw text is sent, and the button's state is
     * settled later by onForgotRequestSuccess or onForgotRequestError.
     */
    public void onForgotPasswordClicked() {
        Timber.d("onForgotPasswordClicked");
        if (mEmailValidationHelper.isValid()) {
            if (mForgotPasswordBtn != null) {
                mForgotPasswordBtn.setProgressStart();
            }
            String email = mForgotPasswordEt.getText().toString();
            mPresenter.requestForgotPassword(email);
        }
    }

    @OnClick(R.id.back_to_sign_in_for_forgot_password_btn)
    public void onGoToLoginButtonClicked() {
        mViewFlipper.setDisplayedChild(LOGIN_CHILD);
        mTitleTv.setText(R.string.LOGIN_DIALOG_TITLE);
    }

    @OnClick(R.id.go_to_sign_up_btn)
    public void onGoToSignUpButtonClicked() {
        // The sign-up page is child 0, and the title changes along with the page.
        mViewFlipper.setDisplayedChild(SIGN_UP_CHILD);
        mTitleTv.setText(R.string.SIGNUP_DIALOG_TITLE);
    }

    /**
     * Handles all three social icons despite its name; an id outside the three cases does nothing.
     */
    @OnClick({R.id.facebook_login_iv, R.id.instagram_login_iv, R.id.google_plus_login_iv})
    public void onLoginFacebookButtonClicked(View view) {
        // social type: 0 - facebook, 1 - instagram, 2 - google plus
        switch (view.getId()) {
            case R.id.facebook_login_iv:
                loginViaSocial(0);
                break;
            case R.id.instagram_login_iv:
                loginViaSocial(1);
                break;
            case R.id.google_plus_login_iv:
                loginViaSocial(2);
                break;
        }
    }

    /**
     * The keyboard is hidden and the fields lose focus before the request. The device identifier
     * is sent along with email and password.
     */
    private void registerUser() {
        SoftKeyboardUtils.hideKeyboard(getActivity());
        String email = mSignUpEmailEdit.getText().toString();
        String password = mSignUpPasswordEdit.getText().toString();
        mSignUpEmailEdit.clearFocus();
        mSignUpPasswordEdit.clearFocus();
        String deviceId = UniqueDeviceIdentifierProvider.get(getContext());
        mPresenter.registerUser(email, password, deviceId);
    }

    private void loginViaSocial(int socialType) {
        // The web login fragment is given this dialog. loadSocialLogin is called after
        // goToFragment has cancelled the dialog and committed the replacement.
        WebSocialLoginFragment dialog = WebSocialLoginFragment.newInstance(this);
        setToolbarTitle(R.string.SIGN_IN);
        goToFragment(dialog);
        dialog.loadSocialLogin(socialType);
    }

    private void setToolbarTitle(@StringRes int titleRes) {
        // Sets the host activity's title, not the dialog title held in mTitleTv.
        SoftKeyboardUtils.hideKeyboard(getActivity());
        getActivity().setTitle(titleRes);
    }

    private void login() {
        SoftKeyboardUtils.hideKeyboard(getActivity());
        String email = mEmailEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();
        mEmailEdit.clearFocus();
        mPasswordEdit.clearFocus();
        // The result comes back through onLoginSuccess or onLoginError.
        mPresenter.requestLogin(email, password);
    }

    private void goToFragment(Fragment fragment) {
        // Cancels the dialog before replacing fragment_container. The fragment's own tag is
        // reused, which is null for a fragment never added before.
        mAlertDialog.cancel();
        mFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getTag())
                .commit();
    }

    @Override
    public void onLoginSuccess() {
        // Both buttons are marked successful together, and only when both exist. The dialog is
        // then cancelled through the executor rather than at once.
        if (mLoginButton != null && mSignUpButton != null) {
            mLoginButton.setProgressSuccess();
            mSignUpButton.setProgressSuccess();
        }
        mAfterMorphingExecutor.runPending(() -> mAlertDialog.cancel());
    }

    @Override
    public void onLoginError(@StringRes Integer errorMessageRes, String errorMessage) {
        // Unlike the success path, the buttons' error state is also set inside the executor,
        // together with a toast built from the resource id or the text.
        mAfterMorphingExecutor.runPending(() -> {
            if (mLoginButton != null && mSignUpButton != null) {
                mLoginButton.setProgressError();
                mSignUpButton.setProgressError();
            }
            ErrorHelper.showToast(getContext(), errorMessageRes, errorMessage);
        });
    }

    @Override
    public void onForgotRequestSuccess() {
        // After the deferred step, a success toast is shown and the flipper returns to the login
        // page with its title.
        if (mForgotPasswordBtn != null) {
            mForgotPasswordBtn.setProgressSuccess();
        }
        mAfterMorphingExecutor.runPending(() -> {
            ShowToastHelper.show(getContext(), R.string.WE_SEND_YOU_NEW_PASSWORD, ToastType.SUCCESS);
            mViewFlipper.setDisplayedChild(LOGIN_CHILD);
            mTitleTv.setText(R.string.LOGIN_DIALOG_TITLE);
        });
    }

    @Override
    public void onForgotRequestError(Integer errorMessageRes, String errorMessage) {
        mAfterMorphingExecutor.runPending(() -> {
            if (mForgotPasswordBtn != null) {
                mForgotPasswordBtn.setProgressError();
            }
            ErrorHelper.showToast(getContext(), errorMessageRes, errorMessage);
        });
    }

    @Override
    public void onLoginCompleted() {
        // Cancels through the executor, and also at once through goToFragment in
        // backToPreviousFragment.
        mAfterMorphingExecutor.runPending(() -> mAlertDialog.cancel());
        backToPreviousFragment();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the close button and cancel, so the soft keyboard
        // never stays open after the dialog.
        SoftKeyboardUtils.hideKeyboard(getActivity());
        super.onDismiss(dialog);
    }

    private void backToPreviousFragment() {
        // mCurrentFragment is captured once in onCreateDialog. If the container was empty then, a
        // new feed fragment from the host's feed template is shown instead.
        if (mCurrentFragment != null) {
            goToFragment(mCurrentFragment);
        } else {
            goToFragment(mBaseContract.getFeedTemplate().createFeedFragment());
        }
    }

}
