/*
 * Drives a sign-up screen: it inflates a layout chosen by a subclass, sets up email and password
 * validation, styles the sign-in link and the terms text, and hands registration to a presenter
 * that reports back through onRegisterSuccess or onRegisterError. The collaborators arrive in
 * lifecycle order. The activity and menu controller come in onAttach, the navigation controller
 * comes from the parent fragment in onCreate, and the presenter and validators come in
 * onViewCreated, which needs both the menu controller and the bound views. A click on the sign-up
 * button runs validation, starts the button's progress state and sends the credentials with a
 * device identifier to the presenter. Results are finished through a delayed executor so the
 * button animation can complete first.
 */
package com.ralvevex.app883.fragment.account.signup

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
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
import com.ralvevex.app883.util.PrivacyPolicyHelper
import com.ralvevex.app883.util.SoftKeyboardUtils
import com.ralvevex.app883.util.TextMandatoryUtils
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider
import com.ralvevex.app883.util.extension.android.requireView
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.validation.BaseValidator
import com.ralvevex.app883.util.validation.ConfirmPasswordValidator
import com.ralvevex.app883.util.validation.EmailValidator
import com.ralvevex.app883.util.validation.PasswordValidator
import com.ralvevex.app883.util.validation.ValidationHelper
import com.ralvevex.app883.view.cpb.CircularProgressButton

import timber.log.Timber

abstract class BaseSignUpFragment : BaseLoginFragment(), SignUpContract.View {

    private lateinit var activity: AppCompatActivity
    private lateinit var presenter: SignUpContract.Presenter

    private lateinit var onLoginCompletedListener: OnLoginCompletedListener

    /**
     * Built in onViewCreated; registerUser is reached only when this reports the input as valid.
     */
    private lateinit var validationHelper: BaseValidator

    // Waits for the progress button morphing animation to finish
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    protected lateinit var menuController: MenuController

    protected lateinit var loginNavigationController: LoginNavigationController

    protected val signUpEmailLayout: TextInputLayout by view(R.id.sign_up_email_layout)
    protected val signUpEmailEdit: EditText by view(R.id.sign_up_email_edit)
    protected val signUpPasswordLayout: TextInputLayout by view(R.id.sign_up_password_layout)
    protected val signUpPasswordEdit: EditText by view(R.id.sign_up_password_edit)
    protected val confirmPasswordLayout: TextInputLayout by view(R.id.confirm_password_layout)
    protected val confirmPasswordEt: EditText by view(R.id.confirm_password_edit)
    protected val termsTv: TextView by view(R.id.terms_tv)

    protected val rootLayout: LinearLayout by view(R.id.sign_up_root_layout)

    /**
     * Read once in onViewCreated and applied to both password fields but not to the email field,
     * so reassigning it after the view exists has no effect on that view.
     */
    var filter: InputFilter = WhitespaceFilter

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        Timber.d("onAttach")
        this.activity = activity as AppCompatActivity
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
        // The listener may already have been set through setOnLoginCompletedListener before
        // attach, as newInstance does. Only otherwise is the grandparent fragment tried, and if
        // that is not an OnLoginCompletedListener the property stays uninitialized until it is set
        // some other way.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        // Created here rather than in onCreate because it needs menuController from onAttach and
        // this fragment as its view; getPresenter must not be called before this point.
        presenter = SignUpPresenter(this, menuController)

        validationHelper = ValidationHelper()
                .add(EmailValidator(signUpEmailLayout, signUpEmailEdit))
                .add(PasswordValidator(signUpPasswordLayout, signUpPasswordEdit))
                .add(ConfirmPasswordValidator(signUpPasswordLayout, signUpPasswordEdit, confirmPasswordEt))

        // Must be assigned before the button styling below, which uses it as the text color.
        brandColor = menuController.getBrandColor()

        // Calls the subclass hook initSuffixStyle, which has to set suffixPaintFlag before that
        // flag is applied to the suffix view.
        initSignInLoginButtons()

