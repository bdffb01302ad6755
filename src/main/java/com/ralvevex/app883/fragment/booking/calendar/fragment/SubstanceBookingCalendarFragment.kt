/*
 * Shows the booking calendar in the "substance" style on top of BaseBookingCalendarFragment. It
 * supplies the themed toolbar, adapters, item spacing and presenter, and adds left and right arrow
 * buttons that defer to the presenter. Clicks on staff, recommended dates, dates and times flow
 * through the handlers below. Each handler keeps the adapters' highlighted items in step with the
 * selection it reports to the presenter. Whenever staff or date changes, any chosen time is
 * cleared in both places.
 */
package com.ralvevex.app883.fragment.booking.calendar.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.app883.fragment.booking.calendar.presenter.SubstanceBookingCalendarPresenter
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.recycler.adapter.booking.date.SubstanceBookingDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.recommendeddate.SubstanceRecommendedDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.staff.SubstanceBookingStaffAdapter
import com.ralvevex.app883.recycler.adapter.booking.time.SubstanceBookingTimeAdapter
import com.ralvevex.app883.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

import org.joda.time.LocalDateTime

import timber.log.Timber

class SubstanceBookingCalendarFragment : BaseBookingCalendarFragment(), BookingCalendarContract.SubstanceView {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val labelStaff: TextView by view(R.id.label_staff)
    private val arrowLeft: ImageView by view(R.id.calendar_arrow_left)
    private val arrowRight: ImageView by view(R.id.calendar_arrow_right)
    private val containerRecyclerDates: LinearLayout by view(R.id.container_recyclers_dates)

    private lateinit var bookingTimesAdapter: SubstanceBookingTimeAdapter

    companion object {
        val TAG: String = SubstanceBookingCalendarFragment::class.java.simpleName

        /**
         * Puts the ids into the arguments Bundle. The list is copied into an ArrayList because
         * putIntegerArrayList accepts only ArrayList<Int>.
         */
        fun newInstance(serviceId: Int, additionalServiceIds: List<Int>): SubstanceBookingCalendarFragment {
            return SubstanceBookingCalendarFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_SERVICE_ID", serviceId)
                    putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", ArrayList(additionalServiceIds))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        // The button background is built from menuController.brandGradient, so it follows the
        // current brand colours.
        nextButton.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>) =
            SubstanceBookingCalendarPresenter(this, menuController, serviceId, additionalServiceIds)

    override fun getLayoutRes() = R.layout.fragment_booking_calendar_substance

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun getStaffAdapter() = SubstanceBookingStaffAdapter(menuController, this)

    override fun getRecommendedDatesAdapter() =
            SubstanceRecommendedDateAdapter(menuController, this)

    override fun getDatesAdapter() = SubstanceBookingDateAdapter(this)

    override fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        super.initViewsByAdditionalServiceIds(serviceId, additionalServiceIds)
        // The staff label is visible only when no additional services are selected. For example,
        // an empty list shows it and listOf(5) hides it.
        labelStaff.setVisible(additionalServiceIds.isEmpty())
    }

    override fun initDatesRecycler() {
        super.initDatesRecycler()
        recyclerDates.addItemDecoration(BookingSubstanceSpaceItemDecoration(context))
    }

    /**
     * Does not call super, so this fully replaces the base setup with a horizontal, fixed-size
     * list. It also assigns the lateinit bookingTimesAdapter. Every other use of that field
     * depends on this having run first, or the access throws.
     */
    override fun initTimesRecycler() {
        recyclerTimes.apply {
            setHasFixedSize(true)

            addItemDecoration(BookingSubstanceSpaceItemDecoration(context))
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            bookingTimesAdapter = SubstanceBookingTimeAdapter(this@SubstanceBookingCalendarFragment)
            recyclerTimes.adapter = bookingTimesAdapter
        }
    }

    override fun initListeners() {
        super.initListeners()

        arrowLeft.setOnClickListener {
            presenter.onArrowLeftClicked()
        }

        arrowRight.setOnClickListener {
            presenter.onArrowRightClicked()
        }
    }

    /**
     * An empty list is ignored, leaving the container visibility and the current dates unchanged.
     * A non-empty list shows the container, replaces the dates and scrolls back to the first one.
     */
    override fun setMonthDates(dates: List<LocalDateTime>) {
        if (dates.isNotEmpty()) {
            containerRecyclerDates.setVisible(true)
            bookingDatesAdapter.setDates(dates)
            recyclerDates.scrollToPosition(0)
        }
    }

    override fun setFreeTimes(items: List<CalendarItem>) {
        bookingTimesAdapter.setItems(items)
    }

    /**
     * A different staff member can invalidate the chosen time. The time highlight is cleared and
     * the presenter's selected item is reset to null.
     */
    override fun onBookingStaffItemClick(staffId: Int, position: Int) {
        super.onBookingStaffItemClick(staffId, position)
        bookingTimesAdapter.unSelectAll()
        presenter.setSelectedCalendarItem(null)
    }

    /**
     * Reuses the same position as a date click, so the list's date is selected and loaded exactly
     * as if the user had tapped it.
     */
    override fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int) {
        super.onRecommendedDateItemClick(recommendedDate, position)
        onBookingDateClick(position)
    }

    /**
     * The selected calendar item is set to null before the new date position is stored and
     * onBookingDateClicked runs. This way the presenter never pairs the new date with a time
     * picked for the previous one.
     */
    override fun onBookingDateClick(position: Int) {
        bookingDatesAdapter.selectItem(position)
        bookingTimesAdapter.unSelectAll()
        presenter.apply {
            setSelectedCalendarItem(null)
            setSelectedDatePosition(position)
            onBookingDateClicked()
        }
    }

    /**
     * Highlights the tapped time and hands its CalendarItem to the presenter. Only a time click
     * sets a non-null item; staff and date clicks reset it.
     */
    override fun onBookingTimeClick(calendarItem: CalendarItem, position: Int) {
        bookingTimesAdapter.selectItem(position)
        presenter.setSelectedCalendarItem(calendarItem)
    }
}
