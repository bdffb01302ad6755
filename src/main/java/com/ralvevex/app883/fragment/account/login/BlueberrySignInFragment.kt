/*
 * A sign-in screen variant that fills in BaseSignInFragment's hooks with its own layout, its
 * progress login button and brand-color styling for the root view, the background image and the
 * sign-up suffix. newInstance builds the fragment with the completion listener already attached.
 * The base class calls onViewCreated, drawBackground and initSuffixStyle.
 */
package com.ralvevex.app883.fragment.account.login

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.cpb.CircularProgressButton

class BlueberrySignInFragment : BaseSignInFragment() {

    companion object {
        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener): BlueberrySignInFragment =
            BlueberrySignInFragment().apply {
                this.onLoginCompletedListener = onLoginCompletedListener
            }
    }

    override fun layoutRes() = R.layout.fragment_login_blueberry

    /**
     * Bound to the login_btn view of this layout through the view delegate.
     */
    override val loginButton: CircularProgressButton by view(R.id.login_btn)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        rootView.setBackgroundColor(menuController.brandColor)
    }

    override fun drawBackground(imageView: ImageView) {
        ColorFilterHelper.colorifyBackgroundShape(imageView, menuController.brandColor)
    }

    override fun initSuffixStyle() {
        val signUpSuffix = view!!.findViewById<TextView>(R.id.goToSignUpBtnSuffix)
        // OR-ing keeps the suffix text's existing paint flags and only adds the underline. view!!
        // throws if this runs before the fragment's view exists.
        suffixPaintFlag = signUpSuffix.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
