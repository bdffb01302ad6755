/*
 * Holds the shared event list and click wiring for the event list adapters, while subclasses
 * decide how holders are created and which layout each row uses. Data enters through setEvents,
 * which replaces the list, or addEvents, which appends to it, and both refresh every row.
 * updateEvent toggles the subscription state of one event and refreshes only that row. Row taps go
 * to the item listener, and the other listeners are kept for subclasses to hand to their holders.
 */
package com.ralvevex.app883.recycler.adapter.event.list

import android.support.v7.widget.RecyclerView
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.recycler.holder.event.list.BaseEventViewHolder
import timber.log.Timber

abstract class BaseEventAdapter(
    protected val menuController: MenuController,
    protected val onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
    protected val onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
    protected val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
    protected val onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
) : RecyclerView.Adapter<BaseEventViewHolder>() {

    private val eventList: MutableList<Event> = ArrayList()

    /**
     * Read-only view over the same backing list, so subclasses see every change but cannot modify
     * it.
     */
    protected val events: List<Event>
        get() = eventList

    override fun onBindViewHolder(holder: BaseEventViewHolder, position: Int) {
        holder.bind(eventList[position])

        holder.itemView.setOnClickListener {
            Timber.d("onEventItemClicked")
            onEventItemClickListener.onEventItemClick(eventList[position])
        }
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    fun setEvents(events: List<Event>) {
        this.eventList.clear()
        this.eventList += events
        notifyDataSetChanged()
    }

    fun addEvents(events: List<Event>) {
        this.eventList += events
        notifyDataSetChanged()
    }

    /**
     * Throws if no event has the given id; otherwise both subscription flags are inverted, e.g.
     * canSubscribe true and isSubscribed false become false and true.
     */
    fun updateEvent(eventId: Long) {
        val predicate = { it: Event -> it.id == eventId }
        val event = eventList.first(predicate)
        val eventIndex = eventList.indexOf(event)
        eventList[eventIndex] = event.copy(
            canSubscribe = !event.canSubscribe,
            isSubscribed = !event.isSubscribed)
        notifyItemChanged(eventIndex)
    }

    interface OnEventItemClickListener {

        fun onEventItemClick(event: Event)
    }

    interface OnEventShareItemClickListener {

        fun onEventShareItemClick(event: Event)
    }

    interface OnEventAttendItemClickListener {

        fun onEventAttendItemClick(eventId: Long, isSubscribe: Boolean)
    }

    interface OnEventLocationClickListener {

        fun onEventLocationClick(event: Event)
    }

    companion object {
        private const val TAG = "BaseEventAdapter"
    }
}
