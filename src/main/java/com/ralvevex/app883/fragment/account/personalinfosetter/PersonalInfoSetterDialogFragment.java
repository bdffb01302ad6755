/*
 * Shows a dialog that asks only for the account contact details still missing, then hands the
 * entered values to a presenter for validation and saving. The host activity, cast to
 * MenuController in onAttach, supplies the brand colour, the AccountManager and the presenter's
 * dependencies, so it must be attached before onCreateDialog runs. The view bindings fill the
 * field references. The presenter calls back to show field errors, toasts or success, and on
 * success the dialog closes and a FinalizePurchaseEvent is posted on the default EventBus.
 */
package com.ralvevex.app883.fragment.account.personalinfosetter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.eventbus.shop.FinalizePurchaseEvent;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.AnimatedDialogFragment;
import com.ralvevex.app883.view.EditTextUtils;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PersonalInfoSetterDialogFragment extends AnimatedDialogFragment implements PersonalInfoSetterContract.View {

    public static final String TAG = PersonalInfoSetterDialogFragment.class.getSimpleName();

    @BindView(R.id.cancel)
    TextView mCancelView;

    @BindView(R.id.done)
    TextView mDoneView;

    @BindView(R.id.user_name_block)
    View mUserNameBlock;

    @BindView(R.id.first_name_input)
    View mFirstNameInput;
    @BindView(R.id.first_name_edit)
    EditText mFirstNameEdit;

    @BindView(R.id.last_name_input)
    View mLastNameInput;
    @BindView(R.id.last_name_edit)
    EditText mLastNameEdit;

    @BindView(R.id.email_block)
    View mEmailBlock;
    @BindView(R.id.email_edit)
    EditText mEmailEdit;

    @BindView(R.id.phone_block)
    View mPhoneBlock;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;

    private MenuController mMenuController;
    private PersonalInfoSetterContract.Presenter mPresenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // Stored for onCreateDialog, which reads the brand colour and account manager from it and
        // passes it to the presenter.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    public static PersonalInfoSetterDialogFragment newInstance() {
        PersonalInfoSetterDialogFragment fragment = new PersonalInfoSetterDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Timber.d("onCreateDialog");
        // Inflated with no parent because the AlertDialog builder becomes the container through
        // setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_personal_info_setter, null);
        // Binding runs first so the fields exist before the presenter or the visibility code below
        // touch them.
        ButterKnife.bind(this, view);
        // The presenter is created here, so getPresenter returns null until the dialog has been
        // built.
        mPresenter = new PersonalInfoSetterPresenter(this, mMenuController);

        int brandColor = mMenuController.getBrandColor();
        mCancelView.setTextColor(brandColor);
        mDoneView.setTextColor(brandColor);

        AccountManager accountManager = mMenuController.getAccountManager();
        Account account = accountManager.restoreAccount();

        // Only ask for the data the account is still missing
        boolean isUserNameEnabled = Utils.isEmpty(account.firstName()) || Utils.isEmpty(account.lastName());
        boolean isPhoneEnabled = Utils.isEmpty(account.phoneNumber());
        boolean isEmailEnabled = Utils.isEmpty(account.email());

        // The visibility set here is what the presenter later reads to decide which fields to
        // validate and send. For example, an account with a first name but no last name shows the
        // whole name block, both inputs included.
        setViewVisibility(mUserNameBlock, isUserNameEnabled);
        setViewVisibility(mPhoneBlock, isPhoneEnabled);
        setViewVisibility(mEmailBlock, isEmailEnabled);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);

        Dialog dialog = builder.create();
        // The title feature is requested on the created dialog before it is shown, since window
        // features cannot be requested once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void setViewVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        Timber.d("onCancelClicked");
        closeDialog();
    }

    @OnClick(R.id.done)
    public void onDoneClicked() {
        Timber.d("onDoneClicked");
        // All four inputs are read even when their block is hidden, and the presenter ignores the
        // values of hidden blocks. Names go through trimEditText, while phone and email are passed
        // exactly as typed.
        mPresenter.attemptSetInfo(firstName(), lastName(), phoneNumber(), email());
    }

    private String firstName() {
        return EditTextUtils.trimEditText(mFirstNameEdit);
    }

    private String lastName() {
        return EditTextUtils.trimEditText(mLastNameEdit);
    }

    private String phoneNumber() {
        return mPhoneEdit.getText().toString();
    }

    private String email() {
        return mEmailEdit.getText().toString();
    }

    @Override
    public void closeDialog() {
        Timber.d("closeDialog");
        // Shared by cancel, by the presenter's not-enabled path and by the success path.
        getDialog().dismiss();
    }

    @Override
    public void showFirstNameInvalid() {
        showEditTextError(mFirstNameEdit, R.string.WRONG_FIRST_NAME_VALIDATION);
    }

    @Override
    public void showLastNameInvalid() {
        showEditTextError(mLastNameEdit, R.string.WRONG_LAST_NAME_VALIDATION);
    }

    @Override
    public void showPhoneInvalid() {
        showEditTextError(mPhoneEdit, R.string.WRONG_PHONE_NUMBER_VALIDATION);
    }

    @Override
    public void showEmailInvalid() {
        showEditTextError(mEmailEdit, R.string.WRONG_EMAIL_VALIDATION);
    }

    @Override
    public boolean isContactInfoEnabled() {
        // Checks enabled state, not visibility; if any block is disabled, the presenter closes the
        // dialog without validating or saving.
        return mUserNameBlock.isEnabled() && mPhoneBlock.isEnabled() && mEmailBlock.isEnabled();
    }

    @Override
    public boolean isUserNameVisible() {
        return isViewVisible(mUserNameBlock);
    }

    @Override
    public boolean isPhoneVisible() {
        return isViewVisible(mPhoneBlock);
    }

    @Override
    public boolean isEmailVisible() {
        return isViewVisible(mEmailBlock);
    }

    private void showEditTextError(EditText editText, @StringRes int stringResId) {
        // Because the presenter stops at the first failing field, at most one field gets the error
        // and the focus per Done click.
        editText.setError(getResources().getString(stringResId));
        editText.requestFocus();
    }

    @Override
    public void onChangeContactInfoSuccess() {
        // The dismiss is requested before the event is posted to the default EventBus.
        closeDialog();
        EventBus.getDefault().post(new FinalizePurchaseEvent());
    }

    @Override
    public void showErrorToast(@StringRes Integer resId, String message) {
        // The boxed resource id and the message are passed on unchanged, as delivered by the
        // presenter's error callback.
        ErrorHelper.showToast(getActivity(), resId, message);
    }
}
