/*
 * Shows one event's details in the Substance style on top of BaseEventDetailsFragment. A custom
 * toolbar layout carries the title, the location line also carries the start date, and a share
 * icon and the location text act as tap targets. The attend button uses gradient-based
 * StateListDrawable backgrounds from the style factory, filled when subscribed and stroked
 * otherwise. initViews draws the initial state from event.isSubscribed and the subscribe callbacks
 * redraw it after the presenter succeeds, so all three must agree.
 */
package com.ralvevex.app883.fragment.events.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.maps.MapActivity
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.util.MultiplyClickPreventor
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceEventDetailsFragment : BaseEventDetailsFragment() {

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val share by view<ImageView>(R.id.share)

    override fun setToolbarTitle(title: String) {
        // The title goes to the custom layout, not to the base toolbar field.
        substanceToolbar.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toolbar wiring happens before super.onViewCreated, so it is in place before the base
        // class's own setup.
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun fillData(event: Event) {
        super.fillData(event)
        // Formats the date as month abbreviation and day. For example, a start on the 5th of March
        // shows "Mar 05, " followed by the address in an English locale. The string concatenation
        // is why SetTextI18n is suppressed.
        locationView.text = event.startDate.toString("MMM dd") + ", " + event.location.address()
    }

    override fun initViews(event: Event) {
        super.initViews(event)
        if (event.isSubscribed) {
            initContainerAttend(substanceButtonBg(
                    resources, menuController.brandGradient), R.drawable.ic_event_substance_attended, R.string.ATTENDING,
                    Color.WHITE)
        } else {
            // The unsubscribed state uses the stroked background and the primary Substance text
            // colour instead of white.
            val bgContainerAttend = substanceButtonStrokeBg(resources, menuController.brandGradient)
            initContainerAttend(bgContainerAttend, R.drawable.ic_event_substance_attend, R.string.ATTEND,
                    ContextCompat.getColor(context!!, R.color.text_primary_substance))
        }
    }

    public override fun setListeners(event: Event) {
        super.setListeners(event)

        share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Timber.d("onShareClicked")
                MultiplyClickPreventor.prevent(share)
                presenter.shareEvent(this@SubstanceEventDetailsFragment, event)
            }
        })

        // The location text itself is the tap target here, unlike Blueberry's separate location
        // container.
        locationView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Timber.d("onLocationClicked")
                MultiplyClickPreventor.prevent(locationView)
                MapActivity.start(context, event.location, 1)
            }
        })
    }

    /**
     * Sets the whole attend-button state: background drawable, icon, label and label colour.
     * Unlike the Blueberry version, it replaces the background rather than tinting the existing
     * one.
     */
    private fun initContainerAttend(bgContainerAttend: StateListDrawable, @DrawableRes attendIcon: Int, @StringRes attendText: Int, attendColor: Int) {
        containerAttend.background = bgContainerAttend
        // context!! requires the fragment to be attached when this runs.
        attendIconView.setImageDrawable(ContextCompat.getDrawable(context!!, attendIcon))
        attendTextView.text = attendTextView.context.getString(attendText)
        attendTextView.setTextColor(attendColor)
    }

    override fun onSubscribeSuccess() {
        initContainerAttend(substanceButtonBg(resources, menuController.brandGradient),
                R.drawable.ic_event_substance_attended, R.string.ATTENDING, Color.WHITE)
    }

    /**
     * Builds a fresh stroke background on each call rather than reusing one, matching the
     * unsubscribed branch of initViews.
     */
    override fun onUnSubscribeSuccess() {
        val bgContainerAttend = substanceButtonStrokeBg(resources, menuController.brandGradient)
        initContainerAttend(bgContainerAttend, R.drawable.ic_event_substance_attend, R.string.ATTEND,
                ContextCompat.getColor(context!!, R.color.text_primary_substance))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_event_details_substance

    companion object {

        private val TAG = SubstanceEventDetailsFragment::class.java.canonicalName!!

        fun newInstance(eventId: Long): SubstanceEventDetailsFragment {
            val substanceEventDetailsFragment = SubstanceEventDetailsFragment()
            val args = Bundle()
            // Uses the same argument key as BlueberryEventDetailsFragment.newInstance.
            args.putLong("EXTRA_EVENT_ID", eventId)
            substanceEventDetailsFragment.arguments = args
            return substanceEventDetailsFragment
        }
    }
}
