/*
 * Shared base for the email and password sign-in screens. It finds its collaborators in the host
 * activity and parent fragments, sets up validation and the progress button, and passes the
 * credentials to a LoginPresenter. The flow runs from onMainButtonClicked through validation to
 * login, which starts the button's progress and calls requestLogin. The presenter then calls
 * onLoginSuccess or onLoginError, and both run their follow-up through afterMorphingExecutor.
 * Subclasses supply the layout, the button, the social icon backgrounds and the sign-up suffix
 * style.
 */
package com.ralvevex.app883.fragment.account.login

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.TextInputLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.account.BaseLoginFragment
import com.ralvevex.app883.fragment.account.LoginNavigationController
import com.ralvevex.app883.fragment.account.OnLoginCompletedListener
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.PendingUIExecutor
import com.ralvevex.app883.util.SoftKeyboardUtils
import com.ralvevex.app883.util.TextMandatoryUtils
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.validation.BaseValidator
import com.ralvevex.app883.util.validation.EmailValidator
import com.ralvevex.app883.util.validation.PasswordValidator
import com.ralvevex.app883.util.validation.ValidationHelper
import com.ralvevex.app883.view.cpb.CircularProgressButton

import timber.log.Timber

abstract class BaseSignInFragment : BaseLoginFragment(), LoginContract.View {

    private lateinit var presenter: LoginContract.Presenter

    /**
     * The listener is set from outside or, failing that, taken from the grandparent fragment in
     * onAttach. It must be set before onLoginSuccess runs, or the lateinit read throws.
     */
    lateinit var onLoginCompletedListener: OnLoginCompletedListener

    private lateinit var validationHelper: BaseValidator

    // Waits for the progress button morphing animation to finish
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    /**
     * menuController is set in onAttach from the host activity. onViewCreated builds the presenter
     * and reads brandColor from it, so that lifecycle order is required.
     */
    protected lateinit var menuController: MenuController

    /**
     * loginNavigationController is set in onCreate from the parent fragment, and every navigation
     * click here goes through it.
     */
    protected lateinit var loginNavigationController: LoginNavigationController

    protected val rootView: View by view(R.id.mainLayout)
    private val emailLayout: TextInputLayout by view(R.id.emailLayout)
    private val emailEdit: EditText by view(R.id.emailEdit)
    private val passwordLayout: TextInputLayout by view(R.id.passwordLayout)
    private val passwordEdit: EditText by view(R.id.passwordEdit)

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        Timber.d("onAttach")
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
        // The listener is filled only when nothing was assigned before attach, so a value set by
        // the host wins. The as? cast leaves it unset when there is no grandparent or the
        // grandparent does not implement the interface.
        if (!::onLoginCompletedListener.isInitialized) (parentFragment?.parentFragment as? OnLoginCompletedListener)?.let { onLoginCompletedListener = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        loginNavigationController = CastHelper.castFragment(parentFragment, LoginNavigationController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")

        // Built here because menuController is only assigned in onAttach; a new presenter is
        // created each time the view is recreated.
        presenter = LoginPresenter(this, menuController)

        validationHelper = ValidationHelper()
                .add(EmailValidator(emailLayout, emailEdit))
                .add(PasswordValidator(passwordLayout, passwordEdit))

        brandColor = menuController.brandColor

        // Subclasses may return null for loginButton, and then no progress styling or click
        // handler is attached here.
        loginButton?.apply {
            setIndeterminateProgressMode(true)
            setFilledStyle(Color.WHITE)
            setTextColor(brandColor)
            setOnClickListener { onMainButtonClicked() }
        }

        initSignUpLabel(root)
        initSocialLoginButtons(root)
        TextMandatoryUtils.showInputsLayoutAsMandatory(emailLayout, passwordLayout)
        Utils.setInputTextLayoutGrey(emailEdit, passwordEdit)

        root.findViewById<View>(R.id.goToForgotPasswordBtn).setOnClickListener {
            loginNavigationController.goForgetPassword()
        }
    }

    private fun initSignUpLabel(root: View) {
        root.findViewById<TextView>(R.id.goToSignUpBtnPrefix).text = getString(R.string.DONT_HAVE_ACCOUNT_PREFIX)
        root.findViewById<TextView>(R.id.goToSignUpBtnSuffix).text = getString(R.string.DONT_HAVE_ACCOUNT_SUFFIX)

        // Called before suffixPaintFlag and suffixColor are read, so the subclass can prepare both
        // first.
        initSuffixStyle()
        root.findViewById<TextView>(R.id.goToSignUpBtnSuffix).paintFlags = suffixPaintFlag
        root.findViewById<TextView>(R.id.goToSignUpBtnSuffix).setTextColor(suffixColor)

        // in UserLoginFragment "sign in" is the sign-up screen
        root.findViewById<View>(R.id.goToSignUpBtn).setOnClickListener { loginNavigationController.goSignIn() }
    }

    private fun initSocialLoginButtons(root: View) {
        // social type: 0 - facebook, 1 - instagram, 2 - google plus
        mapOf(R.id.facebookLoginIv to 0, R.id.instagramLoginIv to 1, R.id.googleLoginIv to 2).forEach {
            val socialButton = root.findViewById<ImageView>(it.key)
            drawBackground(socialButton)
            // The inner lambda names its own argument _, so it refers to the outer map entry and
            // each icon passes its own social type.
            socialButton.setOnClickListener { _ -> loginNavigationController.goSocialLogin(it.value) }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        SoftKeyboardUtils.hideKeyboard(activity)
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    protected fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        if (validationHelper.isValid) {
            login()
        }
    }

    private fun login() {
        SoftKeyboardUtils.hideKeyboard(activity)

        // The text is read before focus is cleared and the progress starts, and it is sent to the
        // presenter exactly as typed, without trimming.
        val email = emailEdit.text.toString()
        val password = passwordEdit.text.toString()
        emailEdit.clearFocus()
        passwordEdit.clearFocus()

        loginButton?.setProgressStart()

        presenter.requestLogin(email, password)
    }

    override fun onLoginSuccess() {
        Timber.d("onLoginSuccess")
        loginButton?.setProgressSuccess()

        // Only the completion callback is deferred; the button switches to its success state at
        // once.
        afterMorphingExecutor.runPending { onLoginCompletedListener.onLoginCompleted() }
    }

    override fun onLoginError(errorMessageRes: Int?, errorMessage: String?) {
        Timber.e("onLoginError")
        // Unlike on success, the error state of the button is deferred too. The toast is shown
        // together with it, and ErrorHelper receives either message argument as is, possibly null.
        afterMorphingExecutor.runPending {
            loginButton?.setProgressError()
            ErrorHelper.showToast(context, errorMessageRes, errorMessage)
        }
    }

    @LayoutRes
    abstract fun layoutRes(): Int

    abstract val loginButton: CircularProgressButton?

    abstract fun drawBackground(imageView: ImageView)

    abstract fun initSuffixStyle()

    companion object {
        // TAG uses the base class name, so every subclass shares the same tag.
        @JvmStatic
        val TAG: String = BaseSignInFragment::class.java.simpleName!!
    }
}
