/*
 * Provides a calendar screen that extends BaseEventCalendarFragment by supplying its layout, fonts
 * and list adapter, and it styles the toolbar and status bar before the base setup runs. After the
 * view is created, it sets up the sliding panel and shows today's date. When a day is picked in
 * the calendar, it updates the date label and asks the presenter for that day's events. Results
 * come back through onLoadEventsSuccess, which shows or hides the empty-state container before
 * passing the list to the base class.
 */
package com.ralvevex.app883.fragment.events.calendar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.app883.R
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.getSpaceDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.joda.time.LocalDateTime
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

class BlueberryEventCalendarFragment : BaseEventCalendarFragment() {

    companion object {

        /**
         * Used as the sliding panel's shadow height, so zero draws no shadow.
         */
        private const val SLIDING_PANEL_SHADOW_HEIGHT = 0

        fun newInstance(): BlueberryEventCalendarFragment {
            return BlueberryEventCalendarFragment()
        }
    }

    private val statusBar by view<View>(R.id.status_bar)

    private val slidingLayout by view<SlidingUpPanelLayout>(R.id.sliding_layout)

    /**
     * This label starts at today's date and changes on each calendar selection.
     */
    internal val dateView by view<TextView>(R.id.date)

    /**
     * Visible only while the most recently loaded event list is empty.
     */
    private val containerEmpty by view<LinearLayout>(R.id.container_empty)

    override val layoutRes: Int
        get() = R.layout.fragment_event_calendar_blueberry

    override val recyclerAdapter by lazy {
        EventCalendarRecyclerAdapter(
                menuController,
                this
        )
    }

    override val HEADER_FONT_PATH: String
        get() = "fonts/blueberry/Montserrat-Medium.ttf"

    override val TEXT_FONT_PATH: String
        get() = "fonts/blueberry/Montserrat-Regular.ttf"

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
        super.onViewCreated(root, savedInstanceState)

        Timber.d("onViewCreated")
        initSlidingLayout()
        dateView.text = getSpaceDate(LocalDateTime.now())
    }

    private fun initSlidingLayout() {
        with(slidingLayout) {
            shadowHeight = SLIDING_PANEL_SHADOW_HEIGHT
            // getDimension returns pixels as a float, and toInt drops the fraction.
            panelHeight = resources.getDimension(R.dimen.events_calendar_panel_height).toInt()
        }
    }

    override fun initCalendarView() {
        super.initCalendarView()
        calendarView.apply {
            // Posting runs this after the current main-thread work, including the base setup
            // above, so this listener replaces any one the base registered.
            post {
                setOnDateChangedListener(object : OnDateSelectedListener {

                    override fun onDateSelected(
                        widget: MaterialCalendarView,
                        date: CalendarDay,
                        selected: Boolean
                    ) {
                        // The selected flag is not checked, so a deselection also relabels and
                        // reloads. Calendar.set only replaces year, month and day, so the time of
                        // day stays the current one when timeInMillis is sent.
                        val calendar = Calendar.getInstance(Locale.getDefault())
                        calendar.set(date.year, date.month, date.day)
                        dateView.text = getSpaceDate(LocalDateTime.fromCalendarFields(calendar))
                        presenter.loadEventsByDate(calendar.timeInMillis)
                    }
                })
            }
        }
    }

    /**
     * The given title is ignored, and the toolbar always shows the CALENDAR string.
     */
    override fun setToolbarTitle(title: String) {
        toolbar.title = getString(R.string.CALENDAR)
    }

    override fun onLoadEventsSuccess(events: List<Event>) {
        // The visibility is set before the base class handles the list, so an empty result shows
        // the empty container.
        containerEmpty.setVisible(events.isEmpty())
        super.onLoadEventsSuccess(events)
    }
}
