/*
 * Drives the booking confirmation screen: the view reports which payment button was pressed, and
 * confirming then either posts the booking at once (cash) or first opens a payment panel showing
 * total and deposit (credit card), whose own confirm posts it with the chosen full/partial flag.
 * The booking request pairs each service of the held calendar item with a staff id and time slot
 * by index. runPayment takes a purchase response and routes it to a web payment page or an in-app
 * AliPay flow. Applied coupons replace the held calendar item with discounted prices, so later
 * totals use them.
 */
package com.ralvevex.app883.fragment.booking.confirm

import android.app.Activity
import android.support.annotation.StringRes

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.fragment.shop.alipay.AliPayPaymentContract
import com.ralvevex.app883.fragment.shop.alipay.AliPayPaymentPresenter
import com.ralvevex.app883.model.Price
import com.ralvevex.app883.model.booking.AppointmentType
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.booking.payment.BookingPaymentInfo
import com.ralvevex.app883.model.booking.payment.PaymentType
import com.ralvevex.app883.model.booking.requestmodel.BookingConfirmModel
import com.ralvevex.app883.model.booking.requestmodel.BookingConfirmRequestModel
import com.ralvevex.app883.model.shop.coupon.CouponModel
import com.ralvevex.app883.model.shop.purchase.PaymentProviderType
import com.ralvevex.app883.model.shop.purchase.PurchaseResponse
import com.ralvevex.app883.util.CurrencyUtils
import com.ralvevex.app883.util.DurationUtils
import com.ralvevex.app883.util.PriceFormatter
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType

import timber.log.Timber

