/*
 * Base for screens that show another user's profile, chosen by a user id carried in the fragment
 * arguments. It creates a UserProfilePresenter and asks it for the profile with that id. It keeps
 * the delivered profile so the send-message button can open the right chat. On an error it
 * switches to the content view and shows a snackbar whose action repeats the same request.
 * Subclasses supply the layout, the toolbar and the way the profile is drawn, and they must call
 * getUserModel for messaging to work.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.profile.BaseProfileFragment;
import com.ralvevex.app883.model.account.User;
import com.ralvevex.app883.model.account.UserProfile;
import com.ralvevex.app883.util.ShowErrorSnackbarHelper;

import timber.log.Timber;

public abstract class BaseUserProfileFragment extends BaseProfileFragment implements UserProfileContract.View {

    public static final String TAG = BaseUserProfileFragment.class.getSimpleName();
    /**
     * Shared by putBundleData and getBundleData, so the id written at creation is the one read
     * back.
     */
    protected static final String USER_ID_EXTRA = "USER_ID_EXTRA";

    @BindView(R.id.send_message_button)
    Button mSendMessageButton;
    @BindString(R.string.USER_ACCOUNT)
    String mDefaultTitle;

    protected int mUserId;
    protected UserProfileContract.Presenter mPresenter;
    protected UserProfile mUserProfile;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // The current main template styles the send-message button.
        mMenuController.getMainTemplate().initButton(mSendMessageButton, mMenuController);
    }

    @NonNull
    protected static Bundle putBundleData(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(USER_ID_EXTRA, userId);
        return bundle;
    }

    @Override
    protected void getBundleData() {
        Bundle bundle = getArguments();
        // Needs arguments set through putBundleData; if the key is absent, getInt returns 0 and
        // user 0 is requested.
        mUserId = bundle.getInt(USER_ID_EXTRA);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UserProfilePresenter(this, mMenuController);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void requestProfileData() {
        mPresenter.requestUserProfile(mUserId);
    }

    @Override
    protected void getTitle() {
        // The title is always the fixed USER_ACCOUNT string and is not taken from the profile.
        mTitle = mDefaultTitle;
    }

    /**
     * Subclasses call this when a profile arrives. Until then mUserProfile is null and the
     * send-message button does nothing.
     */
    protected void getUserModel(UserProfile userProfile) {
        mUserProfile = userProfile;
    }

    @OnClick(R.id.send_message_button)
    public void onSendMessageClicked() {
        Timber.d("onSendMessageClicked");
        // Clicks made before the profile has loaded are ignored.
        if (mUserProfile == null) {
            return;
        }
        // If the user already has a conversation, it is reopened; otherwise a new chat room starts
        // with a User built from the profile.
        if (mUserProfile.hasConversation()) {
            mMenuController.getNavigationController().goExistedChatRoom(mUserProfile.conversation());
        } else {
            mMenuController.getNavigationController().
                    goInitialChatRoom(User.fromUserProfile(mUserProfile));
        }
    }

    @Override
    public void onUserProfileError(@StringRes Integer messageResId, String message) {
        Timber.e("onUserProfileError");
        displayViewFlipperContentChild();
        // The snackbar action requests the profile again with the same stored mUserId.
        ShowErrorSnackbarHelper.showSnackbar(mContentContainer, messageResId, message,
                v -> mPresenter.requestUserProfile(mUserId));
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }
}
