/*
 * Declares what the change-password screen and its presenter offer each other: the presenter
 * starts a request with both passwords, and the view receives success or an error id and message.
 */
package com.ralvevex.app883.fragment.changepassword

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled

interface ChangePasswordContract {

    interface View : OnDrawerOptionEnabled {

        fun onPasswordChanged()
        fun onRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestChangePassword(currentPassword: String, newPassword: String)
    }
}
