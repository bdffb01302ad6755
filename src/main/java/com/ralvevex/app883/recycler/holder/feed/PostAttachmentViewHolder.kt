/*
 * Shows one thumbnail in a post's attachment list, with remove, crop, video-marker and
 * upload-status overlays. bind prefers the local attachment over the server one and sets the views
 * for whichever it picks. A local file shows either a frame from its video or its image URI, plus
 * progress and upload-done overlays from its flags. A server file is loaded through the image
 * downloader and always shows as uploaded. The remove button is styled once in init, and each bind
 * points it at the current attachment.
 */
package com.ralvevex.app883.recycler.holder.feed

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.file.AttachmentModel
import com.ralvevex.app883.model.file.FeedAttachment
import com.ralvevex.app883.model.file.ServerAttachment
import com.ralvevex.app883.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.app883.util.BitmapUtils

class PostAttachmentViewHolder(root: View, templateType: Int, private val menuController: MenuController,
                               private val onCropListener: PostAttachmentAdapter.OnAttachmentCropClickedListener,
                               private val onAttachmentDeleteClickedListener: PostAttachmentAdapter.OnAttachmentDeleteClickedListener)
    : RecyclerView.ViewHolder(root) {

    val imageView: ImageView = root.findViewById(R.id.image)
    private val removeBtn: FrameLayout = root.findViewById(R.id.button_remove)
    private val removeIcon: ImageView = root.findViewById(R.id.icon_remove)
    private val videoMarkerView: View = root.findViewById(R.id.video_marker_area)
    private val progressView: View = root.findViewById(R.id.progress_bar_area)
    private val uploadDoneOverlay: View = root.findViewById(R.id.upload_done_overlay)
    private val cropView: View = root.findViewById(R.id.crop)
    private var attachment: FeedAttachment? = null

    fun bind(attachment: FeedAttachment) {
        this.attachment = attachment

        // When both are present the local one wins. When neither is, only the remove listener is
        // updated, and the other views keep their state from an earlier bind.
        if (attachment.localAttachment() != null) {
            bindLocalAttachment(attachment.localAttachment()!!)
        } else if (attachment.serverAttachment() != null) {
            bindServerAttachment(attachment.serverAttachment()!!)
        }

        // Set again on every bind so a recycled row deletes the attachment it now shows.
        removeBtn.setOnClickListener { onAttachmentDeleteClickedListener.onAttachmentDeleteClicked(attachment) }
    }

    private fun bindLocalAttachment(localAttachment: AttachmentModel) {
        // type 1 is a video attachment
        cropView.visibility = if (localAttachment.type() == 1) View.GONE else View.VISIBLE
        if (localAttachment.type() == 1) {
            val uri = localAttachment.fileUri()
            // The frame is read from the file at the URI's path.
            val videoThumbnail = BitmapUtils.getThumbnailFromVideo(uri.path)
            imageView.setImageBitmap(videoThumbnail)
            videoMarkerView.visibility = View.VISIBLE
        } else {
            imageView.setImageURI(localAttachment.fileUri())
            videoMarkerView.visibility = View.GONE
            // Only images get a crop listener. For video the crop view is GONE, so a listener left
            // over from a previous image can't be tapped.
            cropView.setOnClickListener { onCropListener.onAttachmentCropClicked(localAttachment) }
        }

        // The two flags are read separately, so progress and upload-done can both be visible.
        progressView.visibility = if (localAttachment.isUploading()) View.VISIBLE else View.GONE
        uploadDoneOverlay.visibility = if (localAttachment.isUploadedFileExists()) View.VISIBLE else View.GONE
    }

    private fun bindServerAttachment(serverAttachment: ServerAttachment) {
        cropView.visibility = View.GONE
        // A null type counts as an image. Only type 1 loads the thumbnail field and shows the
        // video marker, and everything else loads fileName.
        if (serverAttachment.type == null || serverAttachment.type != 1) {
            menuController.imageDownloader.downloadArtyGeekImage(serverAttachment.fileName, R.drawable.image_placeholder, imageView)
            videoMarkerView.visibility = View.GONE
        } else {
            menuController.imageDownloader.downloadArtyGeekImage(serverAttachment.thumbnail, R.drawable.image_placeholder, imageView)
            videoMarkerView.visibility = View.VISIBLE
        }

        // A server attachment is already uploaded, so progress is hidden and the done overlay is
        // shown.
        progressView.visibility = View.GONE
        uploadDoneOverlay.visibility = View.VISIBLE
    }

    /**
     * Placed after the property initializers, so removeBtn and removeIcon are already found when
     * the template styles them.
     */
    init {
        menuController.feedTemplate.initRemoveAttachmentButton(removeBtn, removeIcon)
    }
}
