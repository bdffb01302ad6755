/*
 * Styles the booking confirmation screen in the Substance look by overriding hooks of
 * BaseBookingConfirmFragment. The brand gradient from menuController colors the confirm button,
 * the cash and credit card buttons and the coupon apply button. The total price text comes from
 * presenter.getSubstanceTotalPrice. The initViews, fillViews and updateServices overrides call the
 * base version first, then restyle or rewrite what it set. The payment choice is shown in a
 * SubstancePaymentPanelFragment, and newInstance packs the calendar item and staff id into the
 * fragment arguments.
 */
package com.ralvevex.app883.fragment.booking.confirm

import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.app883.fragment.booking.confirm.paymentpanel.SubstancePaymentPanelFragment
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.recycler.adapter.booking.confirmservice.SubstanceBookingConfirmServiceAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.app883.view.coupon.SubstanceCouponView
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceBookingConfirmFragment : BaseBookingConfirmFragment() {
    
    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Runs after super.onViewCreated, so the base setup is done before the Substance toolbar
        // is wired to the base toolbar and menuController.
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }
    
    override fun initViews(calendarItem: CalendarItem) {
        super.initViews(calendarItem)
        val brandGradient = menuController.brandGradient
        // The gradient background replaces the base styling. The next line casts couponView to
        // SubstanceCouponView, so the layout must supply that type or the cast throws
        // ClassCastException.
        confirmButton.background = substanceButtonBg(resources, brandGradient)
        (couponView as SubstanceCouponView).setApplyButtonColors(brandGradient)
    }
    
    override fun getServicesAdapter(): SubstanceBookingConfirmServiceAdapter
        = SubstanceBookingConfirmServiceAdapter(menuController)
    
    override fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        super.fillViews(calendarItem, selectedStaffId)
        // Set after the base fill, so the Substance total replaces any price text the base wrote.
        // updateServices repeats this so the total follows service changes.
        totalPrice.text = presenter.getSubstanceTotalPrice(calendarItem)
    }
    
    /**
     * Mirror of selectCreditCardButton. The chosen button gets a filled gradient and white text,
     * and the other gets a gradient stroke and dark blue-grey text, so only one looks selected.
     */
    override fun selectCashButton() {
        val brandGradient = menuController.brandGradient
        creditCardButton.background = substanceButtonStrokeBg(creditCardButton.resources, brandGradient)
        creditCardButton.setTextColor(ContextCompat.getColor(creditCardButton.context, R.color.text_dark_blue_grey))
        cashButton.background = substanceButtonBg(cashButton.resources, brandGradient)
        cashButton.setTextColor(Color.WHITE)
    }
    
    override fun selectCreditCardButton() {
        val brandGradient = menuController.brandGradient
        creditCardButton.background = substanceButtonBg(creditCardButton.resources, brandGradient)
        creditCardButton.setTextColor(Color.WHITE)
        cashButton.background = substanceButtonStrokeBg(cashButton.resources, brandGradient)
        cashButton.setTextColor(ContextCompat.getColor(cashButton.context, R.color.text_dark_blue_grey))
    }
    
    override fun updateServices(calendarItem: CalendarItem) {
        super.updateServices(calendarItem)
        totalPrice.text = presenter.getSubstanceTotalPrice(calendarItem)
    }
    
    /**
     * Supplies the Substance-styled panel; both amounts go straight to its newInstance.
     */
    override fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment {
        return SubstancePaymentPanelFragment.newInstance(totalPrice, deposit)
    }
    
    override fun getLayoutRes(): Int
        = R.layout.fragment_booking_confirm_substance
    
    companion object {
        
        private const val TAG = "SubstanceBookingConfirmFragment"
        
        fun getTAG(): String {
            return TAG
        }
        
        fun newInstance(calendarItem: CalendarItem, selectedStaffId: Int): SubstanceBookingConfirmFragment {
            val fragment = SubstanceBookingConfirmFragment()
            val b = Bundle()
            // The keys are literal strings here, so any code that reads these arguments has to use
            // the same spellings.
            b.putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
            b.putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)
            fragment.arguments = b
            return fragment
        }
    }
}
