/*
 * Shows events in a calendar with the substance-styled toolbar and fonts, building on the base
 * event calendar fragment. When a date is picked, it turns that day into epoch milliseconds and
 * asks the presenter for that day's events. On success, the empty image is shown only when no
 * events come back.
 */
package com.ralvevex.app883.fragment.events.calendar

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

import java.util.Calendar
import java.util.Locale

import timber.log.Timber

class SubstanceEventCalendarFragment : BaseEventCalendarFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val emptyView: ImageView by view(R.id.empty_view)

    override val HEADER_FONT_PATH = "fonts/substance/Avenir-Black.ttf"
    override val TEXT_FONT_PATH = "fonts/substance/Avenir-Roman.ttf"

    override val layoutRes: Int
        get() = R.layout.fragment_event_calendar_substance

    /**
     * Built on first access, so menuController is read then rather than at construction.
     */
    override val recyclerAdapter: EventCalendarRecyclerAdapter by lazy {
        EventCalendarRecyclerAdapter(menuController, this)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Wires the substance toolbar before the base setup runs.
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        super.onViewCreated(root, savedInstanceState)

        Timber.d("onViewCreated")
    }

    override fun initCalendarView() {
        super.initCalendarView()

        calendarView.apply {
            // Posting defers the listener until the view's message queue runs, after the base
            // calendar setup has finished.
            post {
                setOnDateChangedListener { _, calendarDay, _ ->
                    val newCalendar = Calendar.getInstance(Locale.getDefault())
                    // Calendar.set counts months from 0 and keeps the current time of day, so the
                    // result is the chosen date at the present clock time.
                    newCalendar.set(calendarDay.year, calendarDay.month, calendarDay.day)

                    presenter.loadEventsByDate(newCalendar.timeInMillis)
                }
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onLoadEventsSuccess(events: List<Event>) {
        super.onLoadEventsSuccess(events)
        // Runs after the base handling, so an empty list shows the image and any other list hides
        // it.
        emptyView.setVisible(events.isEmpty())
    }

    companion object {

        val TAG: String = SubstanceEventCalendarFragment::class.java.simpleName

        fun newInstance(): SubstanceEventCalendarFragment {
            return SubstanceEventCalendarFragment()
        }
    }
}
