/*
 * Presenter base for a booking calendar screen. It loads an appointment first, then combines it
 * with recommended dates and one month of calendar data into a single model for the view. If the
 * presenter has no additional service ids it takes the default path, which builds a FullCalendar;
 * otherwise it takes the suggested path, which builds a FullSuggestedCalendar. Each loaded model
 * is kept in a lateinit field and passed to the view on the main thread, while errors go to
 * view.onRequestError. Helper methods turn the stored sessions or combinations into sorted
 * CalendarItem slots, filtered by the staff id and calendar item that the view has selected.
 */
package com.ralvevex.app883.fragment.booking.calendar.presenter

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.AppConfigStorage
import com.ralvevex.app883.component.MenuConfigStorage
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.app883.model.booking.Appointment
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.model.booking.Staff
import com.ralvevex.app883.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.app883.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.app883.model.booking.single.DefaultCalendar
import com.ralvevex.app883.model.booking.single.FullCalendar
import com.ralvevex.app883.model.booking.single.Session
import com.ralvevex.app883.model.booking.suggested.Combination
import com.ralvevex.app883.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.app883.model.booking.suggested.SuggestedCalendar

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Subclasses supply the pagination requests for both paths and may reuse the protected request
 * builders and slot helpers.
 */
abstract class BaseBookingCalendarPresenter(
        private val view: BookingCalendarContract.View,
        menuController: MenuController,
        private val serviceId: Int,
        private val additionalServiceIds: List<Int>) : BookingCalendarContract.Presenter() {

    /**
     * Assigned only by a successful default-path load; getDefaultFreeTimeSet reads it, so calling
     * that helper before the load succeeds throws UninitializedPropertyAccessException.
     */
    protected lateinit var fullCalendar: FullCalendar
    /**
     * Assigned only by a successful suggested-path load; reading it earlier throws like
     * fullCalendar.
     */
    protected lateinit var fullSuggestedCalendar: FullSuggestedCalendar
    /**
     * Holds whatever the view last chose; null means no choice.
     */
    private var selectedCalendarItem: CalendarItem? = null
    /**
     * The three collaborators are fetched from menuController once, at construction.
     */
    protected val requestManager: RequestManager = menuController.getRequestManager()
    protected val appConfigStorage: AppConfigStorage = menuController.appConfigStorage()
    protected val menuConfigStorage: MenuConfigStorage = menuController.menuConfigStorage()
    /**
     * Starts at NO_SELECTED_STAFF_ID, which makes applyFilterCondition ignore staff and check only
     * the time range.
     */
    private var selectedStaffId = NO_SELECTED_STAFF_ID

    override fun requestCalendar() {
        Timber.d("requestCalendar")
        // An empty list of additional service ids selects the default calendar; any extra service
        // switches to suggested combinations.
        if (additionalServiceIds.isEmpty()) {
            requestDefaultFullCalendar()
        } else {
            requestSuggestedFullCalendar()
        }
    }

    /**
     * Each request builder sends this presenter's serviceId; only the model argument varies
     * between calls.
     */
    protected fun getAppointmentRequest() : Observable<Appointment> {
        return requestManager.getAppointment(serviceId)
    }

    protected fun getRecommendedDatesRequest(suggestedDatesRequestModel: SuggestedDatesRequestModel) : Observable<List<RecommendedDate>> {
        return requestManager.getRecommendedDates(serviceId, suggestedDatesRequestModel)
    }

    protected fun getDefaultCalendarRequest(calendarRequestModel: CalendarRequestModel) : Observable<DefaultCalendar> {
        return requestManager.getCalendar(serviceId, calendarRequestModel)
    }

    protected fun getSuggestedCalendarRequest(calendarRequestModel: CalendarRequestModel) : Observable<SuggestedCalendar> {
        return requestManager.getSuggestedCalendar(serviceId, calendarRequestModel)
    }

    override fun serverTitle(): String {
        // The title is looked up in the menu configuration by a fixed navigation item id.
        return menuConfigStorage.findNavigationItemTitle(7)
    }

    override fun setSelectedStaffId(id: Int) {
        selectedStaffId = id
    }

    override fun getSelectedStaffId() : Int {
        return selectedStaffId
    }

    override fun setSelectedCalendarItem(item: CalendarItem?) {
        selectedCalendarItem = item
    }

    override fun getSelectedCalendarItem(): CalendarItem? {
        return selectedCalendarItem
    }

    /**
     * Returns true when the end is not before the start, and, if a staff member is selected, the
     * staff id matches too. Example: with staff 5 selected, a session for staff 3 from 10:00 to
     * 11:00 fails, and a session ending at 09:30 after starting at 10:00 fails for any selection.
     */
    protected fun applyFilterCondition(staffId: Int, startTime: LocalDateTime, endTime: LocalDateTime) : Boolean {
        return if (getSelectedStaffId() != NO_SELECTED_STAFF_ID) {
            ((endTime.isAfter(startTime) || endTime.isEqual(startTime)) && staffId == getSelectedStaffId())
        } else {
            (endTime.isAfter(startTime) || endTime.isEqual(startTime))
        }
    }

    /**
     * Compares only the first time of each item, so an item with an empty times list would make
     * first() throw.
     */
    protected fun isFreeDateTimeExists(freeTimeList: List<CalendarItem>, time: LocalDateTime): Boolean {
        if (freeTimeList.isEmpty()) {
            return false
        }
        return freeTimeList.any { it.times.first().isEqual(time) }
    }

    /**
     * Matches on time of day alone, so a 10:00 slot on one day counts as a match for 10:00 on any
     * other day.
     */
    protected fun isFreeTimeExists(freeTimeList: List<CalendarItem>, time: LocalTime): Boolean {
        if (freeTimeList.isEmpty()) {
            return false
        }
        return freeTimeList.any { it.times.first().toLocalTime().isEqual(time) }
    }

    /**
     * Compares the calendar date only; 23:59 and 00:00 of the next day are different days.
     */
    protected fun isDaysEquals(firstDate: LocalDateTime, secondDate: LocalDateTime): Boolean {
        return firstDate.year == secondDate.year &&
                firstDate.monthOfYear == secondDate.monthOfYear &&
                firstDate.dayOfMonth == secondDate.dayOfMonth
    }

    override fun requestPaginationCalendar() {
        if (additionalServiceIds.isEmpty()) {
            // Uses the same rule as requestCalendar to choose a path, so pagination follows the
            // path the initial load took.
            requestDefaultPaginationCalendar()
        } else {
            requestSuggestedPaginationCalendar()
        }
    }

    abstract fun requestDefaultPaginationCalendar()

    abstract fun requestSuggestedPaginationCalendar()

    private fun requestDefaultFullCalendar() {
        val callback = object: ResponseSubscriber<FullCalendar>() {

            // The callback runs on the main thread because of observeOn below.
            override fun onSuccess(fullCalendar: FullCalendar) {
                Timber.d("requestDefaultFullCalendar, onSuccess")
                // The qualified this is needed because the parameter shadows the property of the
                // same name.
                this@BaseBookingCalendarPresenter.fullCalendar = fullCalendar
                view.onRequestDefaultFullCalendarSuccess(fullCalendar)
            }

            override fun onError(error: RetrofitException, errorMessageId: Int?, errorMessage: String?) {
                Timber.e("requestDefaultFullCalendar, onError")
                view.onRequestError(errorMessageId, errorMessage)
            }

        }

        // concatMap waits for the appointment because the follow-up requests need its
        // isGroupAppointment flag; subscribeOn moves the network work to the io scheduler.
        addSubscription(getAppointmentRequest()
                .concatMap { appointment -> createDefaultCalendarRequest(appointment) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback))
    }

    private fun createDefaultCalendarRequest(appointment: Appointment): Observable<FullCalendar> {
        // Recommended dates are searched from now; the calendar window runs from now to one month
        // ahead. now() is called separately each time, so these values may differ slightly.
        val requestModel = SuggestedDatesRequestModel(additionalServiceIds, LocalDateTime.now(), appointment.isGroupAppointment)
        val startRequestCalendarDate = LocalDateTime.now()
        val endRequestCalendarDate = LocalDateTime.now().plusMonths(1)
        val calendarModel = CalendarRequestModel(startRequestCalendarDate, endRequestCalendarDate, additionalServiceIds, appointment.isGroupAppointment)

        // zip emits once, after both requests have returned; if either one fails, the error
        // reaches the callback's onError. Observable.just carries the already loaded appointment
        // into the combined model.
        return Observable.zip(
                Observable.just(appointment),
                getRecommendedDatesRequest(requestModel),
                getDefaultCalendarRequest(calendarModel),
                Func3<Appointment, List<RecommendedDate>, DefaultCalendar, FullCalendar> {
                    appointment, recommendedDates, calendar ->
                    createFullCalendarModel(appointment, recommendedDates, calendar)
                }
        )
    }

    private fun createFullCalendarModel(appointment: Appointment, recommendedDates: List<RecommendedDate>, calendar: DefaultCalendar)
            : FullCalendar {
        return FullCalendar(appointment, recommendedDates, calendar)
    }

    /**
     * Moves each session's end back by the service duration, so every generated start still leaves
     * room for the whole service. Example: a 09:00–12:00 session with a 60-minute service ends at
     * 11:00, and with a 30-minute interval it yields the starts 09:00, 09:30, 10:00, 10:30 and
     * 11:00. A service longer than the session pushes the end before the start, and the filter
     * then drops that session.
     */
    protected fun getDefaultFreeTimeSet(sessions: List<Session>): List<CalendarItem> {
        val serviceDuration = fullCalendar.appointment.serviceDuration
        val offsetSessions = sessions.map {
            it.copy(endTime = it.endTime.minusMinutes(serviceDuration))
        }.filter {
            applyFilterCondition(it.staff.id, it.startTime, it.endTime)
        }

        val result = mutableListOf<CalendarItem>()
        offsetSessions.forEach { session ->
            result.addAll(fillDefaultFreeTimeListBySession(session))
        }
        // Slots from all sessions are merged and then ordered with the shared comparator.
        result.sortWith(BaseBookingCalendarPresenterGetDefaultFreeTimeSetInlinedSortedByClosure<CalendarItem>())

        return result
    }

    private fun fillDefaultFreeTimeListBySession(session: Session): List<CalendarItem> {
        val bookingConfig = appConfigStorage.bookingConfig()
        // The step between slot starts comes from the booking config, in minutes.
        val interval = bookingConfig.bookingInterval
        val result = mutableListOf<CalendarItem>()
        var startTime = session.startTime

        // Using <= makes the shortened end itself a valid start.
        while (startTime <= session.endTime) {

            // Each slot carries one staff member, one service and one start time.
            result.add(CalendarItem(
                    listOf(session.staff),
                    listOf(session.service),
                    listOf(startTime),
                    true
            ))

            startTime = startTime.plusMinutes(interval)

        }

        return result
    }

    /**
     * Mirrors requestDefaultFullCalendar but stores and reports a FullSuggestedCalendar.
     */
    private fun requestSuggestedFullCalendar() {
        val callback = object: ResponseSubscriber<FullSuggestedCalendar>() {

            override fun onSuccess(fullSuggestedCalendar: FullSuggestedCalendar) {
                Timber.d("requestSuggestedFullCalendar, onSuccess")
                this@BaseBookingCalendarPresenter.fullSuggestedCalendar = fullSuggestedCalendar
                view.onRequestSuggestedFullCalendarSuccess(fullSuggestedCalendar)
            }

            override fun onError(error: RetrofitException, errorMessageId: Int?, errorMessage: String?) {
                Timber.e("requestSuggestedFullCalendar, onError")
                view.onRequestError(errorMessageId, errorMessage)
            }

        }

        addSubscription(getAppointmentRequest()
                .concatMap { appointment -> createSuggestionCalendarRequest(appointment) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback))
    }

    private fun createSuggestionCalendarRequest(appointment: Appointment): Observable<FullSuggestedCalendar> {
        // Uses the same one-month window as the default path, but requests the suggested calendar
        // instead.
        val requestModel = SuggestedDatesRequestModel(additionalServiceIds, LocalDateTime.now(), appointment.isGroupAppointment)
        val startRequestCalendarDate = LocalDateTime.now()
        val endRequestCalendarDate = LocalDateTime.now().plusMonths(1)
        val calendarModel = CalendarRequestModel(startRequestCalendarDate, endRequestCalendarDate, additionalServiceIds, appointment.isGroupAppointment)

        return Observable.zip(
                Observable.just(appointment),
                getRecommendedDatesRequest(requestModel),
                getSuggestedCalendarRequest(calendarModel),
                Func3<Appointment, List<RecommendedDate>, SuggestedCalendar, FullSuggestedCalendar> {
                    appointment, recommendedDates, calendar ->
                    createFullSuggestedCalendarModel(appointment, recommendedDates, calendar)
                }
        )
    }

    private fun createFullSuggestedCalendarModel(appointment: Appointment, recommendedDates: List<RecommendedDate>, calendar: SuggestedCalendar)
            : FullSuggestedCalendar {
        return FullSuggestedCalendar(appointment, recommendedDates, calendar)
    }

    /**
     * Skips any item whose first start time equals one already collected. Example: two
     * combinations both starting at 10:00 with different staff give a single item for the first
     * one.
     */
    protected fun getSuggestedTimeSet(combinations: List<Combination>): List<CalendarItem> {
        val result = mutableListOf<CalendarItem>()
        combinations.forEach { combination ->
            result.addAll(fillSuggestedFreeTimeListByCombination(combination).filter { !isFreeDateTimeExists(result, it.times.first()) })
        }
        result.sortWith(BaseBookingCalendarPresenterGetSuggestedTimeSetInlinedSortedByClosure<CalendarItem>())

        return result
    }

    /**
     * Returns a list holding one item, because the existence check runs against a freshly created
     * empty list.
     */
    private fun fillSuggestedFreeTimeListByCombination(combination: Combination): List<CalendarItem> {
        val result = mutableListOf<CalendarItem>()

        if (!isFreeDateTimeExists(result, combination.startTime)) {
            val staffList = mutableListOf<Staff>()
            val servicesList = mutableListOf<BookingService>()
            val timesList = mutableListOf<LocalDateTime>()

            // The parent combination goes first, so its start becomes times.first(), which the
            // deduplication and sorting use. Index i of the three lists describes the same booking
            // step.
            staffList.add(combination.staff)
            servicesList.add(combination.service)
            timesList.add(combination.startTime)

            // Nested combinations are merged into the same calendar item
            combination.combinations.forEach {
                staffList.add(it.staff)
                servicesList.add(it.service)
                timesList.add(it.startTime)
            }

            result.add(CalendarItem(
                    staffList, servicesList, timesList, true
            ))

        }

        return result
    }

    companion object {
        private const val TAG = "BaseBookingCalendarPresenter"
        /**
         * Marks that no staff member is selected; it is public so that callers can reset the
         * filter.
         */
        const val NO_SELECTED_STAFF_ID = -1
    }

}
