/*
 * Navigation calls among the login screens, implemented by UserLoginFragment to swap its child
 * screens.
 */
package com.ralvevex.app883.fragment.account;

public interface LoginNavigationController {

    void goLogin();

    void goSignIn();

    void goForgetPassword();

    void goSocialLogin(int loginType);
}
