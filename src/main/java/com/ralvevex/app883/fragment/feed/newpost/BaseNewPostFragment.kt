/*
 * Drives the screen for writing a new feed post or editing an existing one, with text, up to four
 * picked or captured photos and videos, and an optional link preview. A FeedOperationBehavior,
 * picked from the arguments, collects the text, attachments and preview data into a new-post or
 * edit model and hands it to the presenter. Sending first uploads each local attachment one at a
 * time through the presenter, advancing on every upload-success callback. Only then does it
 * convert all attachments to server form and submit. The attachments list is shared with the
 * adapter, so every change is followed by a notify, and it is saved and restored across recreation
 * together with the picker state. Lifecycle order matters: menuController is set in onAttach, the
 * list in onCreateView, and the presenter in onViewCreated before anything uses it.
 */
package com.ralvevex.app883.fragment.feed.newpost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.ImageCropActivity
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.account.usernamephonesetter.UserDataPopupHelper
import com.ralvevex.app883.model.OpenGraph
import com.ralvevex.app883.model.feed.EditFeedModel
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.model.feed.NewFeedModel
import com.ralvevex.app883.model.file.AttachmentModel
import com.ralvevex.app883.model.file.FeedAttachment
import com.ralvevex.app883.model.file.ServerAttachment
import com.ralvevex.app883.model.file.UploadedFileModel
import com.ralvevex.app883.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.app883.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.app883.util.AdjustKeyboardUtil
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.SoftKeyboardUtils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.picker.PickerOpenerHelper
import com.ralvevex.app883.util.picker.ResourceUriListener
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType
import com.ralvevex.app883.view.feed.BaseNewPostOgView
import de.hdodenhof.circleimageview.CircleImageView
import rx.Observable
import timber.log.Timber

abstract class BaseNewPostFragment : BaseFragment(), NewPostContract.View {

    companion object {
        val TAG = BaseNewPostFragment::class.java.simpleName!!
        private const val PARAM_ATTACHMENTS = "PARAM_ATTACHMENTS"
        /**
         * The limit is checked only when a pick or capture option is clicked; with four
         * attachments already present the toast is shown and no picker opens.
         */
        private const val ATTACHMENT_LIMIT = 4

        /**
         * Builds the callback that the picker helper receives, tying it to this fragment and to
         * the given attachment type.
         */
        private fun createUriListener(fragment: BaseNewPostFragment, attachmentType: Int): ResourceUriListener {
            return BaseNewPostFragmentCompanionCreateUriListenerClosure(attachmentType, fragment)
        }

        /**
         * Argument key; when it holds a FeedModel the screen edits that feed, otherwise it creates
         * a new post.
         */
        @JvmStatic
        protected val EDITING_FEED_EXTRA = "EDITING_FEED_EXTRA"
    }

    /**
     * Assigned in onViewCreated, so any call that reaches it earlier would throw.
     */
    internal lateinit var presenter: NewPostContract.Presenter

    /**
     * Taken from the hosting activity in onAttach and used later for the presenter, the account
     * image, the app style and navigation.
     */
    protected lateinit var menuController: MenuController

    val toolbar: Toolbar by view(R.id.toolbar)
    val contentRoot: ConstraintLayout by view(R.id.contentRoot)
    val userImage: CircleImageView by view(R.id.userImage)
    private val commentView: EditText by view(R.id.commentText)
    val sendImage: ImageView by view(R.id.sendImage)
    val attachmentsRecycler: RecyclerView by view(R.id.attachmentsRecycler)
    private val ogTagViewContainer: FrameLayout by view(R.id.ogContainer)
    private val takePhoto: View by view(R.id.takePhoto)
    private val pickPhotos: View by view(R.id.pickPhotos)
    private val takeVideo: View by view(R.id.takeVideo)
    private val pickVideos: View by view(R.id.pickVideos)

    // attachment types: 0 = image, 1 = video
    private var pickerOpenerHelper: PickerOpenerHelper = PickerOpenerHelper()
            .addImagePicker(createUriListener(this, 0))
            .addVideoPicker(createUriListener(this, 1))

    private lateinit var attachmentAdapter: RecyclerView.Adapter<*>

    /**
     * The same list instance is passed to the adapter, so it must be mutated in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    protected lateinit var attachments: ArrayList<FeedAttachment>

    /**
     * The attachment whose upload is in flight; the upload callbacks update this one rather than
     * searching the list again.
     */
    private var uploadingAttachment: AttachmentModel? = null

