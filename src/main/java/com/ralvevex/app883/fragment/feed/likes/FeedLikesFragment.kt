/*
 * Shows who liked one feed item. The factory stores the feed id in the fragment arguments.
 * onViewCreated reads the id back, creates the presenter, wires up the toolbar, list, placeholder
 * and refresh layout, and then requests the list at once. A pull to refresh repeats that same
 * request. Results come back through the two contract callbacks: both stop the spinner and switch
 * the placeholder to text, then either hand the likes to the adapter or show a toast. The host
 * activity must be a MenuController, because it is captured in onAttach and used throughout view
 * setup.
 */
package com.ralvevex.app883.fragment.feed.likes

import android.app.Activity
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.feed.LikeModel
import com.ralvevex.app883.recycler.adapter.feed.LikerAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.PlaceholderView
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

class FeedLikesFragment: BaseFragment(), FeedLikesContract.View {

    companion object {

        val TAG: String = FeedLikesFragment::class.java.simpleName!!

        /**
         * The id goes into the arguments bundle, not a field, because Android restores arguments
         * when it recreates the fragment; onViewCreated reads it back from there.
         */
        fun newInstance(feedId: Int): FeedLikesFragment {
            val fragment = FeedLikesFragment()

            val bundle: Bundle = Bundle();
            bundle.putInt(FEED_ID_EXTRA, feedId)
            fragment.setArguments(bundle)

            return fragment
        }

        private const val FEED_ID_EXTRA = "FEED_ID_EXTRA"

    }

    /**
     * Created anew in onViewCreated; getPresenter would throw for an uninitialized lateinit if it
     * were called before that point.
     */
    private lateinit var presenter: FeedLikesContract.Presenter

    /**
     * Assigned in onAttach, which runs before onViewCreated, so the presenter, toolbar and colours
     * can rely on it.
     */
    private lateinit var menuController: MenuController

    private lateinit var adapter: LikerAdapter
    /**
     * Holds 0 until onViewCreated reads the argument; onRefresh reuses this value for every later
     * reload.
     */
    private var feedId: Int = 0

    val statusBar: View by view(R.id.status_bar_fake)
    val toolbar: Toolbar by view(R.id.toolbar)
    val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.likes_recycler)
    val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        Timber.v(TAG, "onAttach")
        // Every later use of menuController assumes the host activity implements MenuController.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        Timber.v(TAG, "onCreateView")
        return inflater.inflate(R.layout.fragment_feed_likes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.v(TAG, "onViewCreated")

        // The presenter receives this fragment as its view, so request results arrive in the two
        // callbacks below.
        presenter = FeedLikesPresenter(this, menuController)

        // Throws a NullPointerException if the fragment was created without newInstance, because
        // then there is no arguments bundle.
        feedId = arguments!!.getInt(FEED_ID_EXTRA)

        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)

        placeholder.setColor(menuController.getBrandColor())

        adapter = LikerAdapter(menuController)
        with (recycler) {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            setEmptyView(placeholder)
            layoutManager = LinearLayoutManager(activity)
            // The qualifier is needed because, inside with(recycler), a bare adapter means the
            // recycler's own property, and adapter = adapter would just assign it to itself.
            adapter = this@FeedLikesFragment.adapter
        }

        refreshLayout.setColorSchemeColors(menuController.getBrandColor())
        // The fragment itself is the listener, so a swipe calls onRefresh and reloads the same
        // feed.
        refreshLayout.setOnRefreshListener(this)

        // Starts the first load straight away, without turning on the refresh spinner.
        presenter.requestLikesList(feedId)
    }

    override fun onResume() {
        super.onResume();
        Timber.v(TAG, "onResume")
        activity?.setTitle(R.string.NEWS_FEED)
    }

    override fun onPause() {
        super.onPause()

        Timber.v(TAG, "onPause")

        // Clears the spinner and its animation when leaving the screen; a result that arrives
        // later also sets refreshing to false, so the call is harmless.
        refreshLayout.setRefreshing(false)
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun getPresenter(): BasePresenter? {
        return presenter
    }

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    override fun onRefresh() {
        Timber.v(TAG, "onRefresh")
        presenter.requestLikesList(feedId)
    }

    override fun onLikesListRequestSuccess(likes: List<LikeModel>) {
        Timber.v(TAG, "onLikesListRequestSuccess")
        refreshLayout.setRefreshing(false)
        placeholder.showText()
        adapter.add(likes)
    }

    override fun onLikesListRequestError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
        Timber.v(TAG, "onLikesListRequestError")
        // The spinner is stopped and the placeholder set to text on failure as well, so the screen
        // never stays stuck in a loading state.
        refreshLayout.setRefreshing(false)
        placeholder.showText()
        // Nothing is changed in the adapter, so likes that were already shown stay visible under
        // the toast.
        ErrorHelper.showToast(getContext(), errorId, errorMsg)
    }

}
