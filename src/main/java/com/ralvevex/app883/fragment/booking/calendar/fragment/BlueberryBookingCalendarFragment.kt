/*
 * Shows a booking calendar as a grid of calendar items, with a horizontal strip of dates above it
 * and a vertical column of times beside it, and keeps all three aligned while the user scrolls.
 * Four scroll listeners copy each scroll to its partner view: date strip to grid horizontally, and
 * time column to grid vertically. Each copy briefly detaches the partner's listener. Horizontal
 * scrolls also ask the presenter for more dates once the last date is fully visible, and they
 * refresh the month and year labels. The presenter calls setTimes before setCalendarItems or
 * addCalendarItems, because only setTimes creates bookingCalendarAdapter.
 */
package com.ralvevex.app883.fragment.booking.calendar.fragment

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.app883.fragment.booking.calendar.presenter.BlueberryBookingCalendarPresenter
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.model.booking.single.FullCalendar
import com.ralvevex.app883.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.app883.recycler.adapter.booking.calendar.BlueberryBookingCalendarAdapter
import com.ralvevex.app883.recycler.adapter.booking.date.BlueberryBookingDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.recommendeddate.BlueberryRecommendedDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.staff.BlueberryBookingStaffAdapter
import com.ralvevex.app883.recycler.adapter.booking.time.BlueberryBookingTimeAdapter
import com.ralvevex.app883.recycler.decoration.GridDividerItemDecoration
import com.ralvevex.app883.util.ColorButtonHelper
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber

/**
 * Passes itself to the staff and recommended-date adapters and to the calendar adapter, so their
 * clicks come back through the override methods below.
 */
class BlueberryBookingCalendarFragment : BaseBookingCalendarFragment(), BookingCalendarContract.BlueberryView {

    companion object {

        val TAG = BlueberryBookingCalendarFragment::class.java.simpleName!!

        /**
         * The additional ids are cast to ArrayList because putIntegerArrayList accepts only that
         * type.
         */
        fun newInstance(serviceId: Int, additionalServiceIds: List<Int>): BlueberryBookingCalendarFragment {
            val fragment = BlueberryBookingCalendarFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_SERVICE_ID", serviceId)
            bundle.putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", additionalServiceIds as ArrayList<Int>)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val statusBar by view<View>(R.id.status_bar)

    private val staffDivider by view<View>(R.id.staff_divider)
    private val calendarNestedScroll by view<NestedScrollView>(R.id.calendar_nested_scroll)
    private val timeNestedScroll by view<NestedScrollView>(R.id.time_nested_scroll)

    private val recyclerCalendar by view<RecyclerView>(R.id.recycler_calendar)

    private val yearView by view<TextView>(R.id.year)

    private lateinit var bookingCalendarAdapter: BlueberryBookingCalendarAdapter
    private lateinit var bookingTimesAdapter: BlueberryBookingTimeAdapter

    /**
     * Copies the time column's absolute vertical offset onto the calendar grid, so rows of items
     * stay level with their times.
     */
    private val onTimeScrollListener = object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            setVerticalScrollingCalendar(scrollX, scrollY)
        }
    }

