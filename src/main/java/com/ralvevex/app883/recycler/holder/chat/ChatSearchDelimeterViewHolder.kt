package com.ralvevex.app883.recycler.holder.chat

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Line between the found conversations and the found users of the chat search.
 */
class ChatSearchDelimeterViewHolder(root: View) : RecyclerView.ViewHolder(root)
