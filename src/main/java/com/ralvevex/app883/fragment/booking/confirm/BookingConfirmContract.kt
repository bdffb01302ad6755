/*
 * Defines both sides of the booking confirmation screen: an abstract Presenter that takes user
 * actions and formats totals, and a View that reports progress, results and errors. The View also
 * listens to coupon buttons and to the payment panel's confirm button, so clicks from those
 * widgets reach it directly. The Presenter has matching handlers, and outcomes come back through
 * the View's onRequest callbacks or showPaymentPanel.
 */
package com.ralvevex.app883.fragment.booking.confirm

import android.app.Activity
import android.support.annotation.StringRes

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.shop.coupon.CouponModel
import com.ralvevex.app883.model.shop.purchase.PurchaseResponse
import com.ralvevex.app883.view.coupon.BaseCouponView

interface BookingConfirmContract {

    abstract class Presenter : BasePresenter() {

        abstract fun findDiscountedServices(couponModel: CouponModel)

        abstract fun applyBookingCoupon(couponText: String)

        abstract fun onConfirmButtonClicked(comment: String, coupon: String)

        abstract fun onCashButtonClicked()

        abstract fun onCreditCardButtonClicked()

        abstract fun onPanelConfirmButtonClicked(comment: String,
                                                 coupon: String,
                                                 isFull: Boolean)

        /**
         * These are two formats of the total for the same calendar item, and the Blueberry
         * fragment shows getBlueberryTotalPrice.
         */
        abstract fun getSubstanceTotalPrice(calendarItem: CalendarItem): String

        abstract fun getBlueberryTotalPrice(calendarItem: CalendarItem): String

        abstract fun runPayment(activity: Activity,
                                menuController: MenuController,
                                response: PurchaseResponse)
    }

    interface View : OnDrawerOptionEnabled,
            BaseCouponView.OnButtonsClickListener,
            BasePaymentPanelFragment.OnConfirmButtonClickListener {

        fun showConfirmButtonProgress()

        fun updateServices(calendarItem: CalendarItem)

        /**
         * The response is nullable, so implementations must cope with success that carries no
         * purchase body.
         */
        fun onRequestBookingConfirmSuccess(response: PurchaseResponse?)

        /**
         * Either a string resource id or a raw message may arrive, and both are nullable, so
         * implementations decide which one to show.
         */
        fun onRequestBookingConfirmError(@StringRes errorId: Int?, errorMsg: String?)

        fun onRequestApplyCouponSuccess(couponModel: CouponModel)

        fun onRequestApplyCouponError(@StringRes errorId: Int?, errorMsg: String?)

        /**
         * The amounts are raw Doubles that the Blueberry fragment passes unchanged to
         * getPaymentPanelInstance when building the panel.
         */
        fun showPaymentPanel(totalPrice: Double, deposit: Double)
    }
}
