/*
 * Implements the edit-profile screen's variant with a collapsing app bar, a cover photo, birthday
 * spinners and an optional password change. When the view is created it builds two validator
 * chains, one for profile fields and one for password fields, and tints controls with the brand
 * color. Birthday spinners wrap their lists so position 0 is a prompt row, and every conversion
 * between spinner position and presenter index shifts by one. Saving flows saveChanges, then the
 * base save, then onAccountSaved. If the password box is checked and valid it continues through
 * requestChangePassword and onPasswordChanged before reaching onSaveAccountSuccess.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.adapter.NothingSelectedSpinnerAdapter;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.stylefactory.CheckboxStyleFactory;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.util.validation.AddressContainerValidator;
import com.ralvevex.app883.util.validation.BaseValidator;
import com.ralvevex.app883.util.validation.CellPhoneValidator;
import com.ralvevex.app883.util.validation.ConfirmPasswordValidator;
import com.ralvevex.app883.util.validation.EmptyEditTextValidator;
import com.ralvevex.app883.util.validation.NothingSelectedSpinnerValidator;
import com.ralvevex.app883.util.validation.PasswordValidator;
import com.ralvevex.app883.util.validation.ValidationHelper;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class BlueberryEditProfileFragment extends BaseEditProfileFragment {

    /**
     * Vertical app-bar offset, in pixels and negative while collapsing, beyond which the profile
     * photo shrinks away.
     */
    private static final int PROFILE_ANIMATION_OFFSET = -100;

    @BindView(R.id.change_password_check)
    AppCompatCheckBox mChangePasswordCheck;

    @BindView(R.id.change_password_container)
    View mChangePasswordContainer;

    @BindView(R.id.current_password_layout)
    TextInputLayout mCurrentPasswordLayout;

    @BindView(R.id.current_password)
    EditText mCurrentPasswordEdit;

    @BindView(R.id.new_password_layout)
    TextInputLayout mNewPasswordLayout;

    @BindView(R.id.new_password)
    EditText mNewPasswordEdit;

    @BindView(R.id.confirm_new_password_layout)
    TextInputLayout mConfirmNewPasswordLayout;

    @BindView(R.id.confirm_new_password)
    EditText mConfirmNewPasswordEdit;

    @BindView(R.id.first_name_layout)
    TextInputLayout mFirstNameLayout;

    @BindView(R.id.last_name_layout)
    TextInputLayout mLastNameLayout;

    @BindView(R.id.email_layout)
    TextInputLayout mEmailLayout;

    @BindView(R.id.phone_layout)
    TextInputLayout mPhoneLayout;

    @BindView(R.id.month_spinner)
    AppCompatSpinner mMonthSpinner;

    @BindView(R.id.day_spinner)
    AppCompatSpinner mDaySpinner;

    @BindView(R.id.year_spinner)
    AppCompatSpinner mYearSpinner;

    @BindView(R.id.save_account)
    CircularProgressButton mSaveAccountButton;

    @BindView(R.id.photo_button)
    ImageView mPhotoButton;

    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout mToolbarLayout;

    @BindView(R.id.appbar)
    AppBarLayout mAppBar;

    @BindView(R.id.photo_holder)
    FrameLayout mPhotoHolder;

    /**
     * Tracks whether the shrink animation has already run, so the offset listener starts each
     * animation only once per crossing.
     */
    private boolean mIsPhotoHiden;

    @BindView(R.id.cover_photo)
    ImageView mCoverPhotoView;

    @BindView(R.id.capture_cover)
    ImageView mCaptureCover;

    @BindView(R.id.cover_cancel)
    ImageView mCoverCancel;

    /**
     * Separate from the profile validators because password fields are checked only when the
     * change-password box is ticked.
     */
    private BaseValidator mChangePasswordValidationHelper;

    /**
     * Arguments are an empty bundle; the fragment reads no arguments in this class.
     */
    public static BlueberryEditProfileFragment newInstance() {
        BlueberryEditProfileFragment fragment = new BlueberryEditProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The validators keep references to the bound views and layouts, so they are built here
        // once the view exists. TextInputLayouts are passed so errors can be shown on them.
        mUserInfoValidator = new ValidationHelper()
                .add(new EmptyEditTextValidator(mFirstNameLayout, mFirstNameView, R.string.WRONG_FIRST_NAME_VALIDATION))
                .add(new EmptyEditTextValidator(mLastNameLayout, mLastNameView, R.string.WRONG_LAST_NAME_VALIDATION))

                .add(new NothingSelectedSpinnerValidator(mMonthSpinner, R.string.WRONG_MONTH_VALIDATION))
                .add(new NothingSelectedSpinnerValidator(mDaySpinner, R.string.WRONG_DAY_VALIDATION))
                .add(new NothingSelectedSpinnerValidator(mYearSpinner, R.string.WRONG_YEAR_VALIDATION))

                .add(new CellPhoneValidator(mPhoneLayout, mPhoneNumberView))
                .add(new AddressContainerValidator(mAddressContainer));

        // The last validator compares the new and confirm fields and reports against the
        // new-password layout.
        mChangePasswordValidationHelper = new ValidationHelper()
                .add(new PasswordValidator(mCurrentPasswordLayout, mCurrentPasswordEdit))
                .add(new PasswordValidator(mNewPasswordLayout, mNewPasswordEdit))
                .add(new PasswordValidator(mConfirmNewPasswordLayout, mConfirmNewPasswordEdit))
                .add(new ConfirmPasswordValidator(mNewPasswordLayout, mNewPasswordEdit, mConfirmNewPasswordEdit));

        StateListDrawable blueberryCheckbox = CheckboxStyleFactory.blueberryCheckbox(getContext(), mMenuController.getBrandColor());
        mChangePasswordCheck.setButtonDrawable(blueberryCheckbox);

        // Ticking or unticking the box, including the programmatic uncheck in onPasswordChanged,
        // shows or hides the password inputs.
        mChangePasswordCheck.setOnCheckedChangeListener((buttonView, isChecked) -> toggleChangePasswordInputs(isChecked));

        ColorFilterHelper.colorifyDrawable(mPhotoButton.getBackground(), mMenuController.getBrandColor());

        // Indeterminate mode makes setProgressStart show a spinner instead of a percentage.
        mSaveAccountButton.setIndeterminateProgressMode(true);
        mSaveAccountButton.setFilledStyle(mMenuController.getBrandColor());

        ColorFilterHelper.colorifyDrawable(mMaleButton.getBackground(), mMenuController.getBrandColor());
        ColorFilterHelper.colorifyDrawable(mFemaleButton.getBackground(), mMenuController.getBrandColor());

        initPasswordsFields();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resets the flag to match an unshrunk photo each time the fragment starts, so the next
        // collapse past the threshold triggers the animation again.
        mIsPhotoHiden = false;
    }

    /**
     * Hides the soft keyboard on both show and hide, then toggles the whole password container
     * between VISIBLE and GONE.
     */
    private void toggleChangePasswordInputs(boolean show) {
        Timber.d("toggleChangePasswordInputs " + show);

        SoftKeyboardUtils.hideKeyboard(getActivity());
        if (show) {
            mChangePasswordContainer.setVisibility(View.VISIBLE);
        } else {
            mChangePasswordContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one font loaded from assets to both the edit texts and their layouts, so typed text
     * and floating hints match.
     */
    private void initPasswordsFields() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/blueberry/Montserrat-Regular.ttf");
        mCurrentPasswordEdit.setTypeface(typeface);
        mNewPasswordEdit.setTypeface(typeface);
        mConfirmNewPasswordEdit.setTypeface(typeface);

        mCurrentPasswordLayout.setTypeface(typeface);
        mNewPasswordLayout.setTypeface(typeface);
        mConfirmNewPasswordLayout.setTypeface(typeface);
    }

    /**
     * Only the current and new passwords are sent; the confirm field is used solely by validation.
     */
    private void requestChangePassword() {
        Timber.d("requestChangePassword");
        final String currentPassword = mCurrentPasswordEdit.getText().toString();
        final String newPassword = mNewPasswordEdit.getText().toString();

        mPresenter.requestChangePassword(currentPassword, newPassword);
    }

    @Override
    void setToolbarTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    void initToolbar() {
        ToolbarInitializer.initCollapsingToolbar(mMenuController, mToolbarLayout, mToolbar);

        initAppBarListener();
    }

    private void initAppBarListener() {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing.
        // Pull-to-refresh is enabled only at 0. For example, -150 is below -100, so the photo
        // shrinks to scale 0; coming back to -50 restores scale 1. The flag stops every further
        // callback on the same side from restarting the animation.
        mAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            mRefreshLayout.setEnabled(verticalOffset == 0);
            
            if (verticalOffset < PROFILE_ANIMATION_OFFSET && !mIsPhotoHiden) {
                mPhotoHolder.animate().scaleX(0).scaleY(0).start();
                mIsPhotoHiden = true;
            } else if (verticalOffset >= PROFILE_ANIMATION_OFFSET && mIsPhotoHiden) {
                mPhotoHolder.animate().scaleX(1.0f).scaleY(1.0f).start();
                mIsPhotoHiden = false;
            }
        });
    }

    @Override
    public void initBirthAdapters(List<CharSequence> days, List<CharSequence> months, List<CharSequence> years) {
        // Each raw list is wrapped in NothingSelectedSpinnerAdapter with a title prompt. The +1 in
        // selectSpinnerItems and the -1 in updateAccountObject rely on that prompt sitting at
        // position 0.
        ArrayAdapter monthAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, months);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        String monthTitle = getString(R.string.MONTH);
        NothingSelectedSpinnerAdapter monthSpinnerAdapter =
                new NothingSelectedSpinnerAdapter(monthAdapter, R.layout.country_spinner_item, getContext(), monthTitle);
        mMonthSpinner.setAdapter(monthSpinnerAdapter);

        ArrayAdapter dayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, days);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        String dayTitle = getString(R.string.DAY);
        NothingSelectedSpinnerAdapter daySpinnerAdapter =
                new NothingSelectedSpinnerAdapter(dayAdapter, R.layout.country_spinner_item, getContext(), dayTitle);
        mDaySpinner.setAdapter(daySpinnerAdapter);

        ArrayAdapter yearAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, years);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        String yearTitle = getString(R.string.YEAR);
        NothingSelectedSpinnerAdapter yearSpinnerAdapter =
                new NothingSelectedSpinnerAdapter(yearAdapter, R.layout.country_spinner_item, getContext(), yearTitle);
        mYearSpinner.setAdapter(yearSpinnerAdapter);
    }

    @Override
    public void onAccountReceived(Account account) {
        super.onAccountReceived(account);

        // With a cover name, the image is downloaded into the cover view with a placeholder and
        // the cancel control is shown; otherwise the default toolbar background and the capture
        // control appear.
        if (!Utils.isEmpty(mAccount.coverImageName())) {
            mMenuController.getImageDownloader().downloadArtyGeekImage(mAccount.coverImageName(), R.drawable.image_placeholder, mCoverPhotoView);
            showCoverPhoto();
        } else {
            showCoverPlaceholder();
        }

        // The account and the birthday lists can arrive in either order. Spinners are selected
        // here if the lists are already filled, or later in onListsFilledSuccess if the account
        // came first.
        if (mPresenter.isListsFilled() && account.birthday() != null) {
            selectSpinnerItems(account);
        }
    }

    private void selectSpinnerItems(Account account) {
        // Presenter positions are 0-based over the raw lists; +1 skips the prompt row, so month
        // index 0 becomes spinner position 1.
        mMonthSpinner.setSelection(mPresenter.getPositionByMonth(account.birthday()) + 1);
        mDaySpinner.setSelection(mPresenter.getPositionByDay(account.birthday()) + 1);
        mYearSpinner.setSelection(mPresenter.getPositionByYear(account.birthday()) + 1);
    }

    @Override
    public void onListsFilledSuccess() {
        // Uses the stored account, so this does nothing if no account with a birthday has been
        // received yet.
        if (mAccount != null && mAccount.birthday() != null) {
            selectSpinnerItems(mAccount);
        }
    }

    @Override
    void hideEmailLayout() {
        mEmailLayout.setVisibility(View.GONE);
    }

    /**
     * Resets the cover to the local background drawable and offers capture instead of cancel.
     */
    private void showCoverPlaceholder() {
        mCoverPhotoView.setImageResource(R.drawable.background_profile_toolbar);
        mCaptureCover.setVisibility(View.VISIBLE);
        mCoverCancel.setVisibility(View.GONE);
    }

    private void showCoverPhoto() {
        mCaptureCover.setVisibility(View.GONE);
        mCoverCancel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.capture_cover)
    public void onCaptureCoverClicked() {
        Timber.d("onCaptureCoverClicked");
        attemptMakingPhoto(false);
    }

    /**
     * Clears both the saved cover name and any cover chosen but not yet saved, so neither is kept
     * on the next save.
     */
    @OnClick(R.id.cover_cancel)
    public void onCoverCancelClicked() {
        Timber.d("onCoverCancelClicked");
        mAccount.setCoverImageName(null);
        mPendingCoverPhoto = null;
        showCoverPlaceholder();
    }

    @Override
    protected void updateAccountObject() {
        super.updateAccountObject();

        // Any spinner still on its prompt row at position 0 leaves the account's existing birthday
        // untouched.
        if (mMonthSpinner.getSelectedItemPosition() == 0 ||
                mDaySpinner.getSelectedItemPosition() == 0 ||
                mYearSpinner.getSelectedItemPosition() == 0) {

            return;
        }

        // The date starts from now, so the time-of-day fields of the stored birthday are those of
        // the moment of saving.
        DateTime dateTime = DateTime.now();

        int year = mPresenter.getYearByPosition(mYearSpinner.getSelectedItemPosition() - 1);
        int month = mPresenter.getMonthByPosition(mMonthSpinner.getSelectedItemPosition() - 1);
        int day = mPresenter.getDayByPosition(mDaySpinner.getSelectedItemPosition() - 1);

        DateTime newDateTime = dateTime.withYear(year).withMonthOfYear(month);

        // withDayOfMonth rejects a day past the month's end, so the day is clamped. For example,
        // February in a non-leap year with day 31 gives a maximum of 28, so the birthday is stored
        // as the 28th.
        newDateTime = day > newDateTime.dayOfMonth().getMaximumValue() ?
                newDateTime.withDayOfMonth(newDateTime.dayOfMonth().getMaximumValue()) : newDateTime.withDayOfMonth(day);

        mAccount.setBirthday(newDateTime);
    }

    /**
     * Stores the value before styling. 0 dims the female button, 1 dims the male button, and any
     * other value leaves both alphas as they were.
     */
    @Override
    void setGender(int gender) {
        mSelectedGender = gender;
        switch (mSelectedGender) {
            case 0:
                mMaleButton.setAlpha(1f);
                mFemaleButton.setAlpha(0.5f);
                break;
            case 1:
                mMaleButton.setAlpha(0.5f);
                mFemaleButton.setAlpha(1f);
                break;
        }
    }

    private boolean shouldChangePassword() {
        return mChangePasswordCheck.isChecked();
    }

    @Override
    protected void showProfilePhoto() {
        super.showProfilePhoto();
        mPhotoButton.setVisibility(View.GONE);
    }

    /**
     * The overlay photo button appears only while the placeholder image is shown and is hidden
     * once a real photo is displayed.
     */
    @Override
    protected void showPhotoPlaceholder() {
        super.showPhotoPlaceholder();
        mPhotoButton.setVisibility(View.VISIBLE);

        mPhotoView.setImageResource(R.drawable.placeholder_user_image);
    }

    @Override
    protected void onSaveAccountSuccess(Account account) {
        super.onSaveAccountSuccess(account);

        mSaveAccountButton.setProgressSuccess();
    }

    /**
     * A captured or picked bitmap replaces the cover immediately and switches the controls to
     * cancel mode.
     */
    @Override
    protected void setCoverPhoto(Bitmap bitmap) {
        mCoverPhotoView.setImageBitmap(bitmap);
        showCoverPhoto();
    }

    @Override
    protected void startProgressButton() {
        mSaveAccountButton.setProgressStart();
    }

    @Override
    protected void errorProgressButton() {
        mSaveAccountButton.setProgressError();
    }

    @Override
    protected void saveChanges() {
        // The method returns early only when the profile validators fail, the password box is
        // ticked, and the password validators also fail. Every other combination reaches the base
        // save. The password chain runs only when the profile chain fails first.
        if (!mUserInfoValidator.isValid()) {
            if (shouldChangePassword() && !mChangePasswordValidationHelper.isValid()) {
                return;
            }
        }

        super.saveChanges();
    }

    /**
     * Called after a password change completes. The inputs are cleared and the box unticked, which
     * through its listener hides the container. Then the success path finishes with a null
     * account.
     */
    @Override
    public void onPasswordChanged() {
        Timber.d("onPasswordChanged");
        ShowToastHelper.show(getContext(), R.string.YOUR_PASSWORD_WAS_CHANGED, ToastType.SUCCESS);
        mCurrentPasswordEdit.getText().clear();
        mNewPasswordEdit.getText().clear();
        mConfirmNewPasswordEdit.getText().clear();
        mChangePasswordCheck.setChecked(false);
        onSaveAccountSuccess(null);
    }

    /**
     * When the password box is ticked and valid, the success step is deferred until the password
     * request answers through onPasswordChanged; otherwise the save completes here.
     */
    @Override
    public void onAccountSaved(Account account) {
        Timber.d("onAccountSaved");
        if (shouldChangePassword() && mChangePasswordValidationHelper.isValid()) {
            requestChangePassword();
        } else {
            onSaveAccountSuccess(account);
        }
    }

    /**
     * The layout must contain every id bound in this class and in the base binding, or binding
     * fails when the view is created.
     */
    @Override
    int getLayoutRes() {
        return R.layout.fragment_edit_profile_blueberry;
    }
}
