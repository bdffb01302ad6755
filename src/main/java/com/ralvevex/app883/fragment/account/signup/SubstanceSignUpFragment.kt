/*
 * Sign-up screen variant that paints its root frame and sign-up button with the menu controller's
 * brand gradient, hides the back arrow, and sends sign-up clicks to the base class's
 * onMainButtonClicked. newInstance attaches the login-completed listener before the fragment is
 * returned.
 */
package com.ralvevex.app883.fragment.account.signup

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.view.cpb.CircularProgressButton
import com.ralvevex.app883.view.substance.SubstanceGradientFrame

import kotlinx.android.synthetic.main.fragment_substance_signup.view.*

class SubstanceSignUpFragment : BaseSignUpFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SubstanceGradientFrame>(R.id.signUpRootLayout).setGradient(menuController.brandGradient)
        view.ivBack.visibility = View.INVISIBLE
        // The gradient is drawn from top-left to bottom-right, the same brand gradient the root
        // frame uses.
        view.signUpBtn?.background = substanceButtonBg(resources, menuController.brandGradient, GradientDrawable.Orientation.TL_BR)

        view.signUpBtn.setOnClickListener { onMainButtonClicked() }
    }

    override fun initSuffixStyle() {
        suffixColor = brandColor
    }

    // No CircularProgressButton is handed to the base class; the button users press is the
    // layout's signUpBtn, wired up in onViewCreated.
    override val signUpButton: CircularProgressButton? = null

    override fun layoutRes(): Int = R.layout.fragment_substance_signup

    companion object {

        @JvmStatic
        fun newInstance(listener: OnLoginCompletedListener): SubstanceSignUpFragment {
            val substanceSignUpFragment = SubstanceSignUpFragment()
            substanceSignUpFragment.setOnLoginCompletedListener(listener)
            return substanceSignUpFragment
        }
    }
}
