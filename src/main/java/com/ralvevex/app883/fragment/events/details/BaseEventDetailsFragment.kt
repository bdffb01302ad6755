/*
 * Shows one event's details, using the id in the fragment arguments, and leaves layout and toolbar
 * title to subclasses. onAttach takes the MenuController from the host activity, and onViewCreated
 * builds EventDetailsPresenter with it, so attach must come first. The presenter calls back
 * onLoadEventSuccess or onRequestError. Both stop the refresh spinner and switch the ViewFlipper
 * to the content child. On success, fillData fills the views, then initViews sets visibility, then
 * setListeners wires the clicks.
 */
package com.ralvevex.app883.fragment.events.details

import android.app.Activity
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.FullscreenImageActivity
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

import org.joda.time.LocalDateTime

import timber.log.Timber

abstract class BaseEventDetailsFragment : BaseFragment(), EventDetailsContract.View {

    /**
     * Assigned only in onViewCreated, so getPresenter, onResume, onPause and onRefresh need the
     * view to have been created first.
     */
    protected lateinit var presenter: EventDetailsContract.Presenter

    protected lateinit var menuController: MenuController

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.event_details_view_flipper)
    protected val swipeRefreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val titleView: TextView by view(R.id.title)
    protected val descriptionView: TextView by view(R.id.description)
    protected val imageView: ImageView by view(R.id.image)
    protected val locationView: TextView by view(R.id.location)
    protected val containerAttend: LinearLayout by view(R.id.container_attend)
    protected val attendIconView: ImageView by view(R.id.attend_icon)
    protected val attendTextView: TextView by view(R.id.attend_text)
    protected val containerFinished: LinearLayout by view(R.id.container_finished)
    protected val placeholderView: View by view(R.id.placehoder)

    companion object {
        val TAG = "BaseEventDetailsFragment"

        // Index of the ViewFlipper child shown once a load ends, whether it succeeded or failed.
        private const val CONTENT_VIEW_CHILD_ID = 1

        // Read with arguments!!, so the fragment must be given an arguments Bundle. If the key is
        // absent, getLong returns 0.
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Must run before onViewCreated, which passes menuController to the presenter and reads
        // its brand color.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the calendar item never appears.
        setHasOptionsMenu(true)
    }

    @LayoutRes abstract fun getLayoutRes() : Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before the first load and before any pull-to-refresh calls
        // onRefresh.
        presenter = EventDetailsPresenter(this, menuController)
        initRefreshLayout()
        presenter.loadEventDetails(arguments!!.getLong(EXTRA_EVENT_ID))
    }

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    override fun getPresenter(): BasePresenter? = presenter

    override fun onResume() {
        super.onResume()
        // Falls back to the EVENTS string when the presenter's title is empty, so the toolbar
        // never shows a blank title.
        var title = presenter.serverTitle()
        val menuName = getString(R.string.EVENTS)
        if (Utils.isEmpty(title))
            title = menuName
        setToolbarTitle(title)
    }

    abstract fun setToolbarTitle(title: String)

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops a spinner left running by an unfinished load, so it is not still showing when the
        // screen resumes.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.destroyDrawingCache()
        swipeRefreshLayout.clearAnimation()
        presenter.onPause()
    }

    private fun initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(menuController.getBrandColor())
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes only the calendar item; returning false lets other handlers process any other
        // item.
        return if (item.itemId == R.id.menu_item_calendar) {
            menuController.navigationController.goEventsCalendar()
            true
        } else {
            false
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads the same event id that was read in onViewCreated.
        presenter.loadEventDetails(arguments!!.getLong(EXTRA_EVENT_ID))
    }

    override fun onLoadEventSuccess(event: Event) {
        swipeRefreshLayout.isRefreshing = false
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        fillData(event)
    }

    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        ErrorHelper.showToast(context, errorId, errorMsg)
        swipeRefreshLayout.isRefreshing = false
        // Leaves the loading child even on failure, so the content child shows whatever it held
        // before.
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
    }

    /**
     * Overrides must call super, which sets the image, name and description and then runs
     * initViews and setListeners.
     */
    @CallSuper
    open fun fillData(event: Event) {
        menuController.imageDownloader.downloadArtyGeekImage(event.image, imageView)
        titleView.text = event.name
        descriptionView.text = event.description
        initViews(event)
        setListeners(event)
    }

    @CallSuper
    open fun initViews(event: Event) {
        // The placeholder and the image are shown one at a time, chosen by whether the event's
        // image is empty.
        placeholderView.setVisible(Utils.isEmpty(event.image))
        imageView.setVisible(!Utils.isEmpty(event.image))
        // A finished event hides the attend control even when subscribing is allowed.
        containerAttend.setVisible(isSubscribeAllowed(event) && !isEventFinished(event))
        containerFinished.setVisible(isEventFinished(event))
    }

    @CallSuper
    open fun setListeners(event: Event) {
        containerAttend.setOnClickListener {
            Timber.d("onAttendClicked")
            presenter.onEventAttendClicked()
        }
        imageView.setOnClickListener {
            Timber.d("onImageClicked")
            FullscreenImageActivity.show(menuController.activity, imageView, event.image)
        }
    }

    // Either subscribing or unsubscribing is possible
    private fun isSubscribeAllowed(event: Event): Boolean {
        // True when the two flags differ. canSubscribe=true with isSubscribed=false gives true,
        // and the reverse also gives true. Both true or both false gives false.
        return event.canSubscribe && !event.isSubscribed ||
                (!event.canSubscribe && event.isSubscribed)
    }

    // Events without an end date are considered finished one day after their start
    private fun isEventFinished(event: Event): Boolean {
        // The comparison is strict and uses the device's local time. With no end date and a start
        // 25 hours ago, start plus one day is an hour ago, so the event counts as finished. With a
        // start 23 hours ago, it does not.
        return (event.endDate != null && event.endDate.isBefore(LocalDateTime.now())) ||
                (event.endDate == null &&
                        event.startDate.plusDays(1).isBefore(LocalDateTime.now()))
    }
}
