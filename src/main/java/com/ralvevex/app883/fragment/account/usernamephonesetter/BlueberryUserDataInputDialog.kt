/*
 * Blueberry-styled version of the user data dialog. It gives the done and update buttons a rounded
 * brand-colour background and shows each validation error on the input layout around the matching
 * field. A single text watcher on all three fields turns off error display on every layout when
 * any field is edited. An error from the base class's validation therefore stays visible only
 * until the user types again.
 */
package com.ralvevex.app883.fragment.account.usernamephonesetter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.util.stylefactory.filledRoundedButtonBg

import kotlinx.android.synthetic.main.dialog_blueberry_name_phone_layout.view.*

class BlueberryUserDataInputDialog : BaseUserDataInputDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val brandColor = menuController.brandColor
        val stateListDrawable = filledRoundedButtonBg(resources, brandColor)
        // Both buttons get the same drawable instance.
        for (button in arrayOf(doneButton, updateUserDataButton)) {
            button.background = stateListDrawable
        }
        for (editField in arrayOf(userNameEt, userPhoneEt, userSecondNameEt)) {
            editField.addTextChangedListener(textWatcher)
        }
    }

    // This property is initialised when the dialog object is constructed, so it already exists
    // when onViewCreated registers it, even though it is declared below.
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The layouts are looked up through view on every change, and every layout is cleared,
            // not only the one for the field being edited.
            val inputLayouts = arrayOf(
                    view!!.userSecondNameInputLayout,
                    view!!.userPhoneInputLayout,
                    view!!.userNameInputLayout
            )
            for (layout in inputLayouts) {
                layout.isErrorEnabled = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun showFirstNameInvalidError() {
        // Called from the base class's name check; the message stays until the next edit in any
        // field disables errors.
        view!!.userNameInputLayout.error = getString(R.string.WRONG_FIRST_NAME_VALIDATION)
    }

    override fun showSecondNameInvalidError() {
        view!!.userSecondNameInputLayout.error = getString(R.string.WRONG_LAST_NAME_VALIDATION)
    }

    override fun showPhoneInvalidError() {
        view!!.userPhoneInputLayout.error = getString(R.string.WRONG_PHONE_NUMBER_VALIDATION)
    }

    override fun getLayoutId() = R.layout.dialog_blueberry_name_phone_layout

    companion object {

        @JvmStatic
        fun newInstance() = BlueberryUserDataInputDialog()
    }
}
