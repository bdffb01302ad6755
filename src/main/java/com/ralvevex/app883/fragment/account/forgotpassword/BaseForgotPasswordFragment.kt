/*
 * Provides the shared forgot-password screen, in which subclasses supply the layout, the submit
 * button and the styling of the back-to-sign-in suffix. onAttach takes the MenuController from the
 * activity and onCreate takes the LoginNavigationController from the parent fragment; both must be
 * set before onViewCreated, which builds the presenter and the email validator and wires the click
 * handlers. A click that passes validation starts the button's progress and hands the email to the
 * presenter, which reports back through onForgotRequestSuccess or onForgotRequestError. Those
 * callbacks push their follow-up UI work through mAfterMorphingExecutor.
 */
package com.ralvevex.app883.fragment.account.forgotpassword

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.TextInputLayout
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
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.PendingUIExecutor
import com.ralvevex.app883.util.SoftKeyboardUtils
import com.ralvevex.app883.util.TextMandatoryUtils
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType
import com.ralvevex.app883.util.validation.BaseValidator
import com.ralvevex.app883.util.validation.EmailValidator
import com.ralvevex.app883.util.validation.ValidationHelper
import com.ralvevex.app883.view.cpb.CircularProgressButton
import timber.log.Timber

abstract class BaseForgotPasswordFragment : BaseLoginFragment(), ForgotPasswordContract.View {

    /**
     * Created in onViewCreated, so getPresenter must not be called before the view exists.
     */
    private lateinit var mPresenter: ForgotPasswordContract.Presenter
    protected lateinit var mMenuController: MenuController
    protected lateinit var mLoginNavigationController : LoginNavigationController
    private lateinit var mValidationHelper: BaseValidator
    protected val rootView by view<View>(R.id.mainLayout)
    private val emailLayout by view<TextInputLayout>(R.id.emailLayout)
    private val emailEdit by view<EditText>(R.id.emailEdit)

    // runs queued UI work once the button has finished morphing
    private val mAfterMorphingExecutor = PendingUIExecutor(1100)
    /**
     * Nullable, so every use is null-safe; with no button there is no progress animation and no
     * click listener, so a subclass would have to call onForgotPasswordClicked itself.
     */
    protected abstract val forgotPasswordButton : CircularProgressButton?

    override fun getPresenter(): BasePresenter {
        return mPresenter
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")
        mMenuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        mLoginNavigationController = CastHelper.castFragment(parentFragment, LoginNavigationController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes(), container, false)
    }

    @LayoutRes
    abstract fun layoutRes() : Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Needs mMenuController, which onAttach assigns earlier in the lifecycle.
        mPresenter = ForgotPasswordPresenter(this, mMenuController)
        brandColor = mMenuController.brandColor
        mValidationHelper = ValidationHelper().add(EmailValidator(emailLayout, emailEdit))
        // Indeterminate mode lets the button spin until the presenter answers.
        forgotPasswordButton?.let {
            it.setIndeterminateProgressMode(true)
            it.setFilledStyle(Color.WHITE)
            it.setTextColor(brandColor)
        }
        initBackToSignInLabel()
        // view is non-null here because onViewCreated runs after onCreateView returns the inflated
        // layout.
        this.view!!.findViewById<LinearLayout>(R.id.goToSignInBtn).setOnClickListener { mLoginNavigationController.goLogin() }
        TextMandatoryUtils.showInputsLayoutAsMandatory(emailLayout)
        forgotPasswordButton?.setOnClickListener { onForgotPasswordClicked() }
        Utils.setInputTextLayoutGrey(emailEdit)
    }

    abstract fun initBackToSignInSuffix()

    private fun initBackToSignInLabel() {
        // Called before the suffix is styled, so any values it assigns are in effect when
        // suffixPaintFlag and suffixColor are read below.
        initBackToSignInSuffix()
        view!!.findViewById<TextView>(R.id.goToSignInBtnSuffix).paintFlags = suffixPaintFlag
        view!!.findViewById<TextView>(R.id.goToSignInBtnSuffix).setTextColor(suffixColor)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        SoftKeyboardUtils.hideKeyboard(activity)
    }

    protected fun onForgotPasswordClicked() {
        Timber.d("onForgotPasswordClicked")

        // If the email fails validation, no request is sent and the button stays idle.
        if (mValidationHelper.isValid) {
            forgotPasswordButton?.setProgressStart()
            val email = emailEdit.text.toString()
            mPresenter.requestForgotPassword(email)
        }
    }

    override fun onForgotRequestSuccess() {
        Timber.d("onForgotRequestSuccess")
        // The success state is shown at once, while the toast and the return to login wait in the
        // executor.
        forgotPasswordButton?.setProgressSuccess()
        mAfterMorphingExecutor.runPending {
            ShowToastHelper.show(context, R.string.WE_SEND_YOU_NEW_PASSWORD, ToastType.SUCCESS)
            mLoginNavigationController.goLogin()
        }
    }

    override fun onForgotRequestError(errorId: Int?, errorMsg: String) {
        Timber.e("onForgotRequestError")
        // Unlike the success path, the error state itself is queued, so the button morphs into the
        // error state only when the executor runs it.
        mAfterMorphingExecutor.runPending {
            forgotPasswordButton?.setProgressError()
            ErrorHelper.showToast(context, errorId, errorMsg)
        }
    }

    companion object {
        @JvmStatic
        val TAG: String = BaseForgotPasswordFragment::class.java.simpleName!!
    }

}
