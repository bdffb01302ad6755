/*
 * A name-and-phone dialog that keeps the input and validation flow of BaseUserDataInputDialog but
 * supplies its own layout and paints its two buttons with the brand gradient from the menu
 * controller. Each invalid field is reported as a toast carrying a fixed string resource, through
 * one shared helper.
 */
package com.ralvevex.app883.fragment.account.usernamephonesetter

import android.os.Bundle
import android.support.annotation.StringRes
import android.view.View
import android.widget.Button

import com.ralvevex.app883.R
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.stylefactory.substanceButtonBg

class SubstanceUserDataInputDialog : BaseUserDataInputDialog() {

    companion object {
        @JvmStatic
        fun newInstance(): SubstanceUserDataInputDialog {
            return SubstanceUserDataInputDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons are looked up in the fragment's own root view, which exists once
        // super.onViewCreated has run.
        val updateUserDataButton = this.view!!.findViewById<Button>(R.id.update_user_data_button)
        val doneBtn = this.view!!.findViewById<Button>(R.id.doneBtn)
        arrayOf<Button>(updateUserDataButton, doneBtn).forEach {
            // Each button is given the result of its own substanceButtonBg call, built from the
            // resources and the current brand gradient.
            it.background = substanceButtonBg(resources, menuController.brandGradient)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_substance_name_phone_layout
    }

    override fun showFirstNameInvalidError() {
        showError(R.string.WRONG_FIRST_NAME_VALIDATION)
    }

    override fun showSecondNameInvalidError() {
        showError(R.string.WRONG_LAST_NAME_VALIDATION)
    }

    override fun showPhoneInvalidError() {
        showError(R.string.WRONG_PHONE_NUMBER_VALIDATION)
    }

    /**
     * Every validation message goes through here with no error id, only the resolved text.
     */
    private fun showError(@StringRes resId: Int) {
        ErrorHelper.showToast(activity, null, getString(resId))
    }
}
