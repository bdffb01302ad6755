/*
 * Adds an attend button to the Blueberry event row: on top of the inherited binding it styles the
 * button by subscription state, decides whether to show it, and wires its click to the attend
 * listener with the requested new state.
 */
package com.ralvevex.app883.recycler.holder.event.list

import android.graphics.Color
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.extension.android.setVisible

import timber.log.Timber

class EventDefaultBlueberryViewHolder(itemView: View,
                                      menuController: MenuController,
                                      onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                      private val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                      onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
    : EventFinishedBlueberryViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val containerAttend: LinearLayout = itemView.findViewById(R.id.container_attend)
    private val attendIconView: ImageView = itemView.findViewById(R.id.attend_icon)
    private val attendTextView: TextView = itemView.findViewById(R.id.attend_text)

    override fun bind(event: Event) {
        super.bind(event)

        val brandColor: Int = menuController.getBrandColor()
        // The outline always takes the brand color; only the fill, icon and text colors depend on
        // the subscription.
        ColorFilterHelper.colorifyBackgroundStroke(containerAttend, brandColor)
        // Subscribed: brand-filled shape, attended icon, ATTENDING in white. Not subscribed: white
        // shape, attend icon and ATTEND in brand color.
        if (event.isSubscribed) {
            initViews(brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
        } else {
            initViews(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
            // Comes after initViews so the tint lands on the newly set icon.
            ColorFilterHelper.colorifyDrawable(attendIconView.drawable, brandColor)
        }
        // Shown only when canSubscribe and isSubscribed differ: can subscribe but not yet
        // subscribed shows ATTEND, subscribed without canSubscribe shows ATTENDING; both true or
        // both false hides it.
        containerAttend.setVisible(event.canSubscribe && !event.isSubscribed
            || !event.canSubscribe && event.isSubscribed)
    }

    private fun initViews(attendShapeColor: Int,
                          @DrawableRes attendIcon: Int,
                          @StringRes attendText: Int,
                          attendTextColor: Int) {
        ColorFilterHelper.colorifyBackgroundShape(containerAttend, attendShapeColor)
        attendIconView.setImageDrawable(ContextCompat.getDrawable(attendIconView.context, attendIcon))
        attendTextView.text = attendTextView.context.getString(attendText)
        attendTextView.setTextColor(attendTextColor)
    }

    override fun initListeners(event: Event) {
        // Keeps the inherited listeners before adding the attend click.
        super.initListeners(event)

        containerAttend.setOnClickListener {
            Timber.d("onAttendClicked")
            // Passes the opposite of the current state, so an unsubscribed event asks for true and
            // a subscribed one for false; the event is the one captured at bind time.
            onEventAttendItemClickListener.onEventAttendItemClick(event.id, !event.isSubscribed)
        }
    }
}