    /**
     * True when the list came from saved state, so the edited feed's attachments must not
     * overwrite what the user already changed.
     */
    private var attachmentsRestored = false

    /**
     * The edited feed's original server attachments; null for a new post.
     */
    private var serverAttachments: MutableList<ServerAttachment>? = null

    private lateinit var operationBehavior: FeedOperationBehavior

    override fun isDrawerEnabled() = false

    internal abstract fun getLayoutRes(): Int

    internal abstract fun getLayoutManager(): RecyclerView.LayoutManager

    /**
     * Strategy that hides whether the request creates or edits a feed; everything collected on
     * screen goes through it before makeRequest sends it.
     */
    interface FeedOperationBehavior {
        fun setText(text: String)
        fun setAttachments(attachments: List<ServerAttachment>)
        fun makeRequest(presenter: NewPostContract.Presenter)
        fun setOpenGraphData(openGraph: OpenGraph?)
        fun screenTitleId(): Int
    }

    /**
     * Accumulates the data in a NewFeedModel and sends it through presenter.postFeed.
     */
    private class NewPostOperation : FeedOperationBehavior {

        private val newFeedModel = NewFeedModel()

        override fun setText(text: String) {
            newFeedModel.setDescription(text)
        }

        override fun setAttachments(attachments: List<ServerAttachment>) {
            newFeedModel.setAttachments(attachments)
        }

        override fun makeRequest(presenter: NewPostContract.Presenter) {
            presenter.postFeed(newFeedModel)
        }

        override fun setOpenGraphData(openGraph: OpenGraph?) {
            newFeedModel.setOpenGraph(openGraph)
        }

        override fun screenTitleId(): Int {
            return R.string.NEW_POST
        }
    }

    /**
     * Like the new-post variant, but the feed id is fixed once at construction and the request
     * goes through presenter.editFeed.
     */
    private class EditPostOperation(feedId: Int) : FeedOperationBehavior {

        private val editFeedModel = EditFeedModel()

        init {
            editFeedModel.setId(feedId)
        }

        override fun setText(text: String) {
            editFeedModel.setDescription(text)
        }

        override fun setAttachments(attachments: List<ServerAttachment>) {
            editFeedModel.setAttachments(attachments)
        }

        override fun makeRequest(presenter: NewPostContract.Presenter) {
            presenter.editFeed(editFeedModel)
        }

        override fun setOpenGraphData(openGraph: OpenGraph?) {
            editFeedModel.setOpenGraph(openGraph)
        }

        override fun screenTitleId(): Int {
            return R.string.EDIT_POST
        }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)

        Timber.v(TAG, "onAttach")

        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.v(TAG, "onCreateView")

        // Restored here, before onViewCreated, because initViewsFromArgs and initRecycler both
        // read the list; without saved state it starts empty.
        attachments = savedInstanceState?.getParcelableArrayList(PARAM_ATTACHMENTS)
                ?: ArrayList<FeedAttachment>()
        attachmentsRestored = savedInstanceState?.containsKey(PARAM_ATTACHMENTS) == true

        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.v(TAG, "onViewCreated")

        // Created before initViewsFromArgs, since the edit path calls presenter.setOgiExists.
        presenter = NewPostPresenter(this, menuController)

        initViewsFromArgs()
        initUserImage()
        initRecycler()
        setListeners()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewsFromArgs() {
        val feed = arguments?.getSerializable(EDITING_FEED_EXTRA) as? FeedModel
        if (feed != null) {
        operationBehavior = EditPostOperation(feed.id())
            commentView.setText(feed.description)
            serverAttachments = feed.attachments()
            // The feed's attachments fill the list only on first creation; after a restore, the
            // saved list, including the user's deletions and additions, wins.
            if (!attachmentsRestored && serverAttachments != null && serverAttachments!!.isNotEmpty()) {
                attachments.clear()
                attachments.addAll(serverAttachments!!.map { FeedAttachment.newServerAttachmentInstance(it) })
            }
            val description = feed.description
            if (!description.isNullOrEmpty()) {
                initSendImageColor(description!!)
            }
            val openGraph = feed.openGraph
            if (openGraph != null) {
                setupOgView(getOgView(), openGraph)
                // Marks a preview as present, so the presenter knows one is already shown for the
                // post.
                presenter.setOgiExists(true)
            }
        } else {
            operationBehavior = NewPostOperation()
            // New posts open with the cursor in the text field and the keyboard up.
            commentView.requestFocus()
            SoftKeyboardUtils.showKeyboard(activity!!, commentView)
        }
    }

