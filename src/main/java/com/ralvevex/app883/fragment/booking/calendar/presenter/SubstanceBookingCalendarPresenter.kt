/*
 * Drives a month-by-month booking calendar. When there are no additional service ids it uses a
 * plain calendar of sessions; otherwise it uses a calendar of suggested combinations. Arrow clicks
 * move selectedMonth, update the view's month label and call the inherited
 * requestPaginationCalendar. Each request method zips a recommended-dates call with a calendar
 * call for that month. On success the result is copied into the inherited fullCalendar or
 * fullSuggestedCalendar, and the free times for the stored date position are pushed to the view.
 * That position indexes the day list of whichever calendar is in use.
 */
package com.ralvevex.app883.fragment.booking.calendar.presenter

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.app883.model.booking.Appointment
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.app883.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.app883.model.booking.single.DefaultCalendar
import com.ralvevex.app883.model.booking.single.DefaultCalendarPaginationModel
import com.ralvevex.app883.model.booking.suggested.SuggestedCalendar
import com.ralvevex.app883.model.booking.suggested.SuggestedCalendarPaginationModel
import org.joda.time.LocalDateTime
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class SubstanceBookingCalendarPresenter(
    private val view: BookingCalendarContract.SubstanceView,
    menuController: MenuController,
    serviceId: Int,
    private val additionalServiceIds: List<Int>
) : BaseBookingCalendarPresenter(view, menuController, serviceId, additionalServiceIds) {

    /**
     * Index into the current calendar's day list, starting at 0. Paging to another month does not
     * reset it, so an index past the new month's days makes the fetch methods do nothing.
     */
    private var selectedDatePosition: Int = 0

    /**
     * Month being shown and used as the request start date. In the current month it holds the
     * current moment; in later months it holds the first day, keeping the time of day.
     */
    private var selectedMonth = LocalDateTime.now()

    override fun fetchCurrentMonth() {
        // Uses the month of now rather than selectedMonth, so the label matches the data only
        // while selectedMonth is in the current month.
        val currentMonth = LocalDateTime.now().monthOfYear().asText
        view.updateCurrentMonth(currentMonth)
    }

    override fun fetchDefaultFreeTimes() {
        // An out-of-range index, including on an empty day list, skips the update, and the view
        // keeps its previous times.
        if (selectedDatePosition in fullCalendar.calendar.days.indices) {
            val availableCalendarItemTimes = getDefaultFreeTimeSet(fullCalendar.calendar.days[selectedDatePosition].sessions)
            val addedItems = mutableSetOf<LocalDateTime>()
            val availableCalendarItem: MutableList<CalendarItem> = mutableListOf()
            // keep only the first item for each start time
            for (item in availableCalendarItemTimes) {
                // add returns false for a start time already seen. For example, items starting at
                // 09:00, 09:00 and 09:30 yield the first 09:00 item and the 09:30 item, in their
                // original order.
                if (addedItems.add(item.times.first())) {
                    availableCalendarItem.add(item)
                }
            }
            view.setFreeTimes(availableCalendarItem)
        }
    }

    override fun fetchSuggestedFreeTimes() {
        // Same bounds guard as the default path, but the suggested times are passed to the view
        // without removing duplicate start times.
        if (selectedDatePosition in fullSuggestedCalendar.suggestedCalendar.days.indices) {
            val day = fullSuggestedCalendar.suggestedCalendar.days[selectedDatePosition]
            view.setFreeTimes(getSuggestedTimeSet(day.combinations))
        }
    }

    override fun fetchDates() {
        // The same empty-list test appears in onBookingDateClicked, so the dates and the times
        // shown always come from the same calendar.
        if (additionalServiceIds.isEmpty()) {
            view.setMonthDates(fullCalendar.calendar.days.map { it.date })
        } else {
            view.setMonthDates(fullSuggestedCalendar.suggestedCalendar.days.map { it.date })
        }
    }

    override fun setSelectedDatePosition(position: Int) {
        // Only stores the index; nothing is sent to the view until onBookingDateClicked or a
        // successful page request runs a fetch.
        selectedDatePosition = position
    }

    override fun onBookingDateClicked() {
        if (additionalServiceIds.isEmpty()) {
            fetchDefaultFreeTimes()
        } else {
            fetchSuggestedFreeTimes()
        }
    }

    override fun onArrowLeftClicked() {
        //do not go back past the current month
        if (!(selectedMonth.monthOfYear == LocalDateTime.now().monthOfYear
                && selectedMonth.year == LocalDateTime.now().year)) {
            selectedMonth = selectedMonth.minusMonths(1)
            if (selectedMonth.monthOfYear == LocalDateTime.now().monthOfYear
                    && selectedMonth.year == LocalDateTime.now().year) {
                selectedMonth = LocalDateTime.now()
            }

            val currentMonth = selectedMonth.monthOfYear().asText
            view.updateCurrentMonth(currentMonth)
            requestPaginationCalendar()
        }
    }

    override fun onArrowRightClicked() {
        // From 15 March 10:00 this gives 1 April 10:00. Setting day 1 makes the start of every
        // later month fall on its first day.
        selectedMonth = selectedMonth.plusMonths(1).withDayOfMonth(1)
        val currentMonth = selectedMonth.monthOfYear().asText
        view.updateCurrentMonth(currentMonth)
        requestPaginationCalendar()
    }

    override fun requestDefaultPaginationCalendar() {
        val subscriber = object : ResponseSubscriber<DefaultCalendarPaginationModel>() {
            override fun onSuccess(response: DefaultCalendarPaginationModel) {
                Timber.d("requestDefaultPaginationCalendar, onSuccess")
                val recommendedDates = response.recommendedDates
                // copy keeps the appointment and any other fields and replaces only the dates and
                // the calendar. fetchDefaultFreeTimes then applies the old selectedDatePosition to
                // the new month's days.
                fullCalendar = fullCalendar.copy(recommendedDates = recommendedDates, calendar = response.defaultCalendar)
                view.fillRecommendedDates(recommendedDates)
                fetchDefaultFreeTimes()
            }

            override fun onError(error: RetrofitException, errorId: Int?, errorMsg: String?) {
                Timber.e("requestDefaultPaginationCalendar, onError")
                // On failure fullCalendar is left as it was, so the view still matches the
                // previously loaded month.
                view.onRequestError(errorId, errorMsg)
            }
        }

        val defaultCalendarRequest = createDefaultPaginationCalendarRequest(fullCalendar.appointment)
        // Network work runs on the io scheduler; callbacks arrive on the Android main thread
        // because they touch the view.
        addSubscription(
            defaultCalendarRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        )
    }

    /**
     * zip pairs the first result of each call and emits only when both have emitted. An error from
     * either call goes to the subscriber's onError. The calendar range spans one month from
     * selectedMonth, for example 1 April 10:00 to 1 May 10:00.
     */
    private fun createDefaultPaginationCalendarRequest(appointment: Appointment): Observable<DefaultCalendarPaginationModel> =
        Observable.zip(
            getRecommendedDatesRequest(
                SuggestedDatesRequestModel(
                    suggestions = additionalServiceIds,
                    startDate = selectedMonth,
                    isGroupAppointment = appointment.isGroupAppointment
                )
            ),
            getDefaultCalendarRequest(
                CalendarRequestModel(
                    startDate = selectedMonth,
                    endDate = selectedMonth.plusMonths(1),
                    suggestions = additionalServiceIds,
                    isGroupAppointment = appointment.isGroupAppointment
                )
            )
        ) { recommendedDates, calendar -> createDefaultCalendarPaginationModel(recommendedDates, calendar) }

    private fun createDefaultCalendarPaginationModel(
        recommendedDates: List<RecommendedDate>,
        calendar: DefaultCalendar
    ) = DefaultCalendarPaginationModel(recommendedDates, calendar)

    override fun requestSuggestedPaginationCalendar() {
        val subscriber = object : ResponseSubscriber<SuggestedCalendarPaginationModel>() {
            override fun onSuccess(response: SuggestedCalendarPaginationModel) {
                Timber.d("requestSuggestedPaginationCalendar, onSuccess")
                val recommendedDates = response.recommendedDates
                // Mirrors the default path: only the dates and the suggested calendar are
                // replaced, and the stored position is reapplied to the new days.
                fullSuggestedCalendar = fullSuggestedCalendar.copy(recommendedDates = recommendedDates, suggestedCalendar = response.suggestedCalendar)
                view.fillRecommendedDates(recommendedDates)
                fetchSuggestedFreeTimes()
            }

            override fun onError(error: RetrofitException, errorId: Int?, errorMsg: String?) {
                Timber.e("requestSuggestedPaginationCalendar, onError")
                // The suggested calendar is unchanged on error.
                view.onRequestError(errorId, errorMsg)
            }
        }

        val suggestionCalendarRequest = createSuggestionPaginationCalendarRequest(fullSuggestedCalendar.appointment)
        addSubscription(
            suggestionCalendarRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        )
    }

    /**
     * Builds the same two request models as the default path; only the calendar call differs,
     * returning a SuggestedCalendar that is zipped with the recommended dates.
     */
    private fun createSuggestionPaginationCalendarRequest(appointment: Appointment): Observable<SuggestedCalendarPaginationModel> =
        Observable.zip(
            getRecommendedDatesRequest(
                SuggestedDatesRequestModel(
                    suggestions = additionalServiceIds,
                    startDate = selectedMonth,
                    isGroupAppointment = appointment.isGroupAppointment
                )
            ),
            getSuggestedCalendarRequest(
                CalendarRequestModel(
                    startDate = selectedMonth,
                    endDate = selectedMonth.plusMonths(1),
                    suggestions = additionalServiceIds,
                    isGroupAppointment = appointment.isGroupAppointment
                )
            )
        ) { recommendedDates, calendar -> createSuggestedCalendarPaginationModel(recommendedDates, calendar) }

    private fun createSuggestedCalendarPaginationModel(
        recommendedDates: List<RecommendedDate>,
        calendar: SuggestedCalendar
    ) = SuggestedCalendarPaginationModel(recommendedDates, calendar)

    companion object {
        private const val TAG = "SubstanceBookingCalendarPresenter"
    }
}
