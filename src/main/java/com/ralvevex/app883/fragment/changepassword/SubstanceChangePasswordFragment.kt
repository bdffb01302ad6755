/*
 * Lets the user enter the current password, a new password and its confirmation, then asks the
 * presenter to change it. onAttach takes the MenuController from the host activity, and
 * onViewCreated uses it to build the toolbar, the presenter and the button background before
 * setting up validators, fonts and the click listener. A click sends a request only when every
 * validator passes. Success shows a toast and navigates back, while an error is shown as a toast
 * built from the error id and message.
 */
package com.ralvevex.app883.fragment.changepassword

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.listener.OnBackPressListener
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType
import com.ralvevex.app883.util.validation.BaseValidator
import com.ralvevex.app883.util.validation.ConfirmPasswordValidator
import com.ralvevex.app883.util.validation.PasswordValidator
import com.ralvevex.app883.util.validation.ValidationHelper
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

import kotlin.jvm.JvmStatic

import timber.log.Timber

class SubstanceChangePasswordFragment : BaseFragment(), ChangePasswordContract.View, OnBackPressListener {

    companion object {

        @JvmStatic
        val TAG = "SubstanceChangePasswordFragment"

        @JvmStatic
        fun newInstance() = SubstanceChangePasswordFragment()
    }

    /**
     * Set in onAttach by casting the host activity, and used from onViewCreated on by the toolbar,
     * the presenter and navigation.
     */
    private lateinit var menuController: MenuController

    private lateinit var changePasswordValidator: BaseValidator
    /**
     * Assigned in onViewCreated, so getPresenter returns it only after the view has been created.
     */
    private lateinit var changePasswordPresenter: ChangePasswordContract.Presenter

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val toolbar by view<Toolbar>(R.id.toolbar)

    private val currentPasswordView by view<EditText>(R.id.current_password)
    private val newPasswordView by view<EditText>(R.id.new_password)
    private val newPasswordConfirmView by view<EditText>(R.id.confirm_new_password)
    private val updateButton by view<Button>(R.id.update_account)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun getPresenter(): BasePresenter
        = changePasswordPresenter

    /**
     * Declares through OnDrawerOptionEnabled that the drawer is off on this screen.
     */
    override fun isDrawerEnabled() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(R.layout.fragment_change_password_substance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        changePasswordPresenter = ChangePasswordPresenter(this, menuController)

        updateButton.background = substanceButtonBg(resources, menuController.brandGradient)

        // Each of the three fields gets a PasswordValidator, and ConfirmPasswordValidator also
        // compares the new password with its confirmation; isValid on the chain gates the request.
        changePasswordValidator = ValidationHelper()
                .add(PasswordValidator(null, currentPasswordView))
                .add(PasswordValidator(null, newPasswordView))
                .add(PasswordValidator(null, newPasswordConfirmView))
                .add(ConfirmPasswordValidator(null, newPasswordView, newPasswordConfirmView))
        initPasswordsFields()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onViewCreated, so the title is applied again each time the
        // screen resumes.
        substanceToolbar.setTitle(getString(R.string.CHANGE_PASSWORD))
    }

    private fun initPasswordsFields() {
        // context!! throws if the fragment is detached; the font is loaded from assets on every
        // view creation and shared by all three fields.
        val robotoLightFont = Typeface.createFromAsset(context!!.assets, "fonts/substance/Avenir-Roman.ttf")
        currentPasswordView.typeface = robotoLightFont
        newPasswordView.typeface = robotoLightFont
        newPasswordConfirmView.typeface = robotoLightFont
    }

    private fun initListeners() {
        updateButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                Timber.d("onUpdateButtonClicked")
                // When validation fails the click does nothing more here, and no request is sent.
                if (changePasswordValidator.isValid()) {
                    requestChangePassword()
                }
            }
        })
    }

    private fun requestChangePassword() {
        Timber.d("requestChangePassword")
        // Only the current and new passwords are sent; the confirmation is checked locally by the
        // validator chain.
        val currentPassword = currentPasswordView.text.toString()
        val newPassword = newPasswordView.text.toString()
        changePasswordPresenter.requestChangePassword(currentPassword, newPassword)
    }

    override fun onPasswordChanged() {
        Timber.d("onPasswordChanged")
        // The toast is shown before goBack leaves this screen.
        ShowToastHelper.show(context, R.string.YOUR_PASSWORD_WAS_CHANGED, ToastType.SUCCESS)
        menuController.navigationController.goBack()
    }

    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestError")
        // errorId and errorMsg are passed on unchanged for ErrorHelper to turn into a toast.
        ErrorHelper.showToast(context, errorId, errorMsg)
    }
}
