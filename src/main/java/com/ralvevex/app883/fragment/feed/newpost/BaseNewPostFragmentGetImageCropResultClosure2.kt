/*
 * Predicate that tests true for a feed attachment whose local attachment's file Uri equals the Uri
 * given at construction, and false for any other.
 */
package com.ralvevex.app883.fragment.feed.newpost

import android.net.Uri
import com.ralvevex.app883.model.file.FeedAttachment
import rx.functions.Func1

internal class BaseNewPostFragmentGetImageCropResultClosure2(private val original: Uri) : Func1<FeedAttachment, Boolean> {
    override fun call(attachment: FeedAttachment) : Boolean { return attachment.localAttachment().fileUri() == original }
}
