/*
 * Binds an event row that shows its description, formatted start date and location address, and
 * wires taps on its share and location containers to the adapter's callbacks. bind calls super
 * first and then fills this row's own text views, and initListeners likewise adds to the base
 * listeners rather than replacing them. Both click handlers pass the tapped container to
 * MultiplyClickPreventor before forwarding the bound event.
 */
package com.ralvevex.app883.recycler.holder.event.list

import android.support.annotation.CallSuper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.app883.util.MultiplyClickPreventor
import com.ralvevex.app883.util.getDefaultDate

import timber.log.Timber

open class EventFinishedBlueberryViewHolder(itemView: View, menuController: MenuController,
                                            onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                            onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
    : BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val descriptionView: TextView = itemView.findViewById(R.id.description)
    private val dateView: TextView = itemView.findViewById(R.id.date)
    private val shareContainer: LinearLayout = itemView.findViewById(R.id.container_share)
    private val locationContainer: LinearLayout = itemView.findViewById(R.id.container_location)

    @CallSuper
    override fun bind(event: Event) {
        super.bind(event)
        descriptionView.text = event.description
        dateView.text = getDefaultDate(event.startDate)
        // Set after super.bind, so this address replaces any text the base class writes into the
        // same inherited view.
        locationView.text = event.location.address()
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)
        // Each listener captures the event parameter, so it has to be set again for every event;
        // otherwise a recycled row would report the event it showed before.
        shareContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Timber.d("onShareClicked")
                MultiplyClickPreventor.prevent(shareContainer)
                onEventShareItemClickListener.onEventShareItemClick(event)
            }
        })

        locationContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Timber.d("onLocationClicked")
                MultiplyClickPreventor.prevent(locationContainer)
                onEventLocationClickListener.onEventLocationClick(event)
            }
        })
    }
}
