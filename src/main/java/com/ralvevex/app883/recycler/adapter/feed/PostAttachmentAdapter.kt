/*
 * Displays the list of attachments given at construction, one inflated item_post_attachment row
 * per entry. Every holder receives the template type, the menu controller and both listeners, so
 * crop and delete clicks from any row reach the same two callbacks. The adapter has no method that
 * changes the list or sends notify calls, so any change to the passed list has to be notified by
 * its owner.
 */
package com.ralvevex.app883.recycler.adapter.feed

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.file.AttachmentModel
import com.ralvevex.app883.model.file.FeedAttachment
import com.ralvevex.app883.recycler.holder.feed.PostAttachmentViewHolder

class PostAttachmentAdapter(private val attachments: List<FeedAttachment>,
                            private val templateType: Int,
                            private val menuController: MenuController,
                            private val onAttachmentCropClickedListener: OnAttachmentCropClickedListener,
                            private val onAttachmentDeleteClickedListener: OnAttachmentDeleteClickedListener):
        RecyclerView.Adapter<PostAttachmentViewHolder>() {

    /**
     * Crop callbacks receive an AttachmentModel, while delete callbacks receive the FeedAttachment
     * itself.
     */
    interface OnAttachmentCropClickedListener {
        fun onAttachmentCropClicked(attachment: AttachmentModel)
    }

    interface OnAttachmentDeleteClickedListener {
        fun onAttachmentDeleteClicked(attachment: FeedAttachment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostAttachmentViewHolder {
        // Inflating with the parent but attachToRoot set to false applies the parent's layout
        // params and leaves attaching to RecyclerView.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_post_attachment, parent, false)
        return PostAttachmentViewHolder(itemView, templateType, menuController, onAttachmentCropClickedListener,
                onAttachmentDeleteClickedListener)
    }

    override fun onBindViewHolder(holder: PostAttachmentViewHolder, position: Int) {
        // The position indexes straight into the list given to the constructor.
        holder.bind(attachments[position])
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

}
