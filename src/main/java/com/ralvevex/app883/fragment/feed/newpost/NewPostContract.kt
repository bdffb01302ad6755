/*
 * Defines the two sides of the new-post screen. The View is implemented by the fragment and
 * combines attachment delete and crop listeners, text watching and request callbacks with result
 * hooks. The Presenter posts or edits feeds, uploads attachments and fetches link previews. The
 * presenter drives the flow and reports each outcome back through the View methods.
 */
package com.ralvevex.app883.fragment.feed.newpost

import android.text.TextWatcher
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.account.usernamephonesetter.MakeRequestCallback
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.OpenGraph
import com.ralvevex.app883.model.feed.EditFeedModel
import com.ralvevex.app883.model.feed.NewFeedModel
import com.ralvevex.app883.model.file.AttachmentModel
import com.ralvevex.app883.model.file.UploadedFileModel
import com.ralvevex.app883.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.app883.view.feed.BaseNewPostOgView

interface NewPostContract {

    interface View : OnDrawerOptionEnabled, PostAttachmentAdapter.OnAttachmentDeleteClickedListener,
            MakeRequestCallback, TextWatcher, PostAttachmentAdapter.OnAttachmentCropClickedListener {

        fun getOgView() : BaseNewPostOgView

        fun setupOgView(ogView: BaseNewPostOgView, ogModel: OpenGraph)

        fun onFeedRequestError(errorId: Int?, errorMsg: String)

        fun onFeedPostSuccess()

        fun onFeedEditSuccess()

        fun onUploadSuccess(uploadedFile: UploadedFileModel)

        fun onUploadError(errorId: Int?, errorMsg: String)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun postFeed(feed: NewFeedModel)

        abstract fun editFeed(feed: EditFeedModel)

        abstract fun cancelUpload()

        abstract fun upload(attachment: AttachmentModel)

        abstract fun executeOgiRequest(text: String)

        /**
         * Lets the view set or clear the flag that stops further link-preview fetches.
         */
        abstract fun setOgiExists(exists: Boolean)
    }
}
