/*
 * Loads the events list page by page and handles attend and share actions, reporting each outcome
 * back to the view. loadEvents asks for the first page with a null cursor. Each successful
 * response stores the id of the page's last event, and loadMoreEvents uses that id to request the
 * next page. The isLoading and isLast flags, updated on each list response, decide shouldLoadMore,
 * and every request is registered through addSubscription. shareEvent keeps its ShareHelper so
 * that onPause can cancel a share in progress.
 */
package com.ralvevex.app883.fragment.events.list

import android.support.v4.app.Fragment

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.model.event.EventsResponseModel
import com.ralvevex.app883.model.settings.AppSettings
import com.ralvevex.app883.model.tool.ShareMessageBuilder
import com.ralvevex.app883.util.ShareHelper

import okhttp3.ResponseBody

class EventsPresenter(private val view: EventsContract.View,
                      private val menuController: MenuController) :
        EventsContract.Presenter() {

    /**
     * True from the start of a list request until its success or error callback runs. Attend
     * requests never change it.
     */
    private var isLoading = false
    /**
     * Taken from the latest successful list response. An error keeps the previous value.
     */
    private var isLast: Boolean = false
    /**
     * Paging cursor, null until the first non-empty page. Example: a page with ids 10, 11, 12 sets
     * it to 12, and the next loadMoreEvents asks for events after 12. An empty page leaves it
     * unchanged.
     */
    private var lastEventId: Long? = null
    /**
     * Null until the first share, then kept so that onPause can reach it.
     */
    private var shareHelper: ShareHelper? = null

    private val requestManager: RequestManager = menuController.requestManager

    override fun serverTitle(): String = menuController.menuConfigStorage().findNavigationItemTitle(8)

    override fun loadEvents() {
        isLoading = true
        addSubscription(requestManager.getEvents(null, object : ResponseSubscriber<EventsResponseModel>() {
            override fun onSuccess(response: EventsResponseModel) {
                isLoading = false
                isLast = response.isLast
                // Skipping empty pages keeps it[it.size - 1] from throwing and keeps the earlier
                // cursor.
                response.data.takeIf { it.isNotEmpty() }?.let {
                    lastEventId = it[it.size - 1].id
                }
                // The flags and cursor are updated before the view is told, so a shouldLoadMore
                // call from inside this callback already sees the new values.
                view.onGetEventsSuccess(response)
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                isLoading = false
                view.onRequestError(errorId, errorMsg)
            }
        }))
    }

    override fun loadMoreEvents() {
        isLoading = true
        // Unlike loadEvents, this passes the stored cursor. It does not check shouldLoadMore
        // itself.
        addSubscription(requestManager.getEvents(lastEventId, object : ResponseSubscriber<EventsResponseModel>() {
            override fun onSuccess(response: EventsResponseModel) {
                isLoading = false
                isLast = response.isLast
                response.data.takeIf { it.isNotEmpty() }?.let {
                    lastEventId = it[it.size - 1].id
                }
                view.onLoadMoreEventsSuccess(response)
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                isLoading = false
                view.onRequestError(errorId, errorMsg)
            }
        }))
    }

    /**
     * Example: isLast false and isLoading false gives true, and either flag set gives false.
     */
    override fun shouldLoadMore() = !isLast && !isLoading

    private fun subscribeEvent(eventId: Long) {
        addSubscription(requestManager.subscribeEvent(eventId, object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                // Only the id goes back to the view, which refreshes that one event.
                view.updateEvent(eventId)
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                view.onRequestError(errorId, errorMsg)
            }
        }))
    }

    private fun unSubscribeEvent(eventId: Long) {
        addSubscription(requestManager.unSubscribeEvent(eventId, object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                view.updateEvent(eventId)
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                view.onRequestError(errorId, errorMsg)
            }
        }))
    }

    /**
     * isSubscribe picks the request: true subscribes and false unsubscribes. Both report success
     * through updateEvent and failure through onRequestError.
     */
    override fun onEventAttendClicked(eventId: Long, isSubscribe: Boolean) {
        if (isSubscribe) {
            subscribeEvent(eventId)
        } else {
            unSubscribeEvent(eventId)
        }
    }

    override fun onPause() {
        shareHelper?.attemptCancelTask()
    }

    override fun shareEvent(fragment: Fragment, event: Event) {
        val context = fragment.context
        val settings: AppSettings = menuController.appConfigStorage().appSettings()
        val message = ShareMessageBuilder.createShareEventMessage(context, settings.shareConfig, event)
        // Replaces any earlier helper, so onPause can cancel only the most recent share.
        shareHelper = ShareHelper(fragment, message, null, null, menuController.appConfigStorage().appBrand())
        shareHelper!!.share()
    }
}
