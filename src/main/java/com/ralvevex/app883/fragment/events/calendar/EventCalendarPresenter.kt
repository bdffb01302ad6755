/*
 * Fetches calendar data through the menu controller's request manager and forwards the results to
 * the view. Each load builds a ResponseSubscriber, runs the request on the IO scheduler with
 * results on the Android main thread, and hands the subscription to addSubscription from
 * BasePresenter. loadEventsFullCalendar zips the calendar-items request with the by-date request,
 * so the view gets both lists together or one error. Calendar items reach the view only if their
 * isEventsExists is true.
 */
package com.ralvevex.app883.fragment.events.calendar

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.model.event.EventCalendarItem
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers
import timber.log.Timber

class EventCalendarPresenter(
    private val view: EventCalendarContract.View,
    menuController: MenuController
) : EventCalendarContract.Presenter() {

    /**
     * This is read once at construction, so every load uses the same request manager.
     */
    private val requestManager = menuController.requestManager

    override fun loadEventsFullCalendar(timeInMillis: Long) {
        val responseSubscriber = object : ResponseSubscriber<Pair<List<EventCalendarItem>, List<Event>>>() {

            override fun onSuccess(response: Pair<List<EventCalendarItem>, List<Event>>) {
                Timber.d("loadEventsFullCalendar, onSuccess")
                // Calendar items go to the view first, then the day's events.
                view.onLoadEventsCalendarSuccess(response.first.filter { it.isEventsExists })
                view.onLoadEventsSuccess(response.second)
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                Timber.e("loadEventsFullCalendar, onError")
                view.onLoadEventsError(errorId, errorMsg)
            }
        }

        // zip emits only once both requests have emitted and pairs their first items. If either
        // request fails, onError runs once and the other result is dropped.
        val observable = Observable.zip(requestManager.getEventsCalendar(timeInMillis),
            requestManager.getEventByDate(timeInMillis),
            Func2<List<EventCalendarItem>, List<Event>, Pair<List<EventCalendarItem>, List<Event>>> { eventsCalendar, events -> eventsCalendar to events })
        // getRequestSubscription subscribes immediately, and addSubscription receives the
        // resulting handle.
        addSubscription(getRequestSubscription(observable, responseSubscriber))
    }

    override fun loadEventsCalendar(timeInMillis: Long) {
        val responseSubscriber = object : ResponseSubscriber<List<EventCalendarItem>>() {

            override fun onSuccess(response: List<EventCalendarItem>) {
                Timber.d("loadEventsCalendar, onSuccess")
                // Unlike the full load, this updates only the calendar items and leaves the event
                // list unchanged.
                view.onLoadEventsCalendarSuccess(response.filter { it.isEventsExists })
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                Timber.e("loadEventsCalendar, onError")
                view.onLoadEventsError(errorId, errorMsg)
            }
        }

        val observable = requestManager.getEventsCalendar(timeInMillis)
        addSubscription(getRequestSubscription(observable, responseSubscriber))
    }

    override fun loadEventsByDate(timeInMillis: Long) {
        val responseSubscriber = object : ResponseSubscriber<List<Event>>() {

            override fun onSuccess(response: List<Event>) {
                Timber.d("loadEventsByDate, onSuccess")
                // The events pass through unfiltered, and the fragment shows its empty container
                // when this list is empty.
                view.onLoadEventsSuccess(response)
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                Timber.e("loadEventsByDate, onError")
                view.onLoadEventsError(errorId, errorMsg)
            }
        }

        val observable = requestManager.getEventByDate(timeInMillis)
        addSubscription(getRequestSubscription(observable, responseSubscriber))
    }

    /**
     * subscribeOn moves the request work to the IO pool, and observeOn makes onSuccess and onError
     * run on the main thread, where the view updates its widgets.
     */
    private fun <T> getRequestSubscription(observable: Observable<T>, responseSubscriber: ResponseSubscriber<T>): Subscription {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(responseSubscriber)
    }
}
