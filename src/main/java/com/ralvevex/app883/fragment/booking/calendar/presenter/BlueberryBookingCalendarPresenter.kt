/*
 * Builds the booking grid the view shows. fetchDates fills the shared dates list, fetchTimes sends
 * the row of slot start times, and getAllTimesList turns each date into one CalendarItem per
 * booking interval, either a matching free item or an empty placeholder. With no additional
 * services the default calendar and its sessions are used; otherwise the suggested calendar and
 * its combinations are used. Paging requests load the month after lastLoadedDate, append the
 * returned days, extend dates through fetchNextMonthDates and resend the whole grid without
 * scrolling.
 */
package com.ralvevex.app883.fragment.booking.calendar.presenter

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.app883.model.booking.single.DefaultCalendar
import com.ralvevex.app883.model.booking.suggested.SuggestedCalendar
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber

class BlueberryBookingCalendarPresenter(private val view: BookingCalendarContract.BlueberryView,
                                        menuController: MenuController,
                                        serviceId: Int,
                                        private val additionalServiceIds: List<Int>)
    : BaseBookingCalendarPresenter(view, menuController, serviceId, additionalServiceIds) {

    companion object {
        private val TAG = BlueberryBookingCalendarPresenter::class.java.simpleName
    }

    /**
     * End of the loaded range: it starts one month ahead, about where fetchDates stops, and paging
     * requests ask for the day after it through one month after it. It only moves in
     * fetchNextMonthDates, so a failed request leaves it unchanged and the next request asks for
     * the same range again.
     */
    private var lastLoadedDate = LocalDateTime.now().plusMonths(1)

    /**
     * Every date shown, in display order. Both fillers only append, and getAllTimesList makes
     * exactly one day's worth of slots per entry, so the grid is only as long as this list.
     */
    private val dates = mutableListOf<LocalDateTime>()

    override fun fetchCurrentMonth() {
        // Joda's short month text uses the default locale.
        view.updateCurrentMonth(LocalDateTime.now().monthOfYear().asShortText)
    }

    override fun fetchTimes() {
        val bookingConfig = appConfigStorage.bookingConfig()
        val bookingInterval = bookingConfig.bookingInterval

        // With no additional services, the last start is moved back by the service duration so
        // that a session ends by closing time. For example, hours 09:00 to 18:00 with a duration
        // of 60 and an interval of 30 give 17 starts, 09:00 through 17:00.
        val start: LocalTime
        val end: LocalTime
        if (additionalServiceIds.isEmpty()) {
            val sessionDuration = fullCalendar.appointment.serviceDuration
            start = fullCalendar.calendar.workingHours.startTime
            end = fullCalendar.calendar.workingHours.endTime.minusMinutes(sessionDuration)
        } else {
            start = fullSuggestedCalendar.suggestedCalendar.workingHours.startTime
            end = fullSuggestedCalendar.suggestedCalendar.workingHours.endTime
        }

        val localTimes = mutableListOf<LocalTime>()
        var localTime = start

        while (localTime <= end) {
            localTimes.add(localTime)

            // LocalTime wraps at midnight, so a next slot that comes out earlier means the day is
            // over. For example, 23:30 plus 30 gives 00:00; without the break, the loop would
            // start again from midnight.
            val nextLocalTime = localTime.plusMinutes(bookingInterval)
            if (localTime > nextLocalTime) break
            localTime = nextLocalTime
        }

        view.setTimes(localTimes)
    }

	override fun fetchDates() {
		// Keeps the current time of day and counts both ends, so starting on the 10th of a 31-day
		// month gives 32 entries.
		var date = LocalDateTime.now()
		val endDate = date.plusMonths(1)

		while (date <= endDate) {
			dates.add(date)
			date = date.plusDays(1)
		}

		view.setMonthDates(dates)
	}

    override fun requestDefaultPaginationCalendar() {
        val subscriber = object : ResponseSubscriber<DefaultCalendar>() {
            override fun onSuccess(response: DefaultCalendar) {
                Timber.d("requestDefaultPaginationCalendar, onSuccess")

                // Days are appended, not replaced, so getDefaultFreeTimesList sees every page
                // loaded so far.
                fullCalendar.calendar.days.addAll(response.days)
                fetchDefaultPaginationFreeTimes()
            }

            override fun onError(error: RetrofitException, errorId: Int?, errorMsg: String?) {
                Timber.e("requestDefaultPaginationCalendar, onError")
                view.onRequestError(errorId, errorMsg)
            }
        }

        // Taken from whichever calendar the presenter is using, following the same service-id rule
        // as fetchTimes.
        val isGroupAppointment = if (additionalServiceIds.isEmpty()) {
            fullCalendar.appointment.isGroupAppointment
        } else {
            fullSuggestedCalendar.appointment.isGroupAppointment
        }
        val fromDate = lastLoadedDate.plusDays(1)
        val toDate = lastLoadedDate.plusMonths(1)

        // Network work runs on the io scheduler and callbacks return on the Android main thread,
        // where the view is touched; the subscription is handed to the base presenter's
        // addSubscription.
        val subscription = getDefaultCalendarRequest(CalendarRequestModel(fromDate, toDate, additionalServiceIds, isGroupAppointment))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        addSubscription(subscription)
    }

    override fun requestSuggestedPaginationCalendar() {
        val subscriber = object : ResponseSubscriber<SuggestedCalendar>() {
            override fun onSuccess(response: SuggestedCalendar) {
                Timber.d("requestSuggestedPaginationCalendar, onSuccess")

                // Same paging flow as the default request, but it appends to the suggested
                // calendar's days.
                fullSuggestedCalendar.suggestedCalendar.days.addAll(response.days)
                fetchSuggestedPaginationFreeTimes()
            }

            override fun onError(error: RetrofitException, errorId: Int?, errorMsg: String?) {
                Timber.e("requestSuggestedPaginationCalendar, onError")
                view.onRequestError(errorId, errorMsg)
            }
        }

        val isGroupAppointment = if (additionalServiceIds.isEmpty()) {
            fullCalendar.appointment.isGroupAppointment
        } else {
            fullSuggestedCalendar.appointment.isGroupAppointment
        }
        val fromDate = lastLoadedDate.plusDays(1)
        val toDate = lastLoadedDate.plusMonths(1)

        val subscription = getSuggestedCalendarRequest(CalendarRequestModel(fromDate, toDate, additionalServiceIds, isGroupAppointment))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        addSubscription(subscription)
    }

    private fun getBusyDayList(bookingInterval: Int,
								   sessionDuration: Int? = null,
								   startTime: LocalTime,
								   endTime: LocalTime): List<CalendarItem> {
		val list = mutableListOf<CalendarItem>()
		// Yields as many placeholders as a day with free times would have slots, so every date
		// takes the same number of cells; each placeholder holds only the current time.
		val correctedEndTime = if (sessionDuration != null) {
			endTime.minusMinutes(sessionDuration)
		} else {
			endTime
		}
		var localTime = startTime

		while (localTime <= correctedEndTime) {
			list.add(CalendarItem(emptyList(), emptyList(), listOf(LocalDateTime.now()), false))
			val nextLocalTime = localTime.plusMinutes(bookingInterval)
			if (localTime > nextLocalTime) break
			localTime = nextLocalTime
		}
		return list
	}

    /**
     * Drops items that share a first time within a day, keeping the first one, and passes the
     * service duration so the rows match fetchTimes.
     */
    private fun getDefaultCalendar() = getAllTimesList(getDefaultFreeTimesList().map { it.distinctBy { calendar -> calendar.times.first() } },
            fullCalendar.appointment.serviceDuration,
            fullCalendar.calendar.workingHours.startTime,
            fullCalendar.calendar.workingHours.endTime)

    private fun getDefaultFreeTimesList(): List<List<CalendarItem>> {
        // Days with no free items are left out, so an index here does not match an index in dates;
        // getAllTimesList pairs the two by comparing days.
        return fullCalendar.calendar.days.mapNotNull { dayCalendar ->
            val calendarItems = getDefaultFreeTimeSet(dayCalendar.sessions)
            if (calendarItems.isNotEmpty()) calendarItems else null
        }
    }

	// Builds one slot per booking interval for every loaded date; slots without a free time get an empty item.
	private fun getAllTimesList(freeTimes: List<List<CalendarItem>>,
								sessionDuration: Int? = null,
								startTime: LocalTime,
								endTime: LocalTime): List<CalendarItem> {
		val bookingConfig = appConfigStorage.bookingConfig()
		val bookingInterval = bookingConfig.bookingInterval
		val list = mutableListOf<CalendarItem>()
		// This index moves only when a date matches a free-time day, so freeTimes must be in the
		// same ascending order as dates. For example, with dates d1, d2, d3 and free days for d1
		// and d3: d1 matches index 0, d2 is checked against d3 and marked busy, and d3 then
		// matches index 1.
		var freeTimesDayIndex = 0

		dates.forEachIndexed { dateIndex, date ->
			if (getAllTimesBusyDayCondition(freeTimes, freeTimesDayIndex, dateIndex)) {
				list.addAll(getBusyDayList(bookingInterval, sessionDuration, startTime, endTime))
				return@forEachIndexed
			}

			var localTime = startTime
			// Uses the same end trimming as fetchTimes and getBusyDayList, so each date yields as
			// many slots as the time row has.
			val correctedEndTime = if (sessionDuration != null) endTime.minusMinutes(sessionDuration) else endTime

			while (localTime <= correctedEndTime) {
				// Takes the first item of the day that isFreeTimeExists accepts for this slot
				// time; if none is accepted, the cell gets an empty placeholder.
				val freeItem = freeTimes[freeTimesDayIndex].firstOrNull { isFreeTimeExists(listOf(it), localTime) }
				if (freeItem != null) {
					list.add(freeItem)
				} else {
					list.add(CalendarItem(emptyList(), emptyList(), listOf(LocalDateTime.now()), false))
				}

				val nextLocalTime = localTime.plusMinutes(bookingInterval)
				if (localTime > nextLocalTime) break
				localTime = nextLocalTime
			}
			freeTimesDayIndex++
		}
		return list
	}

	// A date is busy when there is no matching day with free times for it.
	private fun getAllTimesBusyDayCondition(freeTimes: List<List<CalendarItem>>,
										   freeTimesDayIndex: Int,
										   dateIndex: Int): Boolean =
			(freeTimes.isEmpty()
					|| freeTimesDayIndex >= freeTimes.size
					|| freeTimes[freeTimesDayIndex].isEmpty()
					|| !isDaysEquals(dates[dateIndex], freeTimes[freeTimesDayIndex][0].times.first()))

    private fun getSuggestedCalendar(): List<CalendarItem> {
        // Suggested days are not de-duplicated and get no duration trimming, matching the
        // untrimmed end that fetchTimes uses for suggested calendars.
        return getAllTimesList(getSuggestedFreeTimesList(),
                    null,
                fullSuggestedCalendar.suggestedCalendar.workingHours.startTime,
                fullSuggestedCalendar.suggestedCalendar.workingHours.endTime)
    }

    private fun getSuggestedFreeTimesList(): List<List<CalendarItem>> {
        return fullSuggestedCalendar.suggestedCalendar.days.mapNotNull { dayCalendar ->
            val calendarItems = getSuggestedTimeSet(dayCalendar.combinations)
            if (calendarItems.isNotEmpty()) calendarItems else null
        }
    }

    override fun fetchDefaultFreeTimes() {
        // Sends the full grid with setCalendarItems; the paging paths use
        // setCalendarItemsWithoutScroll instead.
        view.setCalendarItems(getDefaultCalendar())
    }

    override fun fetchSuggestedFreeTimes() {
        view.setCalendarItems(getSuggestedCalendar())
    }

    private fun fetchDefaultPaginationFreeTimes() {
        // Dates are extended first because getAllTimesList only walks dates; building the grid
        // before this call would leave out the new month's days.
        fetchNextMonthDates()
        view.setCalendarItemsWithoutScroll(getDefaultCalendar())
    }

    private fun fetchSuggestedPaginationFreeTimes() {
        fetchNextMonthDates()
        view.setCalendarItemsWithoutScroll(getSuggestedCalendar())
    }

    private fun fetchNextMonthDates() {
        val nextDates = mutableListOf<LocalDateTime>()
        // dayOfMonth().localDateTime returns the same date, so the walk starts the day after
        // lastLoadedDate and keeps its time of day.
        var date = lastLoadedDate.plusDays(1).dayOfMonth().localDateTime
        val endDate = lastLoadedDate.plusMonths(1)

        // Each new date goes into dates for later grids and into nextDates, which the view
        // receives on its own. For example, lastLoadedDate on the 10th adds the 11th through the
        // 10th of the next month.
        while (date <= endDate) {
            nextDates.add(date)
            dates.add(date)
            date = date.plusDays(1)
        }

        // Advancing here makes the next page request start right after this page.
        lastLoadedDate = endDate
        view.addMonthDates(nextDates)
    }
}
