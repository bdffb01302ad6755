/*
 * Abstract base for event calendar screens. Subclasses supply the layout, font paths, toolbar
 * title handling and the list adapter. The lifecycle order matters: onAttach takes the
 * MenuController from the activity, and onViewCreated then builds the presenter with it.
 * onViewCreated also sets up the calendar and list and requests the full calendar for the current
 * time. Presenter callbacks switch the flipper to content, mark event days on the calendar and
 * fill the list. A month change in the calendar asks the presenter for that month's events.
 */
package com.ralvevex.app883.fragment.events.calendar

import android.app.Activity
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.model.event.EventCalendarItem
import com.ralvevex.app883.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.EventCalendarView
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import java.util.Locale

import timber.log.Timber

abstract class BaseEventCalendarFragment : BaseFragment(), EventCalendarContract.View {

    companion object {
        @JvmStatic
        val TAG: String = BaseEventCalendarFragment::class.java.simpleName!!
        /**
         * Index of the content child in the ViewFlipper. Every load callback, including the error
         * one, switches to it.
         */
        private const val CONTENT_VIEW_CHILD_ID = 1
    }

    protected lateinit var presenter: EventCalendarContract.Presenter
    protected lateinit var menuController: MenuController

    protected val toolbar: Toolbar by view(com.google.android.gms.R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.event_calendar_view_flipper)
    protected val calendarView: EventCalendarView by view(R.id.calendar)
    protected val eventsRecycler: RecyclerView by view(R.id.events_recycler)

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract val HEADER_FONT_PATH: String

    abstract val TEXT_FONT_PATH: String

    abstract fun setToolbarTitle(title: String)
    abstract val recyclerAdapter: EventCalendarRecyclerAdapter

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The host activity must implement MenuController. onViewCreated needs this field set
        // before it creates the presenter.
        menuController = CastHelper.castActivity(context, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutRes = this.layoutRes
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Created only after menuController is set. Any use of the lateinit presenter before this
        // point throws UninitializedPropertyAccessException.
        presenter = EventCalendarPresenter(this, menuController)
        initCalendarView()
        initRecycler()

        val calendar = Calendar.getInstance()
        // The first load uses the current moment as its reference time.
        presenter.loadEventsFullCalendar(calendar.timeInMillis)
    }

    @CallSuper
    open fun initCalendarView() {
        calendarView.apply {
            // Deferred with post, so the styling and listener are applied after the current UI
            // pass, not immediately.
            post {
                setSelectionColor(menuController.getBrandColor())
                setHeaderTextAppearance(android.R.style.TextAppearance_Medium)
                setCurrentDate(Calendar.getInstance())
                setHeaderTextTypeFace(HEADER_FONT_PATH)
                setTextTypeFace(TEXT_FONT_PATH)
                // Only year, month and day are copied onto a fresh Calendar, so the time of day
                // stays at the current clock time.
                setOnMonthChangedListener { widget, day ->
                    val calendar = with(Calendar.getInstance(Locale.getDefault())) {
                        set(day.year, day.month, day.day)
                        timeInMillis
                    }
                    presenter.loadEventsCalendar(calendar)
                }
            }
        }
    }

    private fun initRecycler() {
        with(eventsRecycler) {
            // The list's size is treated as independent of its content changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is restored after returning from another screen.
        val title = getString(R.string.CALENDAR)
        setToolbarTitle(title)
    }

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    /**
     * Throws if called before onViewCreated has set the lateinit presenter.
     */
    override fun getPresenter(): BasePresenter? = presenter

    override fun onCalendarEventItemClick(eventId: Long) {
        Timber.d("onCalendarEventItemClick, eventId = $eventId")
        menuController.getNavigationController().goEventDetails(eventId)
    }

    override fun onLoadEventsCalendarSuccess(eventsCalendar: List<EventCalendarItem>) {
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID

        // Marks each event day as selected without clearing earlier marks, so selections from
        // earlier loads stay.
        eventsCalendar.forEach {
            calendarView.setDateSelected(CalendarDay.from((it.getDay().toDate())), true)
        }
    }

    @CallSuper
    override fun onLoadEventsSuccess(events: List<Event>) {
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID

        // An empty result only hides the list. The adapter is not updated, so it still holds the
        // previous events.
        eventsRecycler.setVisible(events.isNotEmpty())

        if (events.isNotEmpty()) {
            recyclerAdapter.setEvents(events)
        }
    }

    override fun onLoadEventsError(errorId: Int?, errorMsg: String?) {
        // The error is shown as a toast, and the content child is shown anyway, so loading does
        // not stay visible.
        ErrorHelper.showToast(context, errorId, errorMsg)
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
    }
}