    private fun initUserImage() {
        // Falls back to the local placeholder when there is no stored account or it has no image
        // name.
        val userImageName = menuController.accountManager.restoreAccount()?.imageName()
        if (!userImageName.isNullOrEmpty()) {
            menuController.imageDownloader.downloadArtyGeekImage(userImageName!!, R.drawable.image_placeholder, userImage)
        } else {
            userImage.setImageResource(R.drawable.placeholder_user_image)
        }
    }

    private fun setListeners() {
        val viewsList = arrayOf(takePhoto, pickPhotos, takeVideo, pickVideos)
        viewsList.forEach { view ->
            view.setOnClickListener(BaseNewPostFragmentSamAndroidViewViewOnClickListenerClosure0(this::onAttachOptionClicked))
        }

        commentView.addTextChangedListener(this)

        // The text is trimmed first, so input of only spaces gets the "please type" toast;
        // non-empty text goes to the user-data popup helper, which is given this fragment so the
        // flow can come back to it.
        sendImage.setOnClickListener { view ->
            val text = commentView.text.toString().trim()
            if (text.isNotEmpty()) {
                UserDataPopupHelper.showEnterUserDataPopupIfNecessary(text, menuController, fragmentManager!!,
                        this)
            } else {
                ShowToastHelper.show(context, R.string.PLEASE_TYPE_A_COMMENT, ToastType.INFO)
            }
        }
    }

    private fun onAttachOptionClicked(view: View) {
        if (attachments.size >= ATTACHMENT_LIMIT) {
            val message = getString(R.string.YOU_HAVE_REACHED_MAXIMUM_ATTACHMENTS, ATTACHMENT_LIMIT)
            ShowToastHelper.show(context, message, ToastType.INFO)
            return
        }

        when (view.id) {
            R.id.pickPhotos -> pickerOpenerHelper.openGalleryPhotoPicker(this)
            R.id.pickVideos -> pickerOpenerHelper.openGalleryVideoPicker(this)
            R.id.takePhoto -> pickerOpenerHelper.openPhotoCamera(this)
            R.id.takeVideo -> pickerOpenerHelper.openVideoCamera(this)
        }
    }

    /**
     * Lazy, so it is first built in onStart, when the activity and view exist; enable and disable
     * follow onStart and onStop.
     */
    private val adjustKeyboardUtil: AdjustKeyboardUtil by lazy {
        AdjustKeyboardUtil(activity!!, view)
    }

    override fun onStart() {
        super.onStart()
        adjustKeyboardUtil.enable()
    }

    override fun onStop() {
        super.onStop()
        adjustKeyboardUtil.disable()
    }

    private fun initRecycler() {
        attachmentsRecycler.setHasFixedSize(true)
        attachmentsRecycler.layoutManager = getLayoutManager()
        attachmentsRecycler.addItemDecoration(HorizontalSpaceItemDecoration(attachmentsRecycler.context))
        val templateFeedType = menuController.appConfigStorage().appStyle().templateFeedType()
        // The adapter gets this fragment twice, as the listener for delete and crop clicks seen
        // below.
        attachmentAdapter = PostAttachmentAdapter(attachments, templateFeedType, menuController, this, this)
        attachmentsRecycler.adapter = attachmentAdapter
        initRecyclerConstraints()
    }

    internal abstract fun initRecyclerConstraints()

