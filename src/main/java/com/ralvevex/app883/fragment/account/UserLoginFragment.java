/*
 * Holds four login-flow screens as child fragments in one container and switches between them by
 * showing one and hiding the others. The screens come from the MenuController's main template in
 * onCreate, and every one except the password-reset screen gets the completion listener. The first
 * screen follows the argument: sign-up when it equals SHOW_SIGN_IN, sign-in otherwise. Each screen
 * is added only the first time it is shown and afterwards just shown or hidden, so its state is
 * kept while hidden.
 */
package com.ralvevex.app883.fragment.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.account.forgotpassword.BaseForgotPasswordFragment;
import com.ralvevex.app883.fragment.account.login.BaseSignInFragment;
import com.ralvevex.app883.fragment.account.signup.BaseSignUpFragment;
import com.ralvevex.app883.fragment.account.websociallogin.WebSocialLoginFragment;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;

import timber.log.Timber;

public class UserLoginFragment extends Fragment implements LoginNavigationController {

    public static final String TAG = "UserLoginFragment";

    private static final String SCREEN_TO_SHOW_EXTRA = "SCREEN_TO_SHOW_EXTRA";

    private MenuController mMenuController;
    private BaseSignInFragment mBaseSignInFragment;
    private BaseSignUpFragment mBaseSignUpFragment;
    private BaseForgotPasswordFragment mBaseForgotPasswordFragment;
    private WebSocialLoginFragment mWebSocialLoginFragment;
    /**
     * Set directly by newInstance and not stored in the arguments, so it is null after the system
     * recreates the fragment. In that case onAttach falls back to the parent fragment if the
     * parent implements the listener.
     */
    private OnLoginCompletedListener mOnLoginCompletedListener;

