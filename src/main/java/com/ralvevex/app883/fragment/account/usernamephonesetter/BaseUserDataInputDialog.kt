/*
 * Base dialog that collects a first name, last name and phone number and passes them to a
 * UserNamePhonePresenter. onAttach gets the MenuController and the restored account.
 * onCreateDialog inflates the subclass layout into a title-less AlertDialog, and onCreateView
 * returns that same root so the view delegates resolve against it. The ViewFlipper shows progress:
 * a valid update click moves forward one child while the presenter works, an error toast steps
 * back, and success jumps to the last child. Subclasses supply the layout and how each validation
 * error is shown.
 */
package com.ralvevex.app883.fragment.account.usernamephonesetter

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.account.personalinfosetter.PersonalInfoSetterDialogFragment
import com.ralvevex.app883.model.account.Account
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.validation.ValidationUtils
import com.ralvevex.app883.view.AnimatedDialogFragment

abstract class BaseUserDataInputDialog : AnimatedDialogFragment(), UserNamePhoneContract.View {

    protected val updateUserDataButton: Button by view(R.id.update_user_data_btn)
    protected val userNameEt: EditText by view(R.id.user_name_et)
    protected val userSecondNameEt: EditText by view(R.id.user_second_name_et)
    protected val userPhoneEt: EditText by view(R.id.user_phone_et)
    protected val doneButton: Button by view(R.id.doneButton)
    protected val skipButton: TextView by view(R.id.skipButton)
    protected val viewFlipper: ViewFlipper by view(R.id.user_data_fields_view_flipper)

    protected lateinit var menuController: MenuController
    private lateinit var alertDialog: AlertDialog
    protected lateinit var root: View
    private lateinit var presenter: UserNamePhonePresenter
    private lateinit var account: Account
    private var userName: String? = null
    private var userPhone: String? = null
    private var userSecondName: String? = null

    /**
     * This runs before onCreateDialog and onViewCreated, so menuController and account are ready
     * when the presenter and initViews need them.
     */
    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
        account = menuController.accountManager.restoreAccount()
    }

    /**
     * This returns the root built in onCreateDialog, which a DialogFragment calls before
     * onCreateView, so root is already initialised here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        root = activity!!.layoutInflater.inflate(getLayoutId(), null)
        alertDialog = AlertDialog.Builder(activity!!)
                .setView(root)
                .create()
        val window = alertDialog.window!!
        // The feature must be requested before the dialog's content is installed, which happens
        // when it is first shown, so it is done right after create().
        window.requestFeature(Window.FEATURE_NO_TITLE)
        return alertDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter depends on menuController, which is set in onAttach.
        presenter = UserNamePhonePresenter(this, menuController)
        initViews()
    }

    private fun initViews() {
        // These fields start from the stored account and are overwritten with the typed values on
        // each update click.
        userName = account.firstName()
        userPhone = account.phoneNumber()
        userSecondName = account.lastName()
        for (view in arrayOf(skipButton, doneButton)) {
            view.setOnClickListener { dismiss() }
        }
        updateUserDataButton.setOnClickListener { onUpdateUserDataClicked() }
        setupViewFlipper()
    }

    private fun setupViewFlipper() {
        viewFlipper.inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    }

    private fun onUpdateUserDataClicked() {
        // The names are trimmed but the phone is not, so spaces typed around the phone number
        // reach ValidationUtils unchanged.
        userName = userNameEt.text.toString().trim()
        userSecondName = userSecondNameEt.text.toString().trim()
        userPhone = userPhoneEt.text.toString()

        // Because && short-circuits, an empty name stops the check before the phone is validated,
        // and only the name error appears.
        if (areNameFieldsValid() && isPhoneValid()) {
            updateData()
        }
    }

    private fun updateData() {
        // The flipper moves from the input child to the next one, for example from 0 to 1, before
        // the request. showErrorToast undoes this step and onChangeContactInfoSuccess replaces it
        // with the last child.
        viewFlipper.displayedChild++
        presenter.attemptSetInfo(userName, userSecondName, userPhone)
    }

    private fun areNameFieldsValid(): Boolean {
        var isValid = false
        // The first name is checked before the last name, so each click shows at most one name
        // error. For example, if both are blank, only the first-name error shows.
        if (Utils.isEmpty(userName)) {
            showFirstNameInvalidError()
        } else if (Utils.isEmpty(userSecondName)) {
            showSecondNameInvalidError()
        } else {
            isValid = true
        }
        return isValid
    }

    protected abstract fun showFirstNameInvalidError()

    protected abstract fun showSecondNameInvalidError()

    private fun isPhoneValid(): Boolean {
        return if (ValidationUtils.isValidCellPhone(userPhone)) {
            true
        } else {
            showPhoneInvalidError()
            false
        }
    }

    protected abstract fun showPhoneInvalidError()

    override fun onChangeContactInfoSuccess() {
        // This goes straight to the last child, whatever the current position; with three
        // children, for example, it shows index 2.
        viewFlipper.displayedChild = viewFlipper.childCount - 1
    }

    override fun showErrorToast(@StringRes errorId: Int?, errorMsg: String) {
        // This reverses the increment from updateData so the input fields are shown again for
        // correction.
        viewFlipper.displayedChild--
        ErrorHelper.showToast(context, errorId, errorMsg)
    }

    override fun getPresenter(): BasePresenter = presenter

    @LayoutRes
    abstract fun getLayoutId(): Int

    companion object {
        @JvmStatic
        val TAG: String = PersonalInfoSetterDialogFragment::class.java.simpleName!!
    }
}
