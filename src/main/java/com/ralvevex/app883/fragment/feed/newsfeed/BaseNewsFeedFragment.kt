/*
 * Abstract base fragment that shows a paged news feed in a pull-to-refresh list, passing requests
 * to a NewsFeedPresenter and applying its callbacks to a FeedAdapter. onViewCreated registers for
 * EventBus events, builds the presenter, sets up the list and refresh layout, then loads data. An
 * empty adapter starts a first-page request; otherwise the presenter is asked for pending owner
 * edits, comment counters, incoming posts and edited feeds. The isLoading and isLast flags gate
 * page requests from the bottom-scroll listener. Scroll focus changes, pause, resume and drawer
 * events send focus payloads to the focused item, and subclasses supply the menu, toolbar title
 * and item decoration.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.app.Activity
import android.os.Bundle
import android.support.annotation.MenuRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.db.model.feed.RCommentCounterModel
import com.ralvevex.app883.db.model.feed.REditOwnerModel
import com.ralvevex.app883.model.PaginationResponse
import com.ralvevex.app883.model.eventbus.DrawerOpenedEvent
import com.ralvevex.app883.model.eventbus.feed.FeedDeleteEvent
import com.ralvevex.app883.model.eventbus.feed.FeedEditEvent
import com.ralvevex.app883.model.eventbus.feed.FeedFocusLostEvent
import com.ralvevex.app883.model.eventbus.feed.FeedFocusReachedEvent
import com.ralvevex.app883.model.eventbus.feed.FeedLikeEvent
import com.ralvevex.app883.model.eventbus.feed.FeedShareEvent
import com.ralvevex.app883.model.eventbus.profile.UserLoggedOutEvent
import com.ralvevex.app883.model.feed.EditFeedModel
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener
import com.ralvevex.app883.recycler.adapter.feed.FeedAdapter
import com.ralvevex.app883.recycler.util.RecyclerScrollFocusAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.PendingUIExecutor
import com.ralvevex.app883.util.SoftKeyboardUtils
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.builder.ConfirmationDialogBuilder
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.PlaceholderView
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

abstract class BaseNewsFeedFragment : BaseFragment(), NewsFeedContract.View {

    companion object {
        /**
         * Delay passed to PendingUIExecutor when pendingFocusExecutor is created.
         */
        const val PENDING_EXECUTOR_DELAY = 200L

        val TAG: String = BaseNewsFeedFragment::class.java.simpleName!!
    }

    /**
     * These views are looked up by id from the fragment's view through the view delegate, so they
     * can only be used once the view exists.
     */
    val toolbar : Toolbar by view(R.id.toolbar)
    val refreshLayout : SwipeRefreshLayout by view(R.id.swipe_refresh)
    val recycler : RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    val placeholder : PlaceholderView by view(R.id.empty_placeholder)
    /**
     * Default toolbar title, used in onResume when the presenter returns an empty server title.
     */
    val title : String by lazy { getString(R.string.NEWS_FEED) }

    /**
     * Set in onAttach from the host activity; it supplies the brand colour, navigation and cart
     * manager, and both the presenter and the adapter receive it.
     */
    protected lateinit var menuController: MenuController
    /**
     * Assigned in onViewCreated, so reading it earlier, including through getPresenter, throws
     * because it is lateinit.
     */
    protected lateinit var presenter: NewsFeedContract.Presenter
    internal lateinit var adapter : FeedAdapter
    protected lateinit var recyclerScrollFocusAdapter: RecyclerScrollFocusAdapter
    /**
     * isLoading stays true from a request until its success or error callback; isLast comes from
     * the latest response. Together they stop duplicate requests and requests past the last page.
     */
    private var isLoading = false
    private var isLast = false
    internal var pendingFocusExecutor = PendingUIExecutor(PENDING_EXECUTOR_DELAY)

    @MenuRes
    protected abstract fun getMenuResource() : Int
    internal abstract fun setToolbarTitle(title : String?)
    internal abstract fun itemDecoration() : RecyclerView.ItemDecoration

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        Timber.v(TAG, "onAttach")
        // The host activity must implement MenuController, because the fragment relies on it
        // throughout.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, neither onCreateOptionsMenu nor onPrepareOptionsMenu would be called.
        setHasOptionsMenu(true)
    }

    override fun isDrawerEnabled() : Boolean {
        return true
    }

    override fun getPresenter(): BasePresenter? = presenter

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.v(TAG, "onViewCreated")
        // Registration is paired with unregister in onDestroyView; EventBus throws if the same
        // subscriber registers twice without unregistering.
        EventBus.getDefault().register(this)
        // Order matters: loadFeedList reads the adapter and refresh layout, so both must be set up
        // before it runs.
        presenter = NewsFeedPresenter(this, menuController)
        placeholder.setColor(menuController.brandColor)
        initFeedRecycler()
        initRefreshLayout()
        loadFeedList()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Assumes the framework always passes a non-null inflater.
        inflater!!.inflate(getMenuResource(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        // Tapping the cart counter pauses the focused feed item before the user leaves the feed.
        menuController.productCartManager.updateCounter(menu!!, menuController, View.OnClickListener {
            notifyVideoFeedViewOnPause()
        })
        super.onPrepareOptionsMenu(menu)
    }

    private fun initFeedRecycler() = recycler.apply {
        setHasFixedSize(true)
        addItemDecoration(itemDecoration())
        setEmptyView(placeholder)
        layoutManager = LinearLayoutManager(activity)
        recyclerScrollFocusAdapter = RecyclerScrollFocusAdapter()
        // The fragment receives onFocusReached and onFocusLost when the focused list position
        // changes.
        recyclerScrollFocusAdapter.setOnFocusScrollListener(this@BaseNewsFeedFragment)
        addOnScrollListener(recyclerScrollFocusAdapter)
        // Inside apply, adapter refers to the RecyclerView's own adapter property. A new
        // FeedAdapter is therefore built each time the view is created.
        adapter = FeedAdapter(context!!, menuController)
        // The recycler's adapter is also kept as the fragment's feed adapter
        this@BaseNewsFeedFragment.adapter = adapter as FeedAdapter
        // Reaching the bottom of the list starts the next page request through
        // recyclerBottomReached.
        addOnScrollListener(RecyclerBottomScrolledListener(this.layoutManager as LinearLayoutManager,
                RecyclerBottomScrolledListener.BottomScrolledListener { this@BaseNewsFeedFragment.recyclerBottomReached() }))
    }

    /**
     * For example, while page 2 is in flight isLoading is true, so further bottom hits are
     * ignored. Once a response sets isLast to true, scrolling to the bottom asks for nothing more.
     */
    private fun recyclerBottomReached() {
        if (!isLast && !isLoading) {
            getFeedPaginationInfo(true)
        }
    }

    private fun getFeedPaginationInfo(isPagination : Boolean) {
        Timber.v(TAG, "getFeedPaginationInfo")
        presenter.requestFeedPaginationInfo(isPagination)
        // The refresh spinner is shown for both pull-to-refresh and pagination requests. It is
        // cleared only in the success or error callback, or in onPause.
        refreshLayout.isRefreshing = true
        isLoading = true
    }

    private fun initRefreshLayout() = refreshLayout.apply {
        setColorSchemeColors(menuController.brandColor)
        setOnRefreshListener(this@BaseNewsFeedFragment)
    }

    /**
     * With an empty list a full first-page request is made. A filled list only pulls pending
     * updates from the presenter, and their results come back through the update callbacks at the
     * end of this class.
     */
    private fun loadFeedList() {
        if (adapter.isFeedListEmpty()) {
            getFeedPaginationInfo(false)
        } else {
            presenter.tryGetEditedOwnerModel()
            presenter.tryGetCommentsCounter()
            presenter.tryGetIncomingPost()
            presenter.tryGetEditFeed()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        val serverScreenTitle = presenter.serverScreenTitle()
        // A server-provided title takes priority over the local default.
        setToolbarTitle(if (Utils.isEmpty(serverScreenTitle)) title else serverScreenTitle)
        notifyVideoFeedViewOnResume()
    }

    override fun onPause() {
        super.onPause()
        Timber.v(TAG, "onPause")
        // Pausing stops the spinner and clears its drawing state, then pauses the presenter and
        // the focused video. The keyboard is hidden so it does not stay open over the next screen.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
        presenter.onPause()
        notifyVideoFeedViewOnPause()
        SoftKeyboardUtils.hideKeyboard(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerOpenedReceived(event: DrawerOpenedEvent) {
        Timber.v(TAG, "onDrawerOpenedReceived")
        notifyVideoFeedViewOnPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedLikeReceived(event: FeedLikeEvent) {
        Timber.v(TAG, "onFeedLikeReceived")
        presenter.requestToggleLike(event.feed(), adapter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedShareReceived(event: FeedShareEvent) {
        Timber.v(TAG, "onFeedShareReceived")
        presenter.shareFeed(this, event.feed())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedEditReceived(event: FeedEditEvent) {
        Timber.v(TAG, "onFeedEditReceived")
        menuController.navigationController.goEditPost(event.feed())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedDeleteReceived(event: FeedDeleteEvent) {
        Timber.v(TAG, "onFeedDeleteReceived")
        // The delete request is sent only from the positive button, after the user confirms.
        // Cancel just closes the dialog.
        ConfirmationDialogBuilder(context, menuController)
                .setTitle(R.string.CONFIRMATION)
                .setDescription(R.string.WOULD_LIKE_TO_DELETE_FEED)
                .setNegativeButton(R.string.CANCEL) { dialog ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.DELETE) { dialog ->
                    dialog.dismiss()
                    presenter.requestFeedDelete(event.feed())
                }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoggedOutReceived(event: UserLoggedOutEvent) {
        // After logout the feed is reloaded, following the same empty-or-update rule as the first
        // load.
        loadFeedList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.v(TAG, "onDestroyView")
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.v(TAG, "onRequestPermissionsResult")
        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onFocusReached(position: Int) {
        Timber.v(TAG, "Focus reached at position: $position")
        // The focus-reached handling runs on the main dispatcher, because it touches the adapter
        // and views.
        GlobalScope.launch(Dispatchers.Main) {
            BaseNewsFeedFragmentOnFocusReachedClosure(this@BaseNewsFeedFragment, position).invoke(this)
        }
    }

    override fun onFocusLost(position: Int) {
        Timber.v(TAG, "Focus lost at position: $position")
        // The FeedFocusLostEvent payload lets the item at that position react to losing focus
        // without a full rebind.
        GlobalScope.launch(Dispatchers.Main) { adapter.notifyItemChanged(position, FeedFocusLostEvent()) }
    }

    private fun notifyVideoFeedViewOnResume() {
        // Both notifiers target the scroll adapter's current focused position, so focus can be
        // restored after a resume or dropped on a pause or drawer open.
        adapter.notifyItemChanged(
                recyclerScrollFocusAdapter.focusedPosition, FeedFocusReachedEvent())
    }

    private fun notifyVideoFeedViewOnPause() {
        adapter.notifyItemChanged(
                recyclerScrollFocusAdapter.focusedPosition, FeedFocusLostEvent())
    }

    override fun onRefresh() {
        Timber.v(TAG, "onRefresh")
        // A refresh asks for a fresh first page, passing isPagination false.
        getFeedPaginationInfo(false)
    }

    override fun onFeedPaginationInfoResponseSuccess(response: PaginationResponse<FeedModel>, isPagination: Boolean) {
        Timber.v(TAG, "onFeedPaginationInfoResponseSuccess$response")
        refreshLayout.isRefreshing = false
        isLoading = false
        isLast = response.isLast
        // If data is null or empty, the adapter is left unchanged and the placeholder text is
        // shown. Otherwise the list and the isPagination flag are passed to the adapter.
        response.data?.takeIf { it.isNotEmpty() }?.let {
            adapter.updateFeeds(it, isPagination)
        } ?: placeholder.showText()
    }

    /**
     * Clears isLoading so the user can retry, but leaves isLast as it was. The toast, placeholder
     * and full rebind make sure the list and empty view reflect the failure.
     */
    override fun onFeedListRequestError(exception: RetrofitException, errorId: Int?, errorMsg: String) {
        Timber.v(TAG, "onFeedListRequestError")
        isLoading = false
        ErrorHelper.showToast(context, errorId, errorMsg)
        refreshLayout.isRefreshing = false
        placeholder.showText()
        adapter.notifyDataSetChanged()
    }

    /**
     * Errors from non-list requests only show a toast and leave loading state and list contents
     * unchanged.
     */
    override fun showErrorMessage(exception: RetrofitException, errorId: Int?, errorMsg: String) {
        ErrorHelper.showToast(context, errorId, errorMsg)
    }

    /**
     * These presenter callbacks forward single-item changes straight to the adapter.
     */
    override fun addNewFeed(newFeed: FeedModel) {
        adapter.addNewFeed(newFeed)
    }

    override fun editFeed(editFeedModel: EditFeedModel) {
        adapter.editFeed(editFeedModel)
    }

    override fun onFeedDeleted(feed: FeedModel) {
        adapter.onFeedDeleted(feed)
    }

    override fun updateOwnerData(rEditOwnerModel: REditOwnerModel) {
        adapter.updateFieldsIfNeed(rEditOwnerModel)
    }

    override fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel) {
        adapter.updateCommentCounter(rCommentCounterModel)
    }
}
