/*
 * Sends a change-password request through the request manager taken from the menu controller and
 * reports the result to the view. The request's subscription goes to addSubscription on the base
 * presenter. Success calls onPasswordChanged, and failure passes the error id and message to
 * onRequestError.
 */
package com.ralvevex.app883.fragment.changepassword

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException

import okhttp3.ResponseBody

import timber.log.Timber

class ChangePasswordPresenter(private val view: ChangePasswordContract.View, menuController: MenuController) : ChangePasswordContract.Presenter() {

    companion object {

        private val TAG = "ChangePasswordPresenter"
    }

    /**
     * Read once in init, so the presenter keeps the request manager the menu controller held at
     * construction.
     */
    private val requestManager: RequestManager

    init {
        requestManager = menuController.requestManager
    }

    override fun requestChangePassword(currentPassword: String, newPassword: String) {
        addSubscription(
                requestManager.changePassword(currentPassword, newPassword,
                        object : ResponseSubscriber<ResponseBody>() {
                            override fun onSuccess(response: ResponseBody) {
                                Timber.d("changePassword, onSuccess")
                                view.onPasswordChanged()
                            }

                            // errorId may be null while errorMsg is non-null here; the view
                            // accepts both as nullable and forwards them as they are.
                            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                                Timber.e("changePassword, onError")
                                view.onRequestError(errorId, errorMsg)
                            }
                        }))
    }
}