    /**
     * Copies the grid's vertical offset back onto the time column.
     */
    private val onCalendarVerticalScrollListener = object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            setScrollingTime(scrollX, scrollY)
        }
    }

    /**
     * Forwards the date strip's horizontal delta to the grid, then checks for pagination and a
     * month change.
     */
    private val onDateScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            setHorizontalScrollingCalendar(dx, dy)
            addNewMonth()
        }
    }

    /**
     * Forwards the grid's horizontal delta to the date strip, then runs the same pagination and
     * month checks.
     */
    private val onCalendarHorizontalScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            setScrollingDate(dx, dy)
            addNewMonth()
        }
    }

    @LayoutRes override fun getLayoutRes() = R.layout.fragment_booking_calendar_blueberry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)

        ColorButtonHelper.setColorSimpleButton(menuController.brandColor, nextButton)

        // Init year with the current year
        LocalDateTime.now().let {
            yearView.text = it.year.toString()
        }
    }

    /**
     * rowCount is the number of time slots, and the grid scrolls horizontally, so it is the span
     * count: 12 times give 12 rows in each date column. A second call only resets the span, so no
     * duplicate divider decoration or new adapter is added.
     */
    private fun initCalendarRecycler(rowCount: Int) {
        with(recyclerCalendar) {
            if (adapter != null) {
                (layoutManager as GridLayoutManager).spanCount = rowCount
                return
            }
            // HORIZONTAL orientation fills each column top to bottom before starting the next, so
            // one column matches one date in the strip.
            layoutManager = GridLayoutManager(context, rowCount, GridLayoutManager.HORIZONTAL, false)
            addItemDecoration(GridDividerItemDecoration(context, R.drawable.background_booking_calendar_item_border))

            bookingCalendarAdapter = BlueberryBookingCalendarAdapter(this@BlueberryBookingCalendarFragment)
            adapter = bookingCalendarAdapter
        }
    }

    override fun initTimesRecycler() {
        with(recyclerTimes) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            bookingTimesAdapter = BlueberryBookingTimeAdapter()
            adapter = bookingTimesAdapter
        }
    }

    /**
     * Called by the base fragment to build the Blueberry-specific presenter from the ids in the
     * arguments.
     */
    override fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>): BlueberryBookingCalendarPresenter {
        return BlueberryBookingCalendarPresenter(this, menuController, serviceId, additionalServiceIds)
    }

    override fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        super.initViewsByAdditionalServiceIds(serviceId, additionalServiceIds)

        // The staff divider is shown only when no additional services were chosen.
        staffDivider.setVisible(additionalServiceIds.isEmpty())
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getStaffAdapter(): BlueberryBookingStaffAdapter {
        return BlueberryBookingStaffAdapter(menuController, this)
    }

    override fun getRecommendedDatesAdapter(): BlueberryRecommendedDateAdapter {
        return BlueberryRecommendedDateAdapter(menuController, this)
    }

    override fun getDatesAdapter(): BlueberryBookingDateAdapter {
        return BlueberryBookingDateAdapter(menuController)
    }

    /**
     * The base listeners are installed first, then the four scroll-sync listeners.
     */
    override fun initListeners() {
        super.initListeners()
        recyclerDates.addOnScrollListener(onDateScrollListener)
        recyclerCalendar.addOnScrollListener(onCalendarHorizontalScrollListener)
        timeNestedScroll.setOnScrollChangeListener(onTimeScrollListener)
        calendarNestedScroll.setOnScrollChangeListener(onCalendarVerticalScrollListener)
    }

    private fun setVerticalScrollingCalendar(scrollX: Int, scrollY: Int) {
        with(calendarNestedScroll) {
            // NestedScrollView keeps a single change listener, so a no-op listener replaces the
            // real one. This stops the programmatic scrollTo from re-entering setScrollingTime and
            // bouncing back. The real listener is then restored.
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> }
            scrollTo(scrollX, scrollY)
            setOnScrollChangeListener(onCalendarVerticalScrollListener)
        }
    }

    /**
     * Uses scrollBy with the delta because RecyclerView reports relative movement: a dx of 40 on
     * the dates moves the grid 40 pixels. clearOnScrollListeners drops every listener on the grid,
     * and only onCalendarHorizontalScrollListener is re-added afterwards.
     */
    private fun setHorizontalScrollingCalendar(scrollX: Int, scrollY: Int) {
        with(recyclerCalendar) {
            clearOnScrollListeners()
            scrollBy(scrollX, scrollY)
            addOnScrollListener(onCalendarHorizontalScrollListener)
        }
    }

    /**
     * Mirror of setHorizontalScrollingCalendar in the other direction, so the grid's scroll does
     * not echo back into itself.
     */
    private fun setScrollingDate(scrollX: Int, scrollY: Int) {
        with(recyclerDates) {
            clearOnScrollListeners()
            scrollBy(scrollX, scrollY)
            addOnScrollListener(onDateScrollListener)
        }
    }

    /**
     * Same listener swap as setVerticalScrollingCalendar, but with the roles of the two scroll
     * views reversed.
     */
    private fun setScrollingTime(scrollX: Int, scrollY: Int) {
        with(timeNestedScroll) {
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> }
            scrollTo(scrollX, scrollY)
            setOnScrollChangeListener(onTimeScrollListener)
        }
    }

    private fun addNewMonth() {
        updateDatesList()
        updateMonth()
    }

    private fun updateDatesList() {
        // Pagination starts only when the final date is fully on screen: with 31 dates, position
        // 30 must be completely visible.
        val lastVisibleItemPosition = dateLayoutManager.findLastCompletelyVisibleItemPosition()
        if (lastVisibleItemPosition == bookingDatesAdapter.itemCount - 1) {
            presenter.requestPaginationCalendar()
        }
    }

    private fun updateMonth() {
        // The label follows the leftmost fully visible date, not a partly hidden one.
        val positionFirstDateView = dateLayoutManager.findFirstCompletelyVisibleItemPosition()
        val focusedDate = bookingDatesAdapter.getDateByPosition(positionFirstDateView)

        // update month and year views when the first visible date is in another month
        if (focusedDate.monthOfYear().asShortText != monthView.text.toString()) {
            // The year is written only together with a month change; scrolling from December into
            // January updates both labels.
            monthView.text = focusedDate.monthOfYear().asShortText
            yearView.text = focusedDate.year.toString()
        }
    }

    override fun setMonthDates(dates: List<LocalDateTime>) {
        bookingDatesAdapter.setDates(dates)
        // A fresh month list starts the date strip back at its first date.
        recyclerDates.scrollToPosition(0)
    }

    override fun addMonthDates(dates: List<LocalDateTime>) {
        // Appends the page requested by updateDatesList without moving the scroll position.
        bookingDatesAdapter.addDates(dates)
    }

    override fun setTimes(times: List<LocalTime>) {
        bookingTimesAdapter.setTimes(times)
        // Called after the adapter receives the times, so the grid gets as many rows as there are
        // time slots.
        initCalendarRecycler(times.size)
    }

    override fun setCalendarItems(times: List<CalendarItem>) {
        bookingCalendarAdapter.setCalendarItems(times)
        // Both the grid and the date strip return to the start, so their horizontal offsets stay
        // equal for the delta-based sync.
        recyclerCalendar.scrollToPosition(0)
        recyclerDates.scrollToPosition(0)
    }

    override fun setCalendarItemsWithoutScroll(times: List<CalendarItem>) {
        // Replaces items but keeps the current scroll, so the grid and date strip remain where the
        // user left them.
        bookingCalendarAdapter.setCalendarItems(times)
    }

    override fun addCalendarItems(times: List<CalendarItem>) {
        bookingCalendarAdapter.addCalendarItems(times)
    }

    override fun onBookingCalendarItemClick(calendarItem: CalendarItem, position: Int) {
        Timber.d("onBookingCalendarItemClick")
        // The next button becomes visible and fades to full opacity once any slot is chosen.
        nextButton.setVisible(true)
        nextButton.animate().alpha(1f).start()
        bookingCalendarAdapter.selectItem(position)
        // The presenter stores the chosen slot, presumably for the next step; the selection itself
        // is only marked in the adapter.
        presenter.setSelectedCalendarItem(calendarItem)
    }

    override fun onBookingStaffItemClick(staffId: Int, position: Int) {
        super.onBookingStaffItemClick(staffId, position)
        // Choosing another staff member clears every selected slot in the grid.
        bookingCalendarAdapter.unSelectAll()
    }

    override fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int) {
        super.onRecommendedDateItemClick(recommendedDate, position)
        // Finds the recommended date's position in the strip and highlights that date.
        bookingDatesAdapter.getItemPositionByValue(recommendedDate.date).let {
            bookingDatesAdapter.selectItem(it)
        }
    }

    override fun onRequestDefaultFullCalendarSuccess(response: FullCalendar) {
        // The presenter is asked for times before the base class handles the calendar, so setTimes
        // can size the grid for the items that follow.
        presenter.fetchTimes()
        super.onRequestDefaultFullCalendarSuccess(response)
    }

    override fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar) {
        // The suggested-calendar response uses the same fetch-then-delegate order as the default
        // one.
        presenter.fetchTimes()
        super.onRequestSuggestedFullCalendarSuccess(response)
    }
}
