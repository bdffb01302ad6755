/*
 * Connects the gallery pager view to the network layer. Like toggles and share increments go out
 * through the RequestManager taken from the MenuController, and only the like request reports its
 * outcome back to the view. Each request's subscriber is passed to addSubscription, inherited from
 * the contract's Presenter. updateLikesInModel changes the local like state and count without any
 * server call, so the caller decides how it lines up with requestToggleLike.
 */
package com.ralvevex.app883.fragment.gallery.pager

import android.support.annotation.StringRes

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.model.gallery.ToggleAlbumItemLikeModel

import okhttp3.ResponseBody

import timber.log.Timber

class GalleryPagerPresenter(private val view : GalleryPagerContract.View, menuController: MenuController) : GalleryPagerContract.Presenter() {

    /**
     * Read once at construction, so later changes to the controller's requestManager are not seen
     * here.
     */
    private val requestManager: RequestManager = menuController.requestManager

    override fun requestToggleLike(itemId : Int) {
        Timber.d("requestToggleLike")
        val toggleAlbumItemLikeModel = ToggleAlbumItemLikeModel(itemId)
        // The item id is wrapped in a ToggleAlbumItemLikeModel before sending, and success or
        // failure is forwarded to the view's matching callback.
        addSubscription(requestManager.toggleAlbumItemLike(toggleAlbumItemLikeModel, object: ResponseSubscriber<ResponseBody>(){
            override fun onSuccess(response: ResponseBody) {
                Timber.d("toggleAlbumItemLike, onSuccess")
                view.onToggleLikeSuccess()
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String?) {
                Timber.e("toggleAlbumItemLike, onError")
                // Either errorId or errorMsg may be null, and the view receives both unchanged to
                // choose what to show.
                view.onToggleLikeError(errorId, errorMsg)
            }
        }))
    }

    override fun requestIncrementAmountOfShares(itemId: Int) {
        Timber.d("requestIncrementAmountOfShares")
        // Unlike the like request, this sends the raw id, and both outcomes are only logged, so
        // the view never hears about share results.
        addSubscription(requestManager.incrementAmountOfShares(itemId, object: ResponseSubscriber<ResponseBody>(){
            override fun onSuccess(response: ResponseBody) {
                Timber.d("incrementAmountOfShares, onSuccess")
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.e("incrementAmountOfShares, onError")
            }
        }))
    }

    override fun updateLikesInModel(item: AlbumFile) {
        // The new state is the opposite of the current one, so calling this twice restores the
        // item.
        val isLiked = !item.isLiked

        item.setIsLiked(isLiked)
        val amountOfLikes = item.amountOfLikes
        // A liked item with 5 likes becomes unliked with 4, and an unliked item with 5 becomes
        // liked with 6.
        item.amountOfLikes  = if(isLiked) amountOfLikes + 1 else amountOfLikes - 1
        item.amountOfLikes = item.amountOfLikes

        // The animation plays only when liking, never when unliking.
        if(isLiked) {
            view.startLikeAnimation()
        }
    }
}