        signUpButton?.apply {
            setIndeterminateProgressMode(true)
            setFilledStyle(Color.WHITE)
            setTextColor(brandColor)
        }

        TextMandatoryUtils.showInputsLayoutAsMandatory(signUpEmailLayout, confirmPasswordLayout, signUpPasswordLayout)
        val termsOfUse = menuController.appConfigStorage().termsOfUse()
        val color = ContextCompat.getColor(context!!, R.color.text_business_terms)
        // When no terms of use are configured, the file name is null and an empty text is passed.
        PrivacyPolicyHelper.setPrivacySpannable(termsTv,
                activity.supportFragmentManager,
                color,
                termsOfUse?.fileName,
                termsOfUse?.text ?: "",
                menuController.navigationController)

        initClickListeners()

        // Assigning a new array replaces any filters the layout defined on these fields.
        signUpPasswordEdit.filters = arrayOf(filter)
        confirmPasswordEt.filters = arrayOf(filter)
    }

    private fun initClickListeners() {
        signUpButton?.setOnClickListener { onMainButtonClicked() }
        requireView().findViewById<LinearLayout>(R.id.goToSignInBtn).setOnClickListener { onAdditionalButtonClicked() }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        SoftKeyboardUtils.hideKeyboard(activity)
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    private fun initSignInLoginButtons() {
        requireView().findViewById<TextView>(R.id.goToSignInBtnPrefix).text =
                getString(R.string.HAVE_ACCOUNT_SIMPLE_PREFIX)
        requireView().findViewById<TextView>(R.id.goToSignInBtnSuffix).text =
                getString(R.string.HAVE_ACCOUNT_SIMPLE_SUFFIX)

        initSuffixStyle()
        requireView().findViewById<TextView>(R.id.goToSignInBtnSuffix).paintFlags = suffixPaintFlag
        requireView().findViewById<TextView>(R.id.goToSignInBtnSuffix).setTextColor(suffixColor)
    }

    protected fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        if (validationHelper.isValid()) {
            registerUser()
        }
    }

    private fun onAdditionalButtonClicked() {
        Timber.d("onAdditionalButtonClicked")
        loginNavigationController.goLogin()
    }

    private fun registerUser() {
        SoftKeyboardUtils.hideKeyboard(activity)

        val email = signUpEmailEdit.text.toString()
        val password = signUpPasswordEdit.text.toString()
        val deviceIdentifier = UniqueDeviceIdentifierProvider.get(context!!)

        // Puts the button into the indeterminate progress mode enabled in onViewCreated until the
        // presenter calls back.
        signUpButton?.setProgressStart()

        presenter.registerUser(email, password, deviceIdentifier)
    }

    override fun onRegisterSuccess() {
        Timber.d("onRegisterSuccess")
        signUpButton?.setProgressSuccess()

        // Success is shown on the button at once, but the listener is notified through
        // afterMorphingExecutor so the success animation plays first.
        afterMorphingExecutor.runPending { onLoginCompletedListener.onLoginCompleted() }
    }

    override fun onRegisterError(errorId: Int?, errorMsg: String) {
        Timber.e("onRegisterError")
        // Unlike success, both the error state and the toast are deferred, so they come after the
        // progress animation started in registerUser.
        afterMorphingExecutor.runPending {
            signUpButton?.setProgressError()
            ErrorHelper.showToast(context, errorId, errorMsg)
        }
    }

    /**
     * Called by factories such as newInstance before attach, which makes onAttach skip the
     * grandparent lookup.
     */
    protected fun setOnLoginCompletedListener(listener: OnLoginCompletedListener) {
        onLoginCompletedListener = listener
    }

    @LayoutRes
    internal abstract fun layoutRes(): Int
    abstract fun initSuffixStyle()
    abstract val signUpButton: CircularProgressButton?

    companion object {
        @JvmStatic
        val TAG: String = BaseSignUpFragment::class.java.simpleName!!
    }
}
