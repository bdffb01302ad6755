/*
 * Turns new-post screen actions into network requests and reports the results back to the view.
 * Posting or editing sends the feed, notifies the view, then stores the returned model in a local
 * repository. Attachments are uploaded by type, and only the first uploaded file reaches the view.
 * Typing a space after a URL fetches that page, parses its Open Graph tags and fills the preview
 * view, after which a flag blocks further fetches until setOgiExists resets it. Posting, editing
 * and upload requests are registered with addSubscription.
 */
package com.ralvevex.app883.fragment.feed.newpost

import android.net.Uri
import android.support.annotation.StringRes
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.ProgressResponseSubscriber
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.db.repository.feed.EditFeedRepository
import com.ralvevex.app883.db.repository.feed.IncomingFeedRepository
import com.ralvevex.app883.model.OpenGraph
import com.ralvevex.app883.model.feed.EditFeedModel
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.model.feed.NewFeedModel
import com.ralvevex.app883.model.file.AttachmentModel
import com.ralvevex.app883.model.file.UploadedFileModel
import com.ralvevex.app883.util.HtmlForOgTagParser
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.IOException
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

class NewPostPresenter(private val view: NewPostContract.View, menuController: MenuController) : NewPostContract.Presenter() {

    /**
     * This is true once a preview has been built from a link, and while it is true
     * executeOgiRequest skips fetching.
     */
    internal var isOgiUrlExists = false

    private val requestManager: RequestManager = menuController.requestManager

    override fun postFeed(feed: NewFeedModel) {
        Timber.v(TAG, "postFeed")
        addSubscription(requestManager.postFeed(feed, object : ResponseSubscriber<FeedModel>() {
            override fun onSuccess(feed: FeedModel) {
                Timber.v(TAG, "postFeed, onSuccess")
                view.onFeedPostSuccess()
                // The view is told of success before the returned feed is stored, and editFeed
                // does the same. The repository is passed to addCloseable rather than closed here.
                val feedRepository = IncomingFeedRepository()
                addCloseable(feedRepository)
                feedRepository.add(feed)
            }

            override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "postFeed, onError")
                view.onFeedRequestError(errorId, errorMsg)
            }
        }))
    }

    override fun editFeed(feed: EditFeedModel) {
        Timber.v(TAG, "editFeed")
        addSubscription(requestManager.editFeed(feed, object : ResponseSubscriber<EditFeedModel>() {
            override fun onSuccess(editFeedModel: EditFeedModel) {
                Timber.v(TAG, "editFeed, onSuccess $editFeedModel")
                view.onFeedEditSuccess()
                val feedRepository = EditFeedRepository()
                addCloseable(feedRepository)
                feedRepository.add(editFeedModel)
            }

            override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                Timber.v(TAG, "editFeed, onError")
                view.onFeedRequestError(errorId, errorMsg)
            }
        }))
    }

    /**
     * Cancelling simply runs the presenter's onDestroy.
     */
    override fun cancelUpload() = onDestroy()

    private fun createUploadSubscriber(): ProgressResponseSubscriber<List<UploadedFileModel>> =
            object : ProgressResponseSubscriber<List<UploadedFileModel>>() {
                override fun onSuccess(response: List<UploadedFileModel>?) {
                    // A null or empty response list produces no view callback, and files beyond
                    // the first are ignored.
                    response?.firstOrNull()?.let {
                        view.onUploadSuccess(it)
                    }
                }

                override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                    view.onUploadError(errorId, errorMsg)
                }

                override fun onProgress(percents: Int) {}
            }

    override fun upload(attachment: AttachmentModel) {
        Timber.v(TAG, "upload $attachment")
        // Type 0 goes to the image upload and type 1 to the video upload; any other type sends
        // nothing.
        when (attachment.type()) {
            0 -> uploadImage(attachment.fileUri())
            1 -> uploadVideo(attachment.fileUri())
        }
    }

    override fun executeOgiRequest(text: String) {
         // Only text ending in a space triggers a check, so the lookup runs once a word is
         // finished.
         if (text.isNotEmpty() && text.endsWith(" ")) {
                val words = text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (words.isEmpty()) return
                val lastWord: String = words.last()
                if (!isOgiUrlExists && isUrlValid(lastWord)) {
                    requestManager.getWebPage(lastWord, object : ResponseSubscriber<ResponseBody>()  {
                        override fun onSuccess(response: ResponseBody) {
                            try {
                                val source = response.string()
                                val parsedOgTags = HtmlForOgTagParser().parseHtmlForOgTags(source)
                                val openGraph = OpenGraph(parsedOgTags)
                                view.setupOgView(view.getOgView(), openGraph)
                                // The flag is set only after the preview is shown, so a failed
                                // fetch or read leaves later trailing spaces free to try again.
                                isOgiUrlExists = true
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
                        }
                    })
                }
        }
    }

    override fun setOgiExists(exists: Boolean) {
        isOgiUrlExists = exists
    }

    /**
     * A word counts as valid only if java.net.URL accepts it and it converts to a URI. A bare
     * "example.com" has no protocol, so it fails.
     */
    private fun isUrlValid(url: String): Boolean {
        return try {
            URL(url).toURI()
            true
        } catch (ex1: MalformedURLException) {
            false
        } catch (ex2: URISyntaxException) {
            false
        }
    }

    private fun uploadImage(imageFile: Uri) {
        Timber.v(TAG, "uploadImage $imageFile")
        addSubscription(requestManager.uploadImage(imageFile, createUploadSubscriber()))
    }

    private fun uploadVideo(videoFile: Uri) {
        Timber.v(TAG, "uploadVideo $videoFile")
        addSubscription(requestManager.uploadVideo(videoFile, createUploadSubscriber()))
    }

    companion object {
        private val TAG = "NewPostPresenter"
    }
}
