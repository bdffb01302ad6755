/*
 * Defines how the gallery pager screen and its presenter talk to each other. The presenter sends
 * like and share requests, and the view plays the like animation and reacts to the result of a
 * like toggle.
 */
package com.ralvevex.app883.fragment.gallery.pager

import android.support.annotation.StringRes

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.gallery.AlbumFile

interface GalleryPagerContract {

    interface View : OnDrawerOptionEnabled {

        fun startLikeAnimation()

        fun onToggleLikeSuccess()

        /**
         * Either argument may be null; the fragment hands both to ErrorHelper.showToast.
         */
        fun onToggleLikeError(@StringRes errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestToggleLike(itemId: Int)

        abstract fun requestIncrementAmountOfShares(itemId: Int)

        abstract fun updateLikesInModel(newIsLiked: AlbumFile)
    }
}
