/*
 * Contract for the addon page screen and its presenter. The view gets the outcome of loading one
 * page and also handles pull-to-refresh and the drawer question. The presenter loads the page and
 * reacts to taps on the button and the image.
 */
package com.ralvevex.app883.fragment.addon

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.widget.ImageView

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.addon.AppPagesModel

interface AddonContract {

    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {

        fun onAddonRequestSuccess(model: AppPagesModel)

        fun onAddonRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestAppPages()

        abstract fun onAddonButtonClicked(context: Context)

        abstract fun onImageClicked(addonImage: ImageView)
    }
}
