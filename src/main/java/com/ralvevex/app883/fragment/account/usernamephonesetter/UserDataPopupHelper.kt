/*
 * Chooses between sending a feed message at once and first asking the user for a name and phone
 * number. Only a stored account with a blank first name or phone number opens the popup, and in
 * that case the message is not sent.
 */
package com.ralvevex.app883.fragment.account.usernamephonesetter

import android.support.v4.app.FragmentManager

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.util.Utils

object UserDataPopupHelper {

    fun showEnterUserDataPopupIfNecessary(feedMessage: String,
                                  menuController: MenuController,
                                  fragmentManager: FragmentManager,
                                  makeRequestCallback: MakeRequestCallback) {
        if (menuController.accountManager.isAccountExist) {
            val account = menuController.accountManager.restoreAccount()
            // Either field empty is enough to block the request, so an account with a name but no
            // phone still gets the popup.
            if (Utils.isEmpty(account.firstName()) || Utils.isEmpty(account.phoneNumber())) {
                menuController.mainTemplate.createUserNamePhonePopup()
                        .show(fragmentManager, BaseUserDataInputDialog.TAG)
            } else {
                makeRequestCallback.makeRequest(feedMessage)
            }
        } else {
            // Without an account there is nothing to check, so the message goes out unchanged.
            makeRequestCallback.makeRequest(feedMessage)
        }
    }
}
