/*
 * Shows one event's details in the Blueberry style, building on BaseEventDetailsFragment. It
 * styles the toolbar and status bar, adds a date line, a share container and a location container,
 * and colours the attend button from the menu controller's brand colour. initViews sets the attend
 * button's look once from event.isSubscribed. onSubscribeSuccess or onUnSubscribeSuccess redraw it
 * after the presenter's request succeeds, so these three places must produce matching states.
 * Share taps go to the presenter, while location taps open MapActivity directly.
 */
package com.ralvevex.app883.fragment.events.details

import android.graphics.Color
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.maps.MapActivity
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.MultiplyClickPreventor
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.getDefaultDate

import timber.log.Timber

class BlueberryEventDetailsFragment : BaseEventDetailsFragment() {

    private val statusBar by view<View>(R.id.status_bar)
    private val dateView by view<TextView>(R.id.date)
    private val containerShare by view<LinearLayout>(R.id.container_share)
    private val containerLocation by view<LinearLayout>(R.id.container_location)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the toolbar and status bar are styled before the
        // base class's own view setup runs.
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun fillData(event: Event) {
        super.fillData(event)
        dateView.text = getDefaultDate(event.startDate)
        // Replaces the location text with the full address. The date sits in its own view here,
        // unlike the Substance layout, which merges date and address into one line.
        locationView.text = event.location.address()
    }

    override fun initViews(event: Event) {
        super.initViews(event)
        val brandColor: Int = menuController.brandColor
        // The stroke takes the brand colour in both states; only the fill, icon and text colours
        // swap between subscribed and unsubscribed.
        ColorFilterHelper.colorifyBackgroundStroke(containerAttend, brandColor)
        if (event.isSubscribed) {
            initAttendTextView(brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
        } else {
            initAttendTextView(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
            // The icon is tinted only in the unsubscribed state, where it sits on a white fill and
            // so takes the brand colour itself; onUnSubscribeSuccess repeats this step.
            ColorFilterHelper.colorifyDrawable(attendIconView.drawable, brandColor)
        }
    }

    public override fun setListeners(event: Event) {
        super.setListeners(event)

        containerShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Timber.d("onShareClicked")
                MultiplyClickPreventor.prevent(containerShare)
                presenter.shareEvent(this@BlueberryEventDetailsFragment, event)
            }
        })

        containerLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Timber.d("onLocationClicked")
                MultiplyClickPreventor.prevent(containerLocation)
                MapActivity.start(context, event.location, 1)
            }
        })
    }

    /**
     * Applies one attend-button state: the container shape's fill colour, the icon, the label and
     * the label colour. Example: subscribed with brand colour B gives fill B, the attended icon
     * and ATTENDING in white; unsubscribed gives a white fill, the attend icon and ATTEND in B.
     */
    private fun initAttendTextView(containerAttendColor: Int, @DrawableRes drawableRes: Int, @StringRes textRes: Int, textColor: Int) {
        ColorFilterHelper.colorifyBackgroundShape(containerAttend, containerAttendColor)
        // context!! throws if the fragment is not attached, so this must only run while it is.
        attendIconView.setImageDrawable(ContextCompat.getDrawable(context!!, drawableRes))
        attendTextView.text = attendTextView.context.getString(textRes)
        attendTextView.setTextColor(textColor)
    }

    override fun onSubscribeSuccess() {
        initAttendTextView(menuController.brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
    }

    override fun onUnSubscribeSuccess() {
        val brandColor = menuController.brandColor
        initAttendTextView(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
        ColorFilterHelper.colorifyDrawable(attendIconView.drawable, brandColor)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_event_details_blueberry

    companion object {
        fun newInstance(eventId: Long): BlueberryEventDetailsFragment {
            val blueberryEventDetailsFragment = BlueberryEventDetailsFragment()
            val args = Bundle()
            // SubstanceEventDetailsFragment.newInstance uses the same literal key, so both
            // variants hand over the id the same way.
            args.putLong("EXTRA_EVENT_ID", eventId)
            blueberryEventDetailsFragment.arguments = args
            return blueberryEventDetailsFragment
        }
    }
}
