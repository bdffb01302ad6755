/*
 * Shows a paged, pull-to-refresh list of events whose layout, adapter and toolbar title come from
 * subclasses. Once the view exists, it builds a presenter from itself and the host's
 * MenuController, wires up the recycler and refresh layout, then asks the presenter for the first
 * page. The presenter answers through the View callbacks: a first-page success replaces the
 * adapter's events, a later page appends to them, and an error shows a toast and resets the
 * loading indicators. Row clicks from the adapter go to navigation, to the presenter, or to the
 * map screen.
 */
package com.ralvevex.app883.fragment.events.list

import android.app.Activity
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ViewFlipper

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.maps.MapActivity
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.model.event.EventsResponseModel
import com.ralvevex.app883.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.listener.PaginationScrollListener
import com.ralvevex.app883.view.PlaceholderView
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

/**
 * The fragment is its own listener for swipe-to-refresh and for all four adapter click callbacks.
 */
abstract class BaseEventsFragment : BaseFragment(), EventsContract.View,
    BaseEventAdapter.OnEventItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    BaseEventAdapter.OnEventShareItemClickListener,
    BaseEventAdapter.OnEventAttendItemClickListener,
    BaseEventAdapter.OnEventLocationClickListener {

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.events_view_flipper)
    protected val swipeRefreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val recyclerView: RecyclerViewWithEmptyPlaceholder by view(R.id.list_events)
    protected val placeholder: PlaceholderView by view(R.id.empty_placeholder)
    protected val paginationProgress: ProgressBar by view(R.id.pagination_progress)

    /**
     * Assigned only in initRecycler, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var eventsAdapter: BaseEventAdapter
    /**
     * Assigned in onViewCreated, so onResume, onPause and getPresenter depend on the view having
     * been created first.
     */
    protected lateinit var presenter: EventsContract.Presenter
    /**
     * Set in onAttach, which runs before onViewCreated uses it for the presenter and the brand
     * colours.
     */
    protected lateinit var menuController: MenuController

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity is expected to implement MenuController.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initRecycler, because the pagination listener binds
        // references to this presenter instance's shouldLoadMore and loadMoreEvents.
        presenter = EventsPresenter(this, menuController)
        placeholder.setColor(menuController.getBrandColor())
        initRecycler()
        initRefreshLayout()
        // The first load starts only after the adapter is in place, so onGetEventsSuccess always
        // has eventsAdapter to fill.
        presenter.loadEvents()
    }

    override fun onResume() {
        super.onResume()
        val serverTitle = presenter.serverTitle()
        val defaultTitle = getString(R.string.EVENTS)
        // An empty server title falls back to the EVENTS string resource.
        setToolbarTitle(if (Utils.isEmpty(serverTitle)) defaultTitle else serverTitle)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Clears the refresh spinner so it does not reappear still spinning when the fragment
        // resumes.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.destroyDrawingCache()
        swipeRefreshLayout.clearAnimation()
        presenter.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the calendar item is handled here; any other item returns false so other handlers
        // can take it.
        when (item.itemId) {
            R.id.menu_item_calendar -> {
                menuController.getNavigationController()
                    .goEventsCalendar()
                return true
            }
        }
        return false
    }

    override fun onGetEventsSuccess(eventsResponseModel: EventsResponseModel) {
        swipeRefreshLayout.isRefreshing = false
        paginationProgress.setVisible(false)
        // Switches the flipper to its child at index 1, the list, on every first-page result.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // setEvents replaces the list, so a pull-to-refresh discards pages loaded before it.
        eventsAdapter.setEvents(eventsResponseModel.data)
    }

    override fun onLoadMoreEventsSuccess(eventsResponseModel: EventsResponseModel) {
        // Only appends; the refresh state and the flipper child are left as they are.
        eventsAdapter.addEvents(eventsResponseModel.data)
    }

    /**
     * Applies the same UI reset as a first-page success but keeps the current items, then
     * refreshes the adapter so the empty placeholder can update.
     */
    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        ErrorHelper.showToast(context, errorId, errorMsg)
        paginationProgress.setVisible(false)
        swipeRefreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        eventsAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        presenter.loadEvents()
    }

    override fun onEventItemClick(event: Event) {
        Timber.d("onEventItemClick")
        menuController.getNavigationController()
            .goEventDetails(event.id)
    }

    override fun onEventShareItemClick(event: Event) {
        presenter.shareEvent(this, event)
    }

    override fun onEventAttendItemClick(eventId: Long, isSubscribe: Boolean) {
        presenter.onEventAttendClicked(eventId, isSubscribe)
    }

    override fun onEventLocationClick(event: Event) {
        MapActivity.start(context, event.location, 1)
    }

    override fun updateEvent(eventId: Long) {
        eventsAdapter.updateEvent(eventId)
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    override fun getPresenter(): BasePresenter? = presenter

    private fun initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(menuController.getBrandColor())
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * initRecycler passes this fragment for all four listener parameters.
     */
    abstract fun getRecyclerAdapter(menuController: MenuController,
                                    eventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    eventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    eventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    eventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener): BaseEventAdapter

    /**
     * Overrides must call super, because this method assigns eventsAdapter.
     */
    @CallSuper
    protected open fun initRecycler() {
        // Builds a scroll listener that shows paginationProgress near the bottom and calls
        // presenter.loadMoreEvents when presenter.shouldLoadMore allows it.
        val paginationLister = PaginationScrollListener.Builder()
            .setBottomLoader(paginationProgress)
            .setBottomChecker(presenter::shouldLoadMore)
            .setBottomAction(presenter::loadMoreEvents)
            .build()
        recyclerView.setHasFixedSize(true)
        // The placeholder becomes the list's empty view; showText is called on it after each
        // result or error.
        recyclerView.setEmptyView(placeholder)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        eventsAdapter = getRecyclerAdapter(menuController, this, this, this, this)
        recyclerView.setAdapter(eventsAdapter)
        recyclerView.addOnScrollListener(paginationLister)
    }

    abstract fun setToolbarTitle(title: String)

    companion object {
        val TAG = BaseEventsFragment::class.java.simpleName!!
        // Index of the list inside events_view_flipper.
        private const val RECYCLER_VIEW_CHILD_ID = 1
    }
}