    public static UserLoginFragment newInstance(int screenToShow, OnLoginCompletedListener onLoginCompletedListener) {
        UserLoginFragment userLoginFragment = new UserLoginFragment();
        userLoginFragment.mOnLoginCompletedListener = onLoginCompletedListener;
        Bundle args = new Bundle();
        args.putInt(UserLoginFragment.SCREEN_TO_SHOW_EXTRA, screenToShow);
        userLoginFragment.setArguments(args);
        return userLoginFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
        // Runs before onCreate, so the listener is resolved before the screens are built with it.
        if (mOnLoginCompletedListener == null && getParentFragment() instanceof OnLoginCompletedListener) {
            mOnLoginCompletedListener = (OnLoginCompletedListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        // Needs mMenuController from onAttach. onCreate runs once per instance, so these four
        // screen fragments stay fixed for its lifetime.
        mBaseSignInFragment = mMenuController.getMainTemplate().getSignInFragment(mOnLoginCompletedListener);
        mBaseSignUpFragment = mMenuController.getMainTemplate().getSignUpFragment(mOnLoginCompletedListener);
        mBaseForgotPasswordFragment = mMenuController.getMainTemplate().getForgotPasswordFragment();
        mWebSocialLoginFragment = mMenuController.getMainTemplate().getWebSocialLoginFragment(mOnLoginCompletedListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_user_login, container, false);

        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Reads the target with SHOW_LOGIN as the default. For example, SHOW_EDIT_PROFILE or
        // SHOW_MY_SETTINGS open the sign-in screen, and only SHOW_SIGN_IN opens sign-up.
        if (getArguments().getInt(UserLoginFragment.SCREEN_TO_SHOW_EXTRA, MyAccountFragment.SHOW_LOGIN)
                != MyAccountFragment.SHOW_SIGN_IN) {
            goLogin();
        } else {
            goSignIn();
        }
    }

    /**
     * Shows the sign-in screen under the SIGN_IN title. It is added with its tag on first use and
     * shown afterwards, while every other screen already added is hidden; screens never added need
     * no hiding.
     */
    @Override
    public void goLogin() {
        Timber.d("goLogin");
        SoftKeyboardUtils.hideKeyboard(getActivity());
        getActivity().setTitle(R.string.SIGN_IN);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // isAdded decides between add and show, so a screen is not added to the container a second
        // time.
        if (mBaseSignInFragment.isAdded()) {
            fragmentTransaction.show(mBaseSignInFragment);
        } else {
            fragmentTransaction.add(R.id.login_fragment, mBaseSignInFragment, BaseSignInFragment.getTAG());
        }
        if (mBaseSignUpFragment.isAdded()) {
            fragmentTransaction.hide(mBaseSignUpFragment);
        }
        if (mBaseForgotPasswordFragment.isAdded()) {
            fragmentTransaction.hide(mBaseForgotPasswordFragment);
        }
        if (mWebSocialLoginFragment.isAdded()) {
            fragmentTransaction.hide(mWebSocialLoginFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Shows the sign-up screen under the SIGN_UP title, using the same add-or-show and
     * hide-the-rest pattern as goLogin.
     */
    @Override
    public void goSignIn() {
        Timber.d("goSignIn");
        SoftKeyboardUtils.hideKeyboard(getActivity());
        getActivity().setTitle(R.string.SIGN_UP);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (mBaseSignInFragment.isAdded()) {
            fragmentTransaction.hide(mBaseSignInFragment);
        }
        if (mBaseSignUpFragment.isAdded()) {
            fragmentTransaction.show(mBaseSignUpFragment);
        } else {
            fragmentTransaction.add(R.id.login_fragment, mBaseSignUpFragment, BaseSignUpFragment.getTAG());
        }
        if (mBaseForgotPasswordFragment.isAdded()) {
            fragmentTransaction.hide(mBaseForgotPasswordFragment);
        }
        if (mWebSocialLoginFragment.isAdded()) {
            fragmentTransaction.hide(mWebSocialLoginFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Shows the password-reset screen and hides the others. Unlike goLogin and goSignIn, it leaves
     * the activity title unchanged.
     */
    @Override
    public void goForgetPassword() {
        Timber.d("goForgetPassword");
        SoftKeyboardUtils.hideKeyboard(getActivity());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (mBaseSignInFragment.isAdded()) {
            fragmentTransaction.hide(mBaseSignInFragment);
        }
        if (mBaseSignUpFragment.isAdded()) {
            fragmentTransaction.hide(mBaseSignUpFragment);
        }
        if (mBaseForgotPasswordFragment.isAdded()) {
            fragmentTransaction.show(mBaseForgotPasswordFragment);
        } else {
            fragmentTransaction.add(R.id.login_fragment, mBaseForgotPasswordFragment, BaseForgotPasswordFragment.getTAG());
        }
        if (mWebSocialLoginFragment.isAdded()) {
            fragmentTransaction.hide(mWebSocialLoginFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Shows the web social-login screen and hides the others. The network type is not used for the
     * transaction; it is passed only to loadSocialLogin after the commit.
     */
    @Override
    public void goSocialLogin(int socialNetworkType) {
        Timber.d("goSocialLogin");
        SoftKeyboardUtils.hideKeyboard(getActivity());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (mBaseSignInFragment.isAdded()) {
            fragmentTransaction.hide(mBaseSignInFragment);
        }
        if (mBaseSignUpFragment.isAdded()) {
            fragmentTransaction.hide(mBaseSignUpFragment);
        }
        if (mBaseForgotPasswordFragment.isAdded()) {
            fragmentTransaction.hide(mBaseForgotPasswordFragment);
        }
        if (mWebSocialLoginFragment.isAdded()) {
            fragmentTransaction.show(mWebSocialLoginFragment);
        } else {
            fragmentTransaction.add(R.id.login_fragment, mWebSocialLoginFragment, WebSocialLoginFragment.TAG);
        }
        fragmentTransaction.commit();
        mWebSocialLoginFragment.loadSocialLogin(socialNetworkType);
    }
}