class BookingConfirmPresenter(private val view: BookingConfirmContract.View,
                              private val menuController: MenuController,
                              private var calendarItem: CalendarItem,
                              private val selectedStaffId: Int) : BookingConfirmContract.Presenter() {

    companion object {
        /**
         * Sentinel compared in getStaffId to mean that no staff member was chosen.
         */
        private const val NO_SELECTED_STAFF_ID = -1
        /**
         * Amount added to a total for a service that has no price or deposit in the current
         * currency.
         */
        private const val DEFAULT_PRICE_VALUE = 0.0
        private const val TAG = "BookingConfirmPresenter"
    }

    private val requestManager: RequestManager = menuController.requestManager
    /**
     * Set only by the cash and credit card handlers; onConfirmButtonClicked reads it, so one of
     * those buttons must be handled first or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentType: PaymentType

    override fun onCashButtonClicked() {
        paymentType = PaymentType.CASH
    }

    override fun onCreditCardButtonClicked() {
        paymentType = PaymentType.CREDIT_CARD
    }

    /**
     * Empty coupon text becomes null so no coupon is sent; cash bookings always post with isFull
     * true, while credit card only opens the panel with totals in the current currency.
     */
    override fun onConfirmButtonClicked(comment: String, coupon: String) {
        if (paymentType == PaymentType.CASH) {
            view.showConfirmButtonProgress()
            confirmBooking(comment, coupon.takeIf { it.isNotEmpty() }, true)
        } else if (paymentType == PaymentType.CREDIT_CARD) {
            view.showPaymentPanel(calculateTotalPrice(calendarItem), calculateDeposit(calendarItem))
        }
    }

    /**
     * Confirm from the payment panel, where the user picks whether to pay in full; the payment
     * type set earlier is sent unchanged.
     */
    override fun onPanelConfirmButtonClicked(comment: String, coupon: String, isFull: Boolean) {
        view.showConfirmButtonProgress()
        confirmBooking(comment, coupon.takeIf { it.isNotEmpty() }, isFull)
    }

    private fun confirmBooking(comment: String, coupon: String?, isFull: Boolean) {
        Timber.d("confirmBooking")
        // The appointment type comes from the first service only; first() throws if the calendar
        // item has no services.
        val appointType = if (calendarItem.services.first().isGroupAppointment) {
            AppointmentType.Group
        } else {
            AppointmentType.Individual
        }
        val paymentInfo = BookingPaymentInfo(paymentType, menuController.currency.id(), isFull)
        // One model per service, with idx picking the matching staff and times entries, so staffs
        // (when a staff id is needed) and times need at least as many entries as services.
        val bookingPostModels = mutableListOf<BookingConfirmModel>().apply {
            calendarItem.services.forEachIndexed { idx, service ->
                add(BookingConfirmModel(
                        service.id,
                        getStaffId(idx),
                        calendarItem.times[idx]
                ))
            }
        }
        val request = BookingConfirmRequestModel(appointType, comment, coupon, paymentInfo, bookingPostModels)
        addSubscription(requestManager.confirmBooking(request,
                object : ResponseSubscriber<PurchaseResponse>() {
                    // The response is passed to the view as is, and its type allows it to be null.
                    override fun onSuccess(response: PurchaseResponse?) {
                        Timber.d("confirmBooking, onSuccess")
                        view.onRequestBookingConfirmSuccess(response)
                    }

                    override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                        Timber.e("confirmBooking, onError")
                        view.onRequestBookingConfirmError(errorId, errorMsg)
                    }
                }))
    }

    override fun applyBookingCoupon(couponText: String) {
        // The coupon is checked against the ids of every service in the booking; a CouponModel on
        // success is what findDiscountedServices later expects.
        val serviceIds = calendarItem.services.map { service -> service.id }
        addSubscription(requestManager.applyBookingCoupon(couponText, serviceIds,
                object : ResponseSubscriber<CouponModel>() {
                    override fun onSuccess(response: CouponModel) {
                        Timber.d("applyBookingCoupon, onSuccess")
                        view.onRequestApplyCouponSuccess(response)
                    }

                    override fun onError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String) {
                        Timber.e("applyBookingCoupon, onError")
                        view.onRequestApplyCouponError(errorId, errorMsg)
                    }
                }))
    }

    /**
     * Uses the menuController argument rather than the field; every provider except ALI_PAY opens
     * the web payment page with the response's redirect URL.
     */
    override fun runPayment(activity: Activity, menuController: MenuController, response: PurchaseResponse) {
        when (response.paymentProviderType) {
            PaymentProviderType.CREDIT_GUARD,
            PaymentProviderType.PAY_PAL,
            PaymentProviderType.NONE,
            PaymentProviderType.VISA,
            PaymentProviderType.LIQ_PAY -> menuController.navigationController.goWebPayment(response.redirectUrl(), false)
            PaymentProviderType.ALI_PAY -> runAliPayPayment(activity, response)
        }
    }

    /**
     * A throwaway AliPay presenter whose view navigates to the approved page on success and, on
     * error, shows a generic error toast, leaving the message unused.
     */
    private fun runAliPayPayment(activity: Activity, response: PurchaseResponse) {
        val presenter = AliPayPaymentPresenter(object : AliPayPaymentContract.View {
            override fun onAlipayPaymentSuccess() {
                menuController.navigationController.goWebPaymentApproved(false)
            }

            override fun onAlipayPaymentError(message: String) {
                ShowToastHelper.show(activity, activity.getString(R.string.ERROR), ToastType.ERROR)
            }

            override fun getContext(): Activity {
                return activity
            }
        })
        presenter.runPayment(activity, response.parameters)
    }

    /**
     * Null only when no staff was selected and the item has exactly one staff, so every service is
     * then posted without a staff id; otherwise the staff at the service's position is used.
     */
    private fun getStaffId(position: Int): Int? {
        return if (selectedStaffId == NO_SELECTED_STAFF_ID && calendarItem.staffs.size == 1) {
            null
        } else {
            calendarItem.staffs[position].id
        }
    }

    /**
     * Sums each service's first price in the current currency; e.g. services priced 50 and 30 in
     * it plus one priced only in another currency give 80.0.
     */
    private fun calculateTotalPrice(calendarItem: CalendarItem): Double = calendarItem.services
            .filter { service -> service.prices.isNotEmpty() }
            .sumByDouble { service ->
                service.prices.firstOrNull { it.currencyId() == CurrencyUtils.currentCurrency(menuController).id() }
                        ?.value() ?: DEFAULT_PRICE_VALUE
            }

    /**
     * Same summing as the total price, but over deposits, so a service with no deposit in the
     * current currency adds 0.0.
     */
    private fun calculateDeposit(calendarItem: CalendarItem): Double = calendarItem.services
            .filter { service -> service.deposits.isNotEmpty() }
            .sumByDouble { service ->
                service.deposits.firstOrNull { it.currencyId() == CurrencyUtils.currentCurrency(menuController).id() }
                        ?.value() ?: DEFAULT_PRICE_VALUE
            }

    /**
     * Replacing calendarItem makes later total price calculations and the view see the discounted
     * prices.
     */
    override fun findDiscountedServices(couponModel: CouponModel) {
        val services = calendarItem.services.map { fetchServiceDiscount(it, couponModel) }
        calendarItem = calendarItem.copy(services = services)
        view.updateServices(calendarItem)
    }

    /**
     * Services absent from the coupon's applicantIds come back unchanged; a percent discount takes
     * precedence over fixed amounts, and oldPrices keeps the prices from before the discount.
     */
    private fun fetchServiceDiscount(bookingService: BookingService, couponModel: CouponModel): BookingService {
        if (!couponModel.applicantIds.contains(bookingService.id)) {
            return bookingService
        }
        val prices = if (couponModel.percentDiscountAmount != null) {
            fetchServiceDiscountByPercent(bookingService, couponModel)
        } else {
            fetchServiceDiscountByPriceValue(bookingService, couponModel)
        }
        return bookingService.copy(prices = prices, oldPrices = bookingService.prices)
    }

    private fun fetchServiceDiscountByPercent(bookingService: BookingService, couponModel: CouponModel) =
            bookingService.prices.map { price ->
                Price(price.value() - price.value() / 100 * couponModel.percentDiscountAmount!!, price.currencyId())
            }

    private fun fetchServiceDiscountByPriceValue(bookingService: BookingService, couponModel: CouponModel) =
            bookingService.prices.map { price ->
                val currency = couponModel.discounts.firstOrNull { it.currencyId == price.currencyId() }
                        ?: return@map price
                Price(price.value() - currency.value, price.currencyId())
            }

    override fun getBlueberryTotalPrice(calendarItem: CalendarItem): String {
        val price = calculateTotalPrice(calendarItem)
        // Durations of all services are added; e.g. 30 and 45 give 75, which DurationUtils turns
        // into the displayed text.
        val duration = calendarItem.services.fold(0) { sum, service -> sum + service.duration }
        // Result reads as duration, " / ", then the total formatted in the current currency.
        return DurationUtils.getBookingServiceDuration(menuController.activity, duration) + " / " +
                PriceFormatter.format(CurrencyUtils.currentCurrency(menuController), price)
    }

    /**
     * Same total as getBlueberryTotalPrice but without the duration part.
     */
    override fun getSubstanceTotalPrice(calendarItem: CalendarItem): String {
        return PriceFormatter.format(CurrencyUtils.currentCurrency(menuController),
                calculateTotalPrice(calendarItem))
    }
}
