/*
 * Common base for feed row holders. bind gets the item, a shared per-position collapse map and its
 * adapter position.
 */
package com.ralvevex.app883.recycler.holder.feed

import android.support.v7.widget.RecyclerView
import android.util.SparseBooleanArray
import android.view.View

import com.ralvevex.app883.model.feed.FeedModel

abstract class BaseFeedViewHolder(root: View): RecyclerView.ViewHolder(root) {

    abstract fun bind(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int)
}
