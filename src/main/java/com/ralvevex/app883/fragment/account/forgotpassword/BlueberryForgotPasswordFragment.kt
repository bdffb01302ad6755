/*
 * A forgot-password screen gives the shared base a brand-colored background and an underlined
 * back-to-sign-in suffix. It sends the system back key to the login screen and its back button to
 * sign-in.
 */
package com.ralvevex.app883.fragment.account.forgotpassword

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.app883.R
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.cpb.CircularProgressButton

class BlueberryForgotPasswordFragment : BaseForgotPasswordFragment() {

    override val forgotPasswordButton by view<CircularProgressButton>(R.id.forgotPasswordButton)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView.setBackgroundColor(mMenuController.brandColor)
        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mLoginNavigationController.goLogin()
                return@setOnKeyListener true
            }
            false
        }

        this.view!!.findViewById<ImageView>(R.id.backBtn).setOnClickListener{
            // This button goes to goSignIn, while the system back key above goes to goLogin.
            mLoginNavigationController.goSignIn()
        }
    }

    override fun initBackToSignInSuffix() {
        suffixPaintFlag =
                view!!.findViewById<TextView>(R.id.goToSignInBtnSuffix).paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun layoutRes(): Int = R.layout.fragment_blueberry_forgot_password

    companion object {
        fun newInstance() = BlueberryForgotPasswordFragment()
    }

}
