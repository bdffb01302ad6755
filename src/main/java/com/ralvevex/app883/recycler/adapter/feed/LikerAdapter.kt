/*
 * Displays a list of likes, one LikerView built in code per row and bound by position. Each call
 * to add replaces the whole list and rebinds every row.
 */
package com.ralvevex.app883.recycler.adapter.feed

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.LikeModel
import com.ralvevex.app883.recycler.holder.feed.LikerViewHolder
import com.ralvevex.app883.view.LikerView

class LikerAdapter(private val menuController: MenuController): RecyclerView.Adapter<LikerViewHolder>() {

    private val likes = ArrayList<LikeModel>()

    fun add(likes: List<LikeModel>): ArrayList<LikeModel> {
        // Clears first, so each call replaces the earlier likes rather than adding to them.
        this.likes.clear()
        this.likes.addAll(likes)
        notifyDataSetChanged()
        // Returns the internal list itself, so any change the caller makes to it alters the
        // adapter's data without a notify call.
        return this.likes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikerViewHolder {
        // The row view is built directly rather than inflated, and viewType is ignored because
        // there is only one kind of row.
        return LikerViewHolder(LikerView(parent.context), menuController)
    }

    override fun onBindViewHolder(holder: LikerViewHolder, position: Int) {
        holder.bind(likes[position])
    }

    override fun getItemCount(): Int {
        return likes.size
    }

}
