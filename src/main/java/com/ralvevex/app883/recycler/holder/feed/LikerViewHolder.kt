/*
 * Holds a row whose root is a LikerView. bind gives it the image downloader and the like data,
 * with this holder as the click listener. A profile tap then navigates to the liker's profile by
 * ownerId.
 */
package com.ralvevex.app883.recycler.holder.feed

import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.LikeModel
import com.ralvevex.app883.view.LikerView

class LikerViewHolder(root: View, private val menuController: MenuController)
    : RecyclerView.ViewHolder(root), LikerView.OnProfileClickedListener {

    /**
     * Throws ClassCastException if the inflated root isn't a LikerView.
     */
    private val likerView = root as LikerView

    fun bind(model: LikeModel): LikerView {
        likerView.setImageDownloader(menuController.imageDownloader)
        likerView.setData(model, this)
        return likerView
    }

    override fun onProfileClicked(clickedLiker: LikeModel) {
        menuController.navigationController.goProfile(clickedLiker.ownerId())
    }
}
