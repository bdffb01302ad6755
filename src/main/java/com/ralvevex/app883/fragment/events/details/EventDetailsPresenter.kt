/*
 * Loads one event, toggles the user's attendance and shares the event, reporting each outcome to
 * EventDetailsContract.View. loadEventDetails stores the id and, on success, the event.
 * onEventAttendClicked then picks subscribe or unsubscribe from that stored event, and each
 * success flips the local flags so the next click takes the other branch. Every request is
 * registered with addSubscription, and the share helper is kept so onPause can cancel it.
 */
package com.ralvevex.app883.fragment.events.details

import android.support.v4.app.Fragment

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.model.tool.ShareMessageBuilder
import com.ralvevex.app883.util.ShareHelper

import okhttp3.ResponseBody

import timber.log.Timber

class EventDetailsPresenter constructor(view: EventDetailsContract.View, menuController: MenuController)
    : EventDetailsContract.Presenter() {

    companion object {
        private val NO_EVENT_ID: Long = -1
    }

    private lateinit var event: Event

    private val view = view
    private val menuController = menuController
    private val requestManager: RequestManager = menuController.requestManager
    /**
     * Stays NO_EVENT_ID (-1) until loadEventDetails runs. subscribe and unSubscribe send this
     * stored value, not a field of the event.
     */
    private var eventId: Long = NO_EVENT_ID
    private var shareHelper: ShareHelper? = null

    override fun serverTitle(): String = menuController.menuConfigStorage()
            .findNavigationItemTitle(8)

    override fun loadEventDetails(eventId: Long) {
        Timber.d("loadEventDetails")
        this.eventId = eventId
        addSubscription(requestManager.getEventDetails(eventId,
                object : ResponseSubscriber<Event>() {

            override fun onSuccess(response: Event) {
                Timber.d("loadEventDetails, onSuccess")
                // This is the only place event is assigned from the server, so the attend handlers
                // depend on a prior successful load.
                this@EventDetailsPresenter.event = response
                this@EventDetailsPresenter.view.onLoadEventSuccess(response)
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                Timber.e("loadEventDetails, onError")
                this@EventDetailsPresenter.view.onRequestError(errorId, errorMsg)
            }
        }))
    }

    /**
     * Precondition: a load must have succeeded first, because reading the lateinit event before
     * then throws UninitializedPropertyAccessException.
     */
    override fun onEventAttendClicked() {
        if (!event.isSubscribed) subscribe()
        else unSubscribe()
    }

    private fun subscribe() {
        Timber.d("subscribe")
        addSubscription(requestManager.subscribeEvent(eventId,
                object : ResponseSubscriber<ResponseBody>() {

            override fun onSuccess(response: ResponseBody) {
                Timber.d("subscribe, onSuccess")
                // Both flags are inverted rather than set. For example, isSubscribed=false and
                // canSubscribe=true become true and false, which keeps the local state in step
                // without reloading the event.
                event = event.copy(
                        canSubscribe = !event.canSubscribe,
                        isSubscribed = !event.isSubscribed
                )
                view.onSubscribeSuccess()
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                Timber.e("subscribe, onError")
                view.onRequestError(errorId, errorMsg)
            }
        }))
    }

    private fun unSubscribe() {
        Timber.d("unSubscribe")
        addSubscription(requestManager.unSubscribeEvent(eventId,
                object : ResponseSubscriber<ResponseBody>() {

            override fun onSuccess(response: ResponseBody) {
                Timber.d("unSubscribe, onSuccess")
                event = event.copy(
                        canSubscribe = !event.canSubscribe,
                        isSubscribed = !event.isSubscribed
                )
                view.onUnSubscribeSuccess()
            }

            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                Timber.e("unSubscribe, onError")
                view.onRequestError(errorId, errorMsg)
            }
        }))
    }

    override fun onPause() {
        // shareHelper is null until shareEvent has run, so this does nothing before the first
        // share.
        shareHelper?.attemptCancelTask()
    }

    override fun shareEvent(fragment: Fragment, event: Event) {
        val context = fragment.context
        val appSettings = menuController.appConfigStorage().appSettings()
        val shareMessage = ShareMessageBuilder.createShareEventMessage(context, appSettings.shareConfig, event)
        // Each call replaces the previous helper, so onPause can only cancel the most recent
        // share.
        shareHelper = ShareHelper(fragment, shareMessage, null, null,
                menuController.appConfigStorage().appBrand())
        shareHelper!!.share()
    }
}
