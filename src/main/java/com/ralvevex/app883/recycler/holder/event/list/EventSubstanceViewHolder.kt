/*
 * Binds a compact event row with a location line that starts with the start date's "MMM dd", an
 * attend toggle styled from the brand gradient, and a finished marker. Subscription state picks
 * the toggle's background, icon, label and text colour. The event counts as finished when its end
 * time has passed or, with no end time, one day after its start. The visibility of the toggle and
 * the marker follows from that. initListeners forwards share, location and attend taps to the
 * adapter listeners.
 */
package com.ralvevex.app883.recycler.holder.event.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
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
import com.ralvevex.app883.util.MultiplyClickPreventor
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.util.stylefactory.substanceButtonStrokeBg

import org.joda.time.LocalDateTime

import timber.log.Timber

class EventSubstanceViewHolder(itemView: View, menuController: MenuController,
                               onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                               private val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                               onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
    :BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val share: ImageView = itemView.findViewById(R.id.share)
    private val containerAttend: LinearLayout = itemView.findViewById(R.id.container_attend)
    private val attendIconView: ImageView = itemView.findViewById(R.id.attend_icon)
    private val attendTextView: TextView = itemView.findViewById(R.id.attend_text)

    @SuppressLint("SetTextI18n")
    override fun bind(event: Event) {
        super.bind(event)

        // For example, a start on 5 March with the address "Main St" gives "Mar 05, Main St".
        locationView.text = "${event.startDate.toString("MMM dd")}, ${event.location.address()}"

        // Subscribed events get the filled gradient background with white text. Others get the
        // stroke-only background with the text_primary_substance colour.
        if (event.isSubscribed) {
            val bgAttended = substanceButtonBg(itemView.resources, menuController.brandGradient)
            initViews(bgAttended, R.drawable.ic_event_substance_attended, R.string.ATTENDING, Color.WHITE)
        } else {
            val bgAttend = substanceButtonStrokeBg(itemView.resources, menuController.brandGradient)
            initViews(bgAttend, R.drawable.ic_event_substance_attend, R.string.ATTEND, ContextCompat.getColor(itemView.context, R.color.text_primary_substance))
        }

        // isBefore is strict, so an endDate equal to now is not finished yet. Without an endDate,
        // a start on Monday at 18:00 becomes finished only after Tuesday at 18:00.
        val isFinished = (event.endDate != null && event.endDate.isBefore(LocalDateTime.now()))
                || (event.endDate == null && event.startDate.plusDays(1).isBefore(LocalDateTime.now()))

        // The toggle shows only when canSubscribe and isSubscribed differ and the event isn't
        // finished. True/false shows ATTEND and false/true shows ATTENDING. Both true or both
        // false hides it.
        setVisible(containerAttend, ((event.canSubscribe && !event.isSubscribed) || (!event.canSubscribe && event.isSubscribed)) && !isFinished)
        setVisible(containerFinished, isFinished)
    }

    /**
     * Background, icon, label and colour are always set together, so a recycled row never mixes
     * styling from the two states.
     */
    private fun initViews(bgContainerAttend: StateListDrawable, @DrawableRes attendIcon: Int, @StringRes attendText: Int, attendColor: Int) {
        containerAttend.background = bgContainerAttend
        attendIconView.setImageDrawable(ContextCompat.getDrawable(attendIconView.context, attendIcon))
        attendTextView.text = attendTextView.context.getString(attendText)
        attendTextView.setTextColor(attendColor)
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)

        share.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                Timber.d("onShareClicked")
                MultiplyClickPreventor.prevent(share)
                onEventShareItemClickListener.onEventShareItemClick(event)
            }
        })

        locationView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                Timber.d("onLocationClicked")
                MultiplyClickPreventor.prevent(locationView)
                onEventLocationClickListener.onEventLocationClick(event)
            }
        })

        // Sends the id with the inverse of the current flag as the requested state. The holder
        // doesn't change isSubscribed itself, so the toggle's look changes only on the next bind.
        containerAttend.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                Timber.d("onAttendClicked")
                onEventAttendItemClickListener.onEventAttendItemClick(event.id, !event.isSubscribed)
            }
        })
    }
}
