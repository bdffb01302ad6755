/*
 * Hosts the login flow for a chosen target screen and removes itself once the user is logged in.
 * Factory methods store the target in the arguments. onStart reads it, places a UserLoginFragment
 * in the child container if none is there, and only then shows the root view. On login completion
 * it pops itself off the activity back stack, opens edit profile or settings when that is the
 * target, and then registers the device token. Popping is allowed only between onResume and
 * onSaveInstanceState, and onResume pops at once if an account already exists.
 */
package com.ralvevex.app883.fragment.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.listener.OnBackPressListener;

import timber.log.Timber;

public class MyAccountFragment extends Fragment implements OnDrawerOptionEnabled, OnLoginCompletedListener,
        OnBackPressListener {

    public static final String TAG = "MyAccountFragment";

    public static final int DELAY_MILLIS = 500;
    /**
     * Target screens kept in the arguments. Any value other than edit profile or settings only
     * pops after login, and a missing value defaults to settings in onStart.
     */
    public static final int SHOW_LOGIN = 0;
    public static final int SHOW_SIGN_IN = 1;
    public static final int SHOW_EDIT_PROFILE = 2;
    public static final int SHOW_MY_SETTINGS = 3;
    private static final String SCREEN_TO_SHOW_EXTRA = "SCREEN_TO_SHOW_EXTRA";

    private AppCompatActivity mActivity;
    private MenuController mMenuController;
    private int mScreenToShow;
    private View mRoot;
    /**
     * True only between onResume and onSaveInstanceState. While it is false, popFragment does
     * nothing, so no back-stack pop runs after state is saved.
     */
    private boolean mIsAbleToPopFragment;

    public static MyAccountFragment newLoginInstance() {
        return MyAccountFragment.newInstance(MyAccountFragment.SHOW_LOGIN);
    }

    public static MyAccountFragment newSignInInstance() {
        return MyAccountFragment.newInstance(MyAccountFragment.SHOW_SIGN_IN);
    }

    public static MyAccountFragment newEditProfileInstance() {
        return MyAccountFragment.newInstance(MyAccountFragment.SHOW_EDIT_PROFILE);
    }

    public static MyAccountFragment newMySettingsInstance() {
        return MyAccountFragment.newInstance(MyAccountFragment.SHOW_MY_SETTINGS);
    }

    private static MyAccountFragment newInstance(Integer screenToShow) {
        MyAccountFragment myAccountFragment = new MyAccountFragment();
        Bundle args = new Bundle();
        args.putInt(MyAccountFragment.SCREEN_TO_SHOW_EXTRA, screenToShow);
        myAccountFragment.setArguments(args);
        return myAccountFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The activity must be an AppCompatActivity for this cast and for the fragment manager
        // used in popFragment, and it must also implement MenuController.
        mActivity = (AppCompatActivity) activity;
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Inflate the layout for this fragment
        mRoot = inflater.inflate(R.layout.fragment_my_account, container, false);

        // Hidden until the login screen is shown in onStart
        manageRootVisibility(false);

        ButterKnife.bind(this, mRoot);

        return mRoot;
    }

    private void manageRootVisibility(boolean isVisible) {
        mRoot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");
        Bundle args = getArguments();
        // Read on every start, with settings as the default when the argument is absent.
        mScreenToShow = args.getInt(MyAccountFragment.SCREEN_TO_SHOW_EXTRA, MyAccountFragment.SHOW_MY_SETTINGS);

        // The login screen is added only when the container is empty, so a UserLoginFragment
        // already restored there is kept rather than replaced.
        if (getChildFragmentManager().findFragmentById(R.id.account_fragment_container) == null) {
            showUserLogin();
        }
        manageRootVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsAbleToPopFragment = true;
        // A user who already has an account never stays on this screen, because the fragment is
        // popped as soon as it resumes.
        if (mMenuController.getAccountManager().isAccountExist()) {
            popFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // After saving instance do not allow pop fragment
        mIsAbleToPopFragment = false;
    }

    private void showMySettings() {
        Timber.d("showMySettings");
        // The pop goes through popFragment and is skipped once state is saved, while the
        // navigation below still runs.
        popFragment();
        mMenuController.getNavigationController().goMySettings();
    }

    private void showEditProfile() {
        Timber.d("showEditProfile");
        popFragment();
        mMenuController.getNavigationController().goEditProfile();
    }

    private void showUserLogin() {
        Timber.d("showUserLogin");
        // Passes this fragment as the completion listener, plus the target screen, which decides
        // whether sign-in or sign-up appears first.
        UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(mScreenToShow, this);
        // commitNowAllowingStateLoss performs the replace immediately, even if state has already
        // been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.account_fragment_container, userLoginFragment, UserLoginFragment.TAG)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onLoginCompleted() {
        Timber.d("onLoginCompleted");
        // For example, a fragment made by newEditProfileInstance pops and then opens edit profile,
        // while one made by newLoginInstance or newSignInInstance only pops.
        switch (mScreenToShow) {
            case SHOW_EDIT_PROFILE:
                showEditProfile();
                break;
            case SHOW_MY_SETTINGS:
                showMySettings();
                break;
            default:
                popFragment();
                break;
        }
        // We can now register for the notifications
        mMenuController.onRegisterDeviceToken();
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    private void popFragment() {
        Timber.d("popFragment");
        if (mIsAbleToPopFragment) {
            // Pops every back-stack entry down to and including the one named TAG, which assumes
            // this fragment was pushed under that name.
            mActivity.getSupportFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Handle back button
     */
    @Override
    public boolean onBackPressed() {
        // Back always leads to the home page, and returning true marks the press as handled.
        mMenuController.getNavigationController().goHomePage();
        return true;
    }
}
