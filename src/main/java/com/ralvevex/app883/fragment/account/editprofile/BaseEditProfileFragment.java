/*
 * Loads an account, fills the profile form from it, lets the user pick and crop a profile or cover
 * photo, and saves the edited account. Saving validates the form, uploads each pending photo
 * through the presenter, and only after every started upload has reported back copies the form
 * into mAccount and asks the presenter to save it. Results arrive through the
 * EditProfileContract.View callbacks. Success and error UI is wrapped in mPendingRunnable and run
 * through mAfterMorphingExecutor; onPause cancels it and onResume runs it again. Subclasses supply
 * the layout, toolbar, gender display, cover image view and progress-button hooks.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.Configuration;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.ImageCropActivity;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.db.model.feed.REditOwnerModel;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.account.AccountAddress;
import com.ralvevex.app883.model.account.AccountSettings;
import com.ralvevex.app883.model.eventbus.profile.ProfileEditEvent;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.util.CameraStorageHelper;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.CountryCodeHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.PendingUIExecutor;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.util.picker.ImagePicker;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.util.validation.BaseValidator;
import com.ralvevex.app883.view.EditTextUtils;
import com.ralvevex.app883.view.address.BaseAddressContainer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class BaseEditProfileFragment extends BaseFragment implements EditProfileContract.View {

    public static final String TAG = "BaseEditProfileFragment";

    /**
     * Request code for the picker launch; onActivityResult tells it apart from the crop screen's
     * result code.
     */
    protected static final int REQUEST_IMAGE_PICKER = 1;
    /**
     * Bundle keys for onSaveInstanceState; onViewCreated treats the presence of ACCOUNT_EXTRA as a
     * restore and skips the network fetch.
     */
    protected static final String ACCOUNT_EXTRA = "ACCOUNT_EXTRA";
    protected static final String PENDING_PHOTO_URI_EXTRA = "PENDING_PHOTO_URI_EXTRA";
    protected static final String PENDING_COVER_PHOTO_URI_EXTRA = "PENDING_COVER_PHOTO_URI_EXTRA";
    private static final String LAST_CHANGED_PROFILE_PHOTO_EXTRA = "LAST_CHANGED_PROFILE_PHOTO_EXTRA";

    /**
     * Target size passed to compression for the profile photo only; the cover photo passes null
     * instead.
     */
    protected static final Point USER_LOGO_SIZE = new Point(400, 400);
    /**
     * Index of the form page inside mViewFlipper, shown when an account arrives or an error is
     * reported.
     */
    protected static final int CONTENT_CHILD = 1;

    @BindView(R.id.first_name)
    EditText mFirstNameView;
    @BindView(R.id.last_name)
    EditText mLastNameView;
    @BindView(R.id.email)
    EditText mEmailView;
    @BindView(R.id.phone_number)
    EditText mPhoneNumberView;
    @BindView(R.id.male_button)
    View mMaleButton;
    @BindView(R.id.female_button)
    View mFemaleButton;
    @BindView(R.id.content_container)
    View mContentContainer;
    @BindString(R.string.EDIT_PROFILE)
    String mTitle;
    @BindView(R.id.address_container)
    BaseAddressContainer mAddressContainer;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.photo)
    ImageView mPhotoView;
    @BindView(R.id.photo_button_remove)
    ImageView mPhotoButtonRemove;
    @BindView(R.id.edit_profile_view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * mName, mPhotoUrl and mCoverPhotoUrl hold the values as loaded, so checkFieldsForUpdate can
     * compare them with the saved account.
     */
    protected String mName;
    protected String mPhotoUrl;
    protected String mCoverPhotoUrl;
    protected Account mAccount;
    protected EditProfileContract.Presenter mPresenter;
    /**
     * True when the latest picker run targets the profile photo and false for the cover; it
     * decides which pending Uri a picker, crop or cancel result applies to.
     */
    protected boolean mIsLastChangedProfilePhoto;
    /**
     * A non-null pending Uri means that photo must be uploaded on the next save. It is set before
     * the picker opens and cleared after upload, removal or cancel.
     */
    protected Uri mPendingProfilePhoto;
    protected Uri mPendingCoverPhoto;
    /**
     * Reset at the start of each save and set in the upload callbacks, so the second upload to
     * finish is the one that triggers the account save.
     */
    protected boolean mIsProfilePhotoSaved;
    protected boolean mIsCoverPhotoSaved;
    /**
     * Written into the account by updateAccountObject.
     */
    protected int mSelectedGender;

    protected PermissionHelper mPermissionHelper;
    /**
     * saveChanges calls isValid on this without a null check, so it must be assigned before the
     * save button can be pressed.
     */
    protected BaseValidator mUserInfoValidator;
    protected MenuController mMenuController;
    /**
     * Shared by onSaveAccountSuccess and showErrorToast to run their deferred UI work.
     */
    protected PendingUIExecutor mAfterMorphingExecutor = new PendingUIExecutor(1100L);
    /**
     * Each runnable stored here sets the field back to null when it finishes, so a non-null value
     * means deferred work has not run yet.
     */
    protected Runnable mPendingRunnable;

    abstract void setToolbarTitle(String title);

    abstract void startProgressButton();

    abstract void errorProgressButton();

    abstract void initToolbar();

    abstract @LayoutRes
    int getLayoutRes();

    abstract void setCoverPhoto(Bitmap bitmap);

    abstract void hideEmailLayout();

    abstract void setGender(int gender);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity's MenuController supplies brand colour, image downloader, app config
        // and navigation. It must be set before onViewCreated builds the presenter.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        initToolbar();
        // A new presenter is built on every view creation, bound to this view and the menu
        // controller.
        mPresenter = new EditProfilePresenter(this, mMenuController);
        mPresenter.fillSpinnerLists();

        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        mRefreshLayout.setOnRefreshListener(this);
        ColorFilterHelper.colorifyDrawable(mPhotoButtonRemove.getBackground(), mMenuController.getBrandColor());
        // On restore the saved account is reused. A pending photo is redrawn only if its
        // compressed file is still on disk at the fixed path.
        if (savedInstanceState != null && savedInstanceState.containsKey(ACCOUNT_EXTRA)) {
            mAccount = (Account) savedInstanceState.getSerializable(ACCOUNT_EXTRA);
            mPendingProfilePhoto = savedInstanceState.getParcelable(PENDING_PHOTO_URI_EXTRA);
            mPendingCoverPhoto = savedInstanceState.getParcelable(PENDING_COVER_PHOTO_URI_EXTRA);
            mIsLastChangedProfilePhoto = savedInstanceState.getBoolean(LAST_CHANGED_PROFILE_PHOTO_EXTRA);
            // The key is present even when mAccount was null at save time, because a null
            // Serializable is still stored, hence this second check.
            if (mAccount != null) {
                onAccountReceived(mAccount);
            }
            if (mPendingProfilePhoto != null && new File(Configuration.PICKED_USER_PIC_PATH).exists()) {
                mPhotoView.setImageBitmap(BitmapFactory.decodeFile(Configuration.PICKED_USER_PIC_PATH));
                showProfilePhoto();
            }
            if (mPendingCoverPhoto != null && new File(Configuration.PICKED_USER_COVER_PATH).exists()) {
                setCoverPhoto(BitmapFactory.decodeFile(Configuration.PICKED_USER_COVER_PATH));
            }
        } else {
            // Fresh start: fetch the account; onAccountReceived fills the form when it arrives.
            mPresenter.requestGetAccount();
        }
    }

    @Override
    public void onAccountReceived(Account account) {
        Timber.d("onAccountReceived, " + account);
        mRefreshLayout.setRefreshing(false);
        mViewFlipper.setDisplayedChild(CONTENT_CHILD);
        mAccount = account;
        initAccountEditableFields();
        mContentContainer.setVisibility(View.VISIBLE);
        // An empty image name shows the placeholder, which also hides the remove button.
        if (!Utils.isEmpty(mAccount.imageName())) {
            mMenuController.getImageDownloader().downloadArtyGeekImage(
                    mAccount.imageName(),
                    R.drawable.image_placeholder,
                    mPhotoView
            );
            showProfilePhoto();
        } else {
            showPhotoPlaceholder();
        }
        mFirstNameView.setText(account.firstName());
        mLastNameView.setText(account.lastName());
        String accountEmail = account.email();
        // updateAccountObject sends the email only while mEmailView itself is not GONE; otherwise
        // it sends an empty string.
        if (Utils.isEmpty(accountEmail)) {
            hideEmailLayout();
        } else {
            mEmailView.setText(accountEmail);
        }
        mPhoneNumberView.setText(account.phoneNumber());
        setGender(account.gender());
        AccountAddress accountAddress = account.address();
        if (accountAddress != null) {
            // The address keeps a country code; the container is given the matching country name.
            mAddressContainer.setCountry(CountryCodeHelper.getCountryName(accountAddress.country()));
            mAddressContainer.setCity(accountAddress.city());
            mAddressContainer.setAddress(accountAddress.address());
            mAddressContainer.setZipCode(accountAddress.zipCode());
        }
    }

    private void initAccountEditableFields() {
        // For example "Ann" and "Lee" give "Ann Lee"; a null part would appear as the text "null"
        // through string concatenation.
        mName = mAccount.firstName() + " " + mAccount.lastName();
        mPhotoUrl = mAccount.imageName();
        mCoverPhotoUrl = mAccount.coverImageName();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        setToolbarTitle(mTitle);
        // Re-runs deferred success or error work that onPause cancelled before it fired.
        if (mPendingRunnable != null) {
            mAfterMorphingExecutor.runPending(mPendingRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Only the executor is cancelled; mPendingRunnable is kept so onResume can run it again.
        if (mPendingRunnable != null) {
            mAfterMorphingExecutor.cancel();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.destroyDrawingCache();
            mRefreshLayout.clearAnimation();
        }
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @OnClick(R.id.male_button)
    public void onMaleClicked() {
        // Gender code 0 is the male button and 1 the female button, as passed to setGender.
        setGender(0);
    }

    @OnClick(R.id.female_button)
    public void onFemaleClicked() {
        setGender(1);
    }

    @OnClick(R.id.photo_button_remove)
    public void onPhotoButtonRemoveClicked() {
        Timber.d("onPhotoButtonRemoveClicked");
        // Clearing both the image name and the pending Uri means the next save uploads nothing and
        // sends the account without an image.
        mAccount.setImageName(null);
        mPendingProfilePhoto = null;
        showPhotoPlaceholder();
    }

    @CallSuper
    protected void showProfilePhoto() {
        mPhotoButtonRemove.setVisibility(View.VISIBLE);
    }

    @CallSuper
    protected void showPhotoPlaceholder() {
        mPhotoButtonRemove.setVisibility(View.GONE);
    }

    private void openImagePicker(boolean isLastChangedProfilePhoto) {
        // The target is recorded first so the later picker, crop and cancel results go to the
        // right photo.
        mIsLastChangedProfilePhoto = isLastChangedProfilePhoto;
        Intent pickImageIntent = null;
        if (isLastChangedProfilePhoto) {
            // A camera file Uri is created up front; onActivityResult falls back to it when the
            // picker returns no data Uri.
            mPendingProfilePhoto = CameraStorageHelper.getPhotoCameraFileUri();
            pickImageIntent = ImagePicker.getPickImageIntent(getContext(), mPendingProfilePhoto);
        } else {
            mPendingCoverPhoto = CameraStorageHelper.getPhotoCameraFileUri();
            pickImageIntent = ImagePicker.getPickImageIntent(getContext(), mPendingCoverPhoto);
        }

        if (pickImageIntent != null) {
            startActivityForResult(pickImageIntent, REQUEST_IMAGE_PICKER);
        }
    }

    protected void attemptMakingPhoto(final boolean lastChangedProfilePhoto) {
        Timber.d("attemptMakingPhoto");
        // Asks for storage and camera access. When granted, the picker opens for the captured
        // target; when denied, a toast is shown. The helper is kept in a field so
        // onRequestPermissionsResult can forward to it.
        mPermissionHelper = new PermissionHelper(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                () -> openImagePicker(lastChangedProfilePhoto),
                PermissionHelper.Companion.createToastOnDeniedListener(getContext(), R.string.PERMISSION_STORAGE_TO_IMAGE_PICK)
        );
        mPermissionHelper.attemptRequestPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @OnClick(R.id.save_account_id)
    public void onSaveAccountClicked() {
        Timber.d("onSaveAccountClicked");
        saveChanges();
    }

    @OnClick(R.id.photo_holder)
    public void onPhotoHolderClicked() {
        Timber.d("onPhotoHolderClicked");
        // The photo holder always targets the profile photo; a cover pick needs a call to
        // attemptMakingPhoto(false).
        attemptMakingPhoto(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mAccount may still be null if the fetch had not completed; onViewCreated checks for that
        // after restoring.
        outState.putSerializable(ACCOUNT_EXTRA, mAccount);
        outState.putParcelable(PENDING_PHOTO_URI_EXTRA, mPendingProfilePhoto);
        outState.putParcelable(PENDING_COVER_PHOTO_URI_EXTRA, mPendingCoverPhoto);
        outState.putBoolean(LAST_CHANGED_PROFILE_PHOTO_EXTRA, mIsLastChangedProfilePhoto);
    }

    @CallSuper
    protected void updateAccountObject() {
        Timber.d("updateAccountObject");
        mAccount.setFirstName(EditTextUtils.trimEditText(mFirstNameView));
        mAccount.setLastName(EditTextUtils.trimEditText(mLastNameView));
        mAccount.setEmail(mEmailView.getVisibility() != View.GONE ? mEmailView.getText().toString() : "");
        mAccount.setPhoneNumber(EditTextUtils.trimEditText(mPhoneNumberView));
        mAccount.setGender(mSelectedGender);

        // A fresh address is built from the container each time and replaces the account's
        // previous address.
        AccountAddress accountAddress = new AccountAddress();
        accountAddress.setCountry(mAddressContainer.country());
        accountAddress.setCity(mAddressContainer.city());
        accountAddress.setAddress(mAddressContainer.address());
        accountAddress.setZipCode(mAddressContainer.zipCode());
        mAccount.setAddress(accountAddress);

        updateAccountSettings();
    }

    private void updateAccountSettings() {
        // Keeps the account's currency within the configured list. For example, currency id 5 with
        // available ids 1 and 2 is replaced by 1, the first entry.
        AccountSettings settings = mAccount.settings();
        boolean isCurrencyAvailable = false;
        List<Currency> availableCurrencies = mMenuController.appConfigStorage().availableCurrencies();
        int settingsCurrencyId = settings.currencyId();
        for (Currency availableCurrency : availableCurrencies) {
            if (availableCurrency.id() == settingsCurrencyId) {
                isCurrencyAvailable = true;
                break;
            }
        }

        if (!isCurrencyAvailable) {
            settings.setCurrencyId(availableCurrencies.get(0).id());
            mAccount.setSettings(settings);
        }
    }

    private void requestSaveAccount() {
        Timber.d("requestSaveAccount");
        // The form is copied before saving. updateAccountObject does not touch image names, so
        // names set by the upload callbacks survive.
        updateAccountObject();
        mPresenter.requestSaveAccount(mAccount);
    }

    private boolean shouldChangeProfileImage() {
        return mPendingProfilePhoto != null;
    }

    private boolean shouldChangeCoverImage() {
        return mPendingCoverPhoto != null;
    }

    @CallSuper
    protected void saveChanges() {
        Timber.d("saveChanges, shouldChangeProfileImage " + shouldChangeProfileImage() + ", shouldChangeCoverImage" + shouldChangeCoverImage());
        // When validation fails, this method does nothing further.
        if (mUserInfoValidator.isValid()) {
            startProgressButton();
            // Resetting the flags keeps a true value from an earlier save from triggering this
            // save too early.
            mIsProfilePhotoSaved = false;
            mIsCoverPhotoSaved = false;
            if (shouldChangeProfileImage()) {
                // Uploads read the compressed files at the fixed paths, not the pending Uris
                // themselves.
                Uri profileImage = Uri.fromFile(new File(Configuration.PICKED_USER_PIC_PATH));
                mPresenter.requestChangeImage(true, profileImage);
            }
            if (shouldChangeCoverImage()) {
                Uri coverImage = Uri.fromFile(new File(Configuration.PICKED_USER_COVER_PATH));
                mPresenter.requestChangeImage(false, coverImage);
            }
            // With no pending photos the account is saved at once.
            if (!shouldChangeProfileImage() && !shouldChangeCoverImage()) {
                requestSaveAccount();
            }
        }
    }

    @Override
    public void onProfileImageChanged(String imageName) {
        Timber.d("onImageChanged, imageName " + imageName);
        // Deleting the temp file after upload keeps a later restore from redrawing a photo that is
        // no longer pending.
        File pickedImage = new File(Configuration.PICKED_USER_PIC_PATH);
        if (pickedImage.exists()) {
            pickedImage.delete();
        }
        mIsProfilePhotoSaved = true;
        // Trace with both photos pending: the profile upload finishes first, but the cover is
        // still pending and not saved, so this waits. When the cover finishes, the profile Uri is
        // already null, so that callback saves.
        mPendingProfilePhoto = null;
        mAccount.setImageName(imageName);
        // save only once the pending cover upload (if any) has finished too
        if (shouldChangeCoverImage() && mIsCoverPhotoSaved) {
            requestSaveAccount();
        } else if (!shouldChangeCoverImage()) {
            requestSaveAccount();
        }
    }

    @Override
    public void onCoverImageChanged(String imageName) {
        Timber.d("onCoverImageChanged, imageName " + imageName);
        File pickedImage = new File(Configuration.PICKED_USER_COVER_PATH);
        if (pickedImage.exists()) {
            pickedImage.delete();
        }
        mIsCoverPhotoSaved = true;
        // Clearing the cover's pending Uri first lets a profile callback that arrives later see it
        // as done.
        mPendingCoverPhoto = null;
        mAccount.setCoverImageName(imageName);
        // save only once the pending profile photo upload (if any) has finished too
        if (shouldChangeProfileImage() && mIsProfilePhotoSaved) {
            requestSaveAccount();
        } else if (!shouldChangeProfileImage()) {
            requestSaveAccount();
        }
    }

    @CallSuper
    protected void onSaveAccountSuccess(@Nullable Account account) {
        Timber.d("onSaveAccountSuccess");
        // A null account skips the owner update but still runs the success flow.
        if (account != null) {
            checkFieldsForUpdate(account);
        }
        // Shows the success toast, posts ProfileEditEvent and navigates back, then clears itself.
        mPendingRunnable = () -> {
            ShowToastHelper.show(getContext(), R.string.YOUR_SETTINGS_ARE_SAVED, ToastType.SUCCESS);
            EventBus.getDefault().post(new ProfileEditEvent());
            mMenuController.getNavigationController().goBack();
            mPendingRunnable = null;
        };
        mAfterMorphingExecutor.runPending(mPendingRunnable);
    }

    private void checkFieldsForUpdate(@NonNull Account profile) {
        boolean isNotify = false;
        // Only changed fields are set besides the id. For example, "Ann Lee" renamed to "Ann
        // Smith" with the same photos sets only the name, and the model is handed to the presenter
        // once.
        REditOwnerModel ownerModel = new REditOwnerModel();
        ownerModel.setId(profile.id());
        String profileName = profile.firstName() + " " + profile.lastName();
        if (!Utils.equalsObjects(mName, profileName)) {
            ownerModel.setName(profileName);
            isNotify = true;
        }
        if (!Utils.equalsObjects(mPhotoUrl, profile.imageName())) {
            ownerModel.setPhoto(profile.imageName());
            isNotify = true;
        }
        if (!Utils.equalsObjects(mCoverPhotoUrl, profile.coverImageName())) {
            ownerModel.setCoverPhoto(profile.coverImageName());
            isNotify = true;
        }
        if (isNotify) {
            mPresenter.addEditedOwnerModel(ownerModel);
        }
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Pull-to-refresh fetches the account again and refills the form; pending photo picks are
        // left as they are.
        mPresenter.requestGetAccount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isResultOk = resultCode == Activity.RESULT_OK;
        Timber.d("onActivityResult, isResultOk " + isResultOk + ", requestCode "  + requestCode);
        if (isResultOk) {
            switch (requestCode) {
                case REQUEST_IMAGE_PICKER:
                    // The result counts as a gallery pick when it carries a data Uri or when
                    // nothing is pending. A camera capture with no data Uri falls through to the
                    // pending file Uri of the current target.
                    boolean isPickedFromGallery = (mPendingProfilePhoto == null && mPendingCoverPhoto == null) || (data != null && data.getData() != null);
                    Uri colorPickerFileUri = isPickedFromGallery ? data.getData() : (mIsLastChangedProfilePhoto
                            ? Uri.fromFile(new File(mPendingProfilePhoto.getPath()))
                            : Uri.fromFile(new File(mPendingCoverPhoto.getPath())));
                    ImageCropActivity.show(this, colorPickerFileUri);
                    break;

                // result of the crop screen
                case 10:
                    Timber.d("REQUEST_IMAGE_PICKER, pendingPhoto " + mPendingProfilePhoto);
                    Timber.d("REQUEST_IMAGE_PICKER, pendingCoverPhoto " + mPendingCoverPhoto);
                    // The cropped path is compressed to the fixed profile or cover path. Only the
                    // profile photo is resized, to USER_LOGO_SIZE.
                    String colorPickerImagePath = data.getStringExtra("EXTRA_CROPPED_IMAGE");
                    if (mIsLastChangedProfilePhoto) {
                        colorPickerImagePath = ImagePicker.getCompressedImageFromResultEditProfile(
                                getContext(),
                                colorPickerImagePath,
                                Configuration.PICKED_USER_PIC_PATH,
                                USER_LOGO_SIZE);
                        // The preview is updated only if the compressed file was written.
                        if (new File(colorPickerImagePath).exists()) {
                            Timber.d("REQUEST_IMAGE_PICKER, picked image exists");
                            mPhotoView.setImageBitmap(BitmapFactory.decodeFile(colorPickerImagePath));
                            showProfilePhoto();
                        }
                    } else {
                        colorPickerImagePath = ImagePicker.getCompressedImageFromResultEditProfile(
                                getContext(),
                                colorPickerImagePath,
                                Configuration.PICKED_USER_COVER_PATH,
                                null);
                        if (new File(colorPickerImagePath).exists()) {
                            Timber.d("REQUEST_IMAGE_PICKER, picked image exists");
                            setCoverPhoto(BitmapFactory.decodeFile(colorPickerImagePath));
                        }
                    }

                    break;
            }
        } else if (requestCode == REQUEST_IMAGE_PICKER || requestCode == 10) {
            Timber.d("REQUEST_IMAGE_PICKER, image picker canceled");
            if (mIsLastChangedProfilePhoto) {
                mPendingProfilePhoto = null;
            } else {
                mPendingCoverPhoto = null;
            }
        }
    }

    @Override
    public void showErrorToast(Integer errorCode, String errorMessage) {
        Timber.d("showErrorToast");
        // The form page is shown at once; the progress-button error, stopping the refresh and the
        // toast are deferred through the executor.
        mViewFlipper.setDisplayedChild(CONTENT_CHILD);
        mPendingRunnable = () -> {
            errorProgressButton();
            mRefreshLayout.setRefreshing(false);
            ErrorHelper.showToast(getContext(), errorCode, errorMessage);
            mPendingRunnable = null;
        };
        mAfterMorphingExecutor.runPending(mPendingRunnable);
    }
}
