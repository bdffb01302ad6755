/*
 * Builds the gradient-themed forgot-password screen on top of the base fragment. It supplies its
 * own layout and colors the back-to-sign-in suffix with the brand color. It paints the menu
 * controller's brand gradient onto the root frame and the submit button, and hides the back arrow.
 * The hardware back key is handled on the root view instead and goes to login through the
 * navigation controller.
 */
package com.ralvevex.app883.fragment.account.forgotpassword

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.ralvevex.app883.R
import com.ralvevex.app883.util.extension.android.requireView
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.view.cpb.CircularProgressButton
import com.ralvevex.app883.view.substance.SubstanceGradientFrame

class SubstanceForgotPasswordFragment : BaseForgotPasswordFragment() {

    override fun initBackToSignInSuffix() {
        suffixColor = brandColor
    }

    /**
     * Left null; the plain Button found in onViewCreated is wired straight to
     * onForgotPasswordClicked instead.
     */
    override val forgotPasswordButton: CircularProgressButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view must be focusable and focused, or its key listener never receives the back
        // key.
        view.isFocusableInTouchMode = true;
        view.requestFocus();
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mLoginNavigationController.goLogin()
                    // Returning true consumes the back key event.
                    return true
                }
                return false
            }
        })

        val frameRoot = requireView().findViewById<SubstanceGradientFrame>(R.id.forgotPasswordRoot)
        frameRoot.setGradient(mMenuController.getBrandGradient())

        val backButton = requireView().findViewById<ImageView>(R.id.ivBack)
        backButton.visibility = View.INVISIBLE

        // A nullable lookup, so a layout without forgotPasswordBtn skips the styling and click
        // wiring.
        val forgotPasswordButton = requireView().findViewById<Button?>(R.id.forgotPasswordBtn)
        forgotPasswordButton?.let {
            it.setBackground(substanceButtonBg(resources, mMenuController.getBrandGradient(), GradientDrawable.Orientation.TL_BR))
            it.setOnClickListener { onForgotPasswordClicked() }
        }
    }


    override fun layoutRes(): Int {
        return R.layout.fragment_substance_forgot_password
    }

    companion object {
        fun newInstance() = SubstanceForgotPasswordFragment()
    }
}
