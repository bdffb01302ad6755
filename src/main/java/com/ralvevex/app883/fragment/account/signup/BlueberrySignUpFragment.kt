/*
 * Gives the sign-up screen a layout, a non-null sign-up button and a background filled with the
 * brand color. It also underlines the sign-in suffix by adding that flag to the ones already on
 * the view. Instances are built through newInstance, which sets the completion listener up front.
 */
package com.ralvevex.app883.fragment.account.signup

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.util.extension.android.requireView
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.cpb.CircularProgressButton

class BlueberrySignUpFragment : BaseSignUpFragment() {

    /**
     * Overrides the nullable abstract button with a non-null binding, so the base class's safe
     * calls always reach a button.
     */
    override val signUpButton: CircularProgressButton by view(R.id.sign_up_btn)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the background is set once the base setup is done.
        rootLayout.setBackgroundColor(menuController.getBrandColor())
    }

    override fun initSuffixStyle() {
        // Keeps the existing flags and adds underline; the base class then writes this value back
        // to the same view.
        suffixPaintFlag = requireView().findViewById<TextView>(R.id.goToSignInBtnSuffix).paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun layoutRes(): Int = R.layout.fragment_blueberry_signup

    companion object {
        @JvmStatic
        fun newInstance(listener: OnLoginCompletedListener): BlueberrySignUpFragment {
            // Setting the listener here means onAttach will not look for one in the parent
            // fragments.
            return BlueberrySignUpFragment().apply { setOnLoginCompletedListener(listener) }
        }
    }
}