    internal fun addLocalAttachment(attachment: AttachmentModel) {
        // Wraps a picked or captured file as a local attachment; it has no uploaded file yet, so
        // the next send will upload it.
        attachments.add(FeedAttachment.newLocalAttachmentInstance(attachment))
        attachmentAdapter.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves both the attachments and the picker helper's own state, so a camera or gallery
        // result that arrives after recreation can still be handled.
        outState.putParcelableArrayList(PARAM_ATTACHMENTS, attachments)
        pickerOpenerHelper.saveState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Picker state is restored only when recreating; on first creation there is nothing to
        // restore.
        if (savedInstanceState != null) {
            pickerOpenerHelper.restoreState(savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        // Set on every resume, so the title reads "new" or "edit" according to the strategy chosen
        // in initViewsFromArgs.
        setToolbarTitle(getString(operationBehavior.screenTitleId()))
    }

    override fun onPause() {
        super.onPause()
        Timber.v(TAG, "onPause")
        SoftKeyboardUtils.hideKeyboard(activity)
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.v(TAG, "onRequestPermissionsResult")

        pickerOpenerHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.v(TAG, "onActivityResult")

        // 10 is the image crop request code
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            getImageCropResult(data!!)
        } else {
            // Everything else, including crop results other than OK, goes to the picker helper,
            // which delivers resulting URIs through the listeners built by createUriListener.
            pickerOpenerHelper.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    private fun getImageCropResult(data: Intent) {
        val croppedImageUri = Uri.parse(data.getStringExtra("EXTRA_CROPPED_IMAGE"))

        val originalImageUri = Uri.parse(data.getStringExtra("EXTRA_ORIGINAL_IMAGE"))

        // Flattens the list into single attachments, takes at most the first one that the
        // predicate built from the original image URI accepts, and removes it through the normal
        // delete path. A crop thus replaces its source.
        Observable.just(attachments)
                .flatMap(BaseNewPostFragmentGetImageCropResultClosure)
                .takeFirst(BaseNewPostFragmentGetImageCropResultClosure2(originalImageUri))
                .subscribe(BaseNewPostFragmentSamRxFunctionsAction1Closure0(this::onAttachmentDeleteClicked))

        // The cropped image is added as a new image attachment at the end of the list.
        addAttachment(croppedImageUri, 0)
    }

    private fun addAttachment(resourceUri: Uri, attachmentType: Int) {
        addLocalAttachment(AttachmentModel(resourceUri, attachmentType))
    }

    /**
     * Stores the text, then locks the editor while uploads and the request run; error callbacks
     * unlock it.
     */
    override fun makeRequest(feedMessage: String) {
        operationBehavior.setText(feedMessage)
        disableCommentEdit()
        if (!attachments.isEmpty()) {
            uploadAttachments()
        } else {
            operationBehavior.makeRequest(presenter)
        }
    }

    private fun uploadAttachments() {
        // Each call uploads one attachment; onUploadSuccess calls back here until
        // nextAttachmentToUpload returns null, and only then is the request sent. With three local
        // files that means three uploads and then one post or edit call.
        uploadingAttachment = nextAttachmentToUpload()
        uploadingAttachment?.let {
            if (!it.isUploading()) {
                it.setIsUploading(true)
                attachmentAdapter.notifyDataSetChanged()
            }
            presenter.upload(it)
        } ?: run {
            // All uploads are done, so every attachment, uploaded or already on the server, is
            // converted and attached to the model before sending.
            operationBehavior.setAttachments(prepareAttachmentsForServer())
            operationBehavior.makeRequest(presenter)
        }
    }

    private fun prepareAttachmentsForServer(): ArrayList<ServerAttachment> {
        val attachmentsConverted = attachments.map {
            createAttachmentForServer(it)
        }
        return ArrayList<ServerAttachment>(attachmentsConverted)
    }

    private fun createAttachmentForServer(attachment: FeedAttachment): ServerAttachment {
        val localAttachment = attachment.localAttachment()
        // Local attachments are converted from their upload result; attachments that came from the
        // edited feed are passed on as they are.
        return localAttachment?.let {
            fromLocalAttachment(localAttachment)
        } ?: run {
            attachment.serverAttachment()
        }
    }

    private fun fromLocalAttachment(localAttachment: AttachmentModel): ServerAttachment {
        val serverAttachment = ServerAttachment()
        // Fields are copied only when an upload result exists; otherwise a ServerAttachment with
        // its default values is returned.
        localAttachment.uploadedFile()?.let {
            serverAttachment.fileName = it.fileName()
            serverAttachment.thumbnail = it.thumbnail()
            serverAttachment.displayName = it.displayName()
            serverAttachment.type = localAttachment.type()
        }
        return serverAttachment
    }

    private fun nextAttachmentToUpload(): AttachmentModel? {
        // Picks the first attachment with a local part that has no uploaded file; server-only
        // entries give null, which is not false, so they are skipped.
        return attachments.firstOrNull { it.localAttachment()?.isUploadedFileExists() == false }?.localAttachment()
    }

    private fun enableCommentEdit() {
        sendImage.isEnabled = true
        commentView.isClickable = true
        commentView.isFocusable = true
        commentView.isFocusableInTouchMode = true
        // Undoes disableCommentEdit, restoring the send button, the focus flags and the normal
        // text color.
        commentView.setTextColor(commentView.resources.getColor(android.R.color.black))
    }

    private fun disableCommentEdit() {
        sendImage.isEnabled = false
        commentView.isClickable = false
        commentView.isFocusable = false
        commentView.isFocusableInTouchMode = false
        commentView.setTextColor(commentView.resources.getColor(R.color.edit_text_color_disabled))
    }

    override fun onFeedPostSuccess() {
        Timber.v(TAG, "onFeedPostSuccess")

        ShowToastHelper.show(context, R.string.FEED_WAS_POSTED, ToastType.SUCCESS)
        // Leaves the screen after success; a new post also asks navigation to try showing the
        // rating dialog, which an edit does not.
        fragmentManager?.popBackStack()
        menuController.navigationController.attemptShowRateDialog()
    }

    override fun onFeedEditSuccess() {
        Timber.v(TAG, "onFeedEditSuccess")

        ShowToastHelper.show(context, R.string.FEED_WAS_EDITED, ToastType.SUCCESS)
        fragmentManager?.popBackStack()
    }

    override fun onFeedRequestError(errorId: Int?, errorMsg: String) {
        Timber.v(TAG, "onFeedRequestError")

        ErrorHelper.showToast(context, errorId, errorMsg)
        // The editor is unlocked so the user can send again; uploaded files keep their results and
        // are not uploaded again.
        enableCommentEdit()
    }

    override fun onUploadSuccess(uploadedFile: UploadedFileModel) {
        Timber.v(TAG, "onUploadSuccess")

        uploadingAttachment?.let {
            it.setUploadedFile(uploadedFile)
            it.setIsUploading(false)
        }

        attachmentAdapter.notifyDataSetChanged()
        // Continues the chain with the next attachment that is not yet uploaded, or sends the
        // request if none remain.
        uploadAttachments()
    }

    override fun onUploadError(errorId: Int?, errorMsg: String) {
        Timber.v(TAG, "onUploadError")

        ErrorHelper.showToast(context, errorId, errorMsg)
        // The failed attachment keeps no uploaded file, so the next send retries it from the same
        // point.
        enableCommentEdit()
        uploadingAttachment?.setIsUploading(false)
        attachmentAdapter.notifyDataSetChanged()
    }

    override fun onAttachmentDeleteClicked(attachment: FeedAttachment) {
        attachment.localAttachment()?.let {
            // Deleting the attachment being uploaded cancels that upload and unlocks the editor,
            // since the upload chain stops there.
            if (it.isUploading()) {
                enableCommentEdit()
                presenter.cancelUpload()
            }
        }

        // Also removed from the original server list, so the list kept on the fragment matches the
        // screen.
        serverAttachments?.remove(attachment.serverAttachment())
        attachments.remove(attachment)
        attachmentAdapter.notifyDataSetChanged()
    }

    override fun setupOgView(ogView: BaseNewPostOgView, ogModel: OpenGraph) {
        // Preview data goes into the request model at once; dismissing it clears the model's copy,
        // removes the view and tells the presenter no preview remains.
        operationBehavior.setOpenGraphData(ogModel)
        ogTagViewContainer.addView(ogView)
        ogView.bindModel(ogModel)
        ogView.setOnDismissListener {
            operationBehavior.setOpenGraphData(null)
            ogTagViewContainer.removeView(ogView)
            presenter.setOgiExists(false)
        }
    }

    override fun onAttachmentCropClicked(attachment: AttachmentModel) {
        // The crop result comes back through onActivityResult and replaces the original via
        // getImageCropResult.
        ImageCropActivity.show(this, attachment.fileUri())
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Runs on every edit: recolors the send icon and passes the full current text to the
        // presenter's preview request.
        initSendImageColor(editable.toString())
        presenter.executeOgiRequest(editable.toString())
    }

    internal abstract fun setToolbarTitle(title: String)

    /**
     * Hook for subclasses; the base version does nothing with the text.
     */
    protected open fun initSendImageColor(desc: String) {
    }
}
