/*
 * A gradient-styled sign-in variant that, after the base setup, paints the root frame, the login
 * button and the social-login background with the brand gradient. It also wires the back icon to
 * loginNavigationController.goSignIn and the login button to onMainButtonClicked. It has no
 * CircularProgressButton, so loginButton is null and a plain Button does the login. Suffix styling
 * sets a color rather than a paint flag.
 */
package com.ralvevex.app883.fragment.account.login

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.view.cpb.CircularProgressButton
import com.ralvevex.app883.view.substance.SubstanceGradientFrame

class SubstanceSignInFragment : BaseSignInFragment() {

    companion object {
        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener): SubstanceSignInFragment =
            SubstanceSignInFragment().apply {
                this.onLoginCompletedListener = onLoginCompletedListener
            }
    }

    override fun layoutRes() = R.layout.fragment_login_substance

    /**
     * Always null: this layout's login control is the plain Button loginBtn, set up in
     * onViewCreated.
     */
    override val loginButton: CircularProgressButton?
        get() = null

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Each lookup uses view!!, which is non-null only once onCreateView has returned the
        // layout, so these calls must stay in onViewCreated or later.
        view!!.findViewById<SubstanceGradientFrame>(R.id.gradientRootView)
            .setGradient(menuController.brandGradient)
        view!!.findViewById<ImageView>(R.id.ivBack).setOnClickListener { loginNavigationController.goSignIn() }
        view!!.findViewById<Button>(R.id.loginBtn)
            .background = substanceButtonBg(resources, menuController.brandGradient, GradientDrawable.Orientation.TL_BR)
        // The click goes straight to onMainButtonClicked, with no progress button to animate.
        view!!.findViewById<Button>(R.id.loginBtn).setOnClickListener { onMainButtonClicked() }
    }

    override fun drawBackground(imageView: ImageView) {
        // Same brand gradient and top-left-to-bottom-right orientation as the login button, with
        // background_social_login passed as an extra drawable.
        imageView.background = substanceButtonBg(
            resources,
            menuController.brandGradient,
            GradientDrawable.Orientation.TL_BR,
            R.drawable.background_social_login
        )
    }

    override fun initSuffixStyle() {
        // Colors the suffix with brandColor instead of underlining it as the Blueberry variant
        // does.
        suffixColor = brandColor
    }
}
