/*
 * Builds the Blueberry-styled booking confirmation screen by overriding hooks of
 * BaseBookingConfirmFragment that supply the layout, the services adapter and the payment panel,
 * and that set up and fill the views. newInstance packs the calendar item and staff id into the
 * fragment arguments. The overrides tint buttons and icons with the menu controller's brand color
 * and show a total price only when currencies are configured. They also swap button styles when
 * the payment method changes, while the presenter formats the total.
 */
package com.ralvevex.app883.fragment.booking.confirm

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.app883.fragment.booking.confirm.paymentpanel.BlueberryPaymentPanelFragment
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.recycler.adapter.booking.confirmservice.BlueberryBookingConfirmServiceAdapter
import com.ralvevex.app883.util.ColorButtonHelper
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.isVisible
import com.ralvevex.app883.util.stylefactory.borderedButtonBg
import com.ralvevex.app883.view.coupon.BlueberryCouponView

import timber.log.Timber

class BlueberryBookingConfirmFragment : BaseBookingConfirmFragment() {

    companion object {

        val TAG = BlueberryBookingConfirmFragment::class.java.simpleName

        /**
         * Both values go into the arguments Bundle under fixed string keys, and whatever reads
         * them back must use the same keys, so renaming one here breaks that lookup.
         */
        fun newInstance(calendarItem: CalendarItem, selectedStaffId: Int): BlueberryBookingConfirmFragment {
            val result = BlueberryBookingConfirmFragment()

            val arguments = Bundle()
            arguments.putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
            arguments.putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)
            result.arguments = arguments

            return result
        }
    }

    /**
     * These are resolved from the inflated layout by id through the view delegate, so they are
     * only usable once the fragment's view exists.
     */
    private val statusBar: View by view(R.id.status_bar)
    private val totalTimePriceIcon: ImageView by view(R.id.total_time_price_icon)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_booking_confirm_blueberry
    }

    override fun getServicesAdapter() = BlueberryBookingConfirmServiceAdapter(menuController)

    override fun initViews(calendarItem: CalendarItem) {
        super.initViews(calendarItem)

        // The layout's coupon view must be a BlueberryCouponView, because the cast below throws
        // ClassCastException for any other type.
        val brandColor = menuController.brandColor
        couponView.setOnButtonsClickListener(this)
        ColorButtonHelper.setColorSimpleButton(brandColor, confirmButton)
        // context!! throws if the fragment is detached; the icon is tinted the same dark blue-grey
        // that unselected payment buttons use for text.
        ColorFilterHelper.colorifyDrawable(totalTimePriceIcon.drawable, ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))

        (couponView as BlueberryCouponView).setApplyButtonColor(brandColor)
    }

    override fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        super.fillViews(calendarItem, selectedStaffId)

        // The total is shown only when the app config lists at least one currency, and its text is
        // set only then, so a hidden total keeps its old text; updateServices repeats this so the
        // total follows service changes.
        totalPrice.setVisible(!Utils.isEmpty(menuController.appConfigStorage().availableCurrencies()))
        if (totalPrice.isVisible()) {
            totalPrice.text = presenter.getBlueberryTotalPrice(calendarItem)
        }
    }

    /**
     * This mirrors selectCreditCardButton: the chosen button gets a filled brand-color background
     * and white text, and the other gets a brand-color border with dark blue-grey text, so only
     * one looks selected.
     */
    override fun selectCashButton() {
        val brandColor = menuController.brandColor

        ColorButtonHelper.setColorSimpleButton(brandColor, cashButton)
        // 0xffffffff is opaque white in ARGB; as a literal it is a Long above Int range, so
        // toInt() is needed and yields -1.
        cashButton.setTextColor(0xffffffff.toInt())

        creditCardButton.background = borderedButtonBg(creditCardButton.resources, brandColor)
        creditCardButton.setTextColor(ContextCompat.getColor(creditCardButton.context!!, R.color.text_dark_blue_grey))
    }

    override fun selectCreditCardButton() {
        val brandColor = menuController.brandColor

        ColorButtonHelper.setColorSimpleButton(brandColor, creditCardButton)
        creditCardButton.setTextColor(0xffffffff.toInt())

        cashButton.background = borderedButtonBg(cashButton.resources, brandColor)
        cashButton.setTextColor(ContextCompat.getColor(cashButton.context!!, R.color.text_dark_blue_grey))
    }

    override fun updateServices(calendarItem: CalendarItem) {
        super.updateServices(calendarItem)

        totalPrice.setVisible(!Utils.isEmpty(menuController.appConfigStorage().availableCurrencies()))
        if (totalPrice.isVisible()) {
            totalPrice.text = presenter.getBlueberryTotalPrice(calendarItem)
        }
    }

    /**
     * The total price and deposit are passed to the Blueberry panel unchanged.
     */
    override fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment =
            BlueberryPaymentPanelFragment.newInstance(totalPrice, deposit)
}
