/*
 * Receives a picked resource's Uri and hands it to the fragment as a local attachment, tagged with
 * the attachment type fixed at construction, after logging both values.
 */
package com.ralvevex.app883.fragment.feed.newpost

import android.net.Uri
import com.ralvevex.app883.model.file.AttachmentModel
import com.ralvevex.app883.util.picker.ResourceUriListener
import timber.log.Timber

internal class BaseNewPostFragmentCompanionCreateUriListenerClosure(private val attachmentType: Int, private val fragment: BaseNewPostFragment) : ResourceUriListener {
    override fun onUriReceived(uri: Uri) {
        Timber.v(BaseNewPostFragment.TAG, "attachmentType $attachmentType received $uri")
        fragment.addLocalAttachment(AttachmentModel(uri, attachmentType))
    }
}
