/*
 * Shows every event with the single substance layout, passing the share, attend and location
 * listeners to each holder while row taps stay with the base adapter.
 */
package com.ralvevex.app883.recycler.adapter.event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.event.list.BaseEventViewHolder
import com.ralvevex.app883.recycler.holder.event.list.EventSubstanceViewHolder

class SubstanceEventAdapter(
    menuController: MenuController,
    onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
) : BaseEventAdapter(
    menuController,
    onEventItemClickListener,
    onEventShareItemClickListener,
    onEventAttendItemClickListener,
    onEventLocationClickListener
) {

    /**
     * viewType is not used because getItemViewType is not overridden here, so all rows share one
     * holder type; the value named layoutInflater holds the inflated row view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEventViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event_substance, parent, false)
        return EventSubstanceViewHolder(layoutInflater, menuController,
            onEventShareItemClickListener, onEventAttendItemClickListener, onEventLocationClickListener)
    }
}
