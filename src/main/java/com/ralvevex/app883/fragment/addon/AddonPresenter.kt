/*
 * Loads a single app page by id and keeps the last successful result, so that later button and
 * image taps can use its URL and image name. Each request is handed to the base presenter's
 * addSubscription. Success stores the page before it notifies the view, and errors are only passed
 * on to the view.
 */
package com.ralvevex.app883.fragment.addon

import android.content.Context
import android.widget.ImageView

import com.ralvevex.app883.activity.FullscreenImageActivity
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.addon.AppPagesModel
import com.ralvevex.app883.util.IntentUtils

import timber.log.Timber

class AddonPresenter(private val view: AddonContract.View,
                     private val menuController: MenuController,
                     private val pageId: Int) : AddonContract.Presenter() {

    private val requestManager: RequestManager = menuController.requestManager
    /**
     * Assigned only in onSuccess, so the click handlers below depend on a page having loaded;
     * reading it before then throws.
     */
    private lateinit var appPage: AppPagesModel

    override fun requestAppPages() {
        Timber.d("requestAppPages")
        addSubscription(requestManager.getAppPages(pageId,
                object : ResponseSubscriber<AppPagesModel>() {
                    override fun onSuccess(response: AppPagesModel) {
                        Timber.d("requestAppPages, onSuccess")
                        // Each success replaces the stored page, so after a refresh the taps use
                        // the newest URL and image name.
                        appPage = response
                        view.onAddonRequestSuccess(response)
                    }

                    override fun onError(error: RetrofitException, errorId: Int?, errorMsg: String?) {
                        Timber.e("requestAppPages, onError")
                        view.onAddonRequestError(errorId, errorMsg)
                    }
                }))
    }

    override fun onAddonButtonClicked(context: Context) {
        // Opens the button URL of the last loaded page.
        IntentUtils.openUrl(context, appPage.btnUrl)
    }

    override fun onImageClicked(addonImage: ImageView) {
        FullscreenImageActivity.show(menuController.getActivity(), addonImage, appPage.imageName)
    }
}
