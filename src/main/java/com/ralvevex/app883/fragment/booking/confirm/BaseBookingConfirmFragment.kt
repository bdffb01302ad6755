/*
 * Runs the booking confirmation screen. It shows the chosen services, the staff member and the
 * payment choice, then hands user actions to a BookingConfirmPresenter, which answers through the
 * View callbacks below. Subclasses supply the layout, the services adapter, the payment panel and
 * how the cash and card buttons look when selected. onViewCreated wires the listeners and the
 * recycler, builds the presenter from the fragment arguments, and only then runs initViews and
 * fillViews. The confirm area is a ViewFlipper that switches between its button and a progress
 * view, and the confirm success and error callbacks both switch it back to the button.
 */
package com.ralvevex.app883.fragment.booking.confirm

import android.app.Activity
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.design.widget.TextInputEditText
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.activity.menu.PaymentCompletionHelper
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.shop.coupon.CouponModel
import com.ralvevex.app883.model.shop.purchase.PurchaseResponse
import com.ralvevex.app883.recycler.adapter.booking.confirmservice.BaseBookingConfirmServiceAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType
import com.ralvevex.app883.view.coupon.BaseCouponView

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

abstract class BaseBookingConfirmFragment : BaseFragment(), BookingConfirmContract.View {

    companion object {
        val TAG = BaseBookingConfirmFragment::class.java.simpleName

        const val EXTRA_CALENDAR_ITEM = "EXTRA_CALENDAR_ITEM"
        const val EXTRA_SELECTED_STAFF_ID = "EXTRA_SELECTED_STAFF_ID"

        /**
         * These are ViewFlipper child indexes, so the layout must place the confirm button first
         * and the progress view second.
         */
        private const val VIEW_FLIPPER_DISPLAY_BUTTON = 0
        private const val VIEW_FLIPPER_DISPLAY_PROGRESS = 1

        /**
         * This is the only value treated as "no staff chosen". Any other id, including 0, shows
         * the first staff of the calendar item.
         */
        private const val NO_SELECTED_STAFF_ID = -1
    }

    protected lateinit var menuController: MenuController

    protected lateinit var presenter: BookingConfirmContract.Presenter
    protected lateinit var panelFragment: BasePaymentPanelFragment

    protected lateinit var bookingConfirmServicesAdapter: BaseBookingConfirmServiceAdapter

    protected val toolbar: Toolbar by view(com.google.android.gms.R.id.toolbar)
    protected val recyclerServices: RecyclerView by view(R.id.recycler_services)
    protected val totalPrice: TextView by view(R.id.total_time_price)
    protected val staffImage: CircleImageView by view(R.id.staff_image)
    protected val staffName: TextView by view(R.id.staff_name)
    protected val comment: TextInputEditText by view(R.id.comment)
    protected val cashButton: Button by view(R.id.cash)
    protected val creditCardButton: Button by view(R.id.credit_card)
    protected val confirmViewFlipper: ViewFlipper by view(R.id.button_view_flipper)
    protected val confirmButton: Button by view(R.id.confirm_button_booking)
    protected val couponView: BaseCouponView by view(R.id.coupon_view)

    abstract fun getServicesAdapter(): BaseBookingConfirmServiceAdapter
    abstract fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun getPresenter(): BasePresenter = presenter

    override fun isDrawerEnabled() = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")

        // menuController is set here, before onViewCreated and the later callbacks read it.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // The listeners only read presenter when clicked, so it may still be unassigned here. It
        // must be assigned before initViews, because initViews calls it straight away and an
        // unassigned lateinit property would throw.
        initListeners()
        initServicesRecycler()

        // With no arguments, `!!` throws. If the staff id is absent, getInt returns 0, which
        // counts as a selected staff.
        val args = arguments!!
        val calendarItem: CalendarItem = args.getParcelable(EXTRA_CALENDAR_ITEM)
        val selectedStaffId = args.getInt(EXTRA_SELECTED_STAFF_ID)

        presenter = BookingConfirmPresenter(this, menuController, calendarItem, selectedStaffId)

        initViews(calendarItem)
        fillViews(calendarItem, selectedStaffId)
    }

    @CallSuper
    open fun initViews(calendarItem: CalendarItem) {
        val appSettings = menuController.appConfigStorage().appSettings()

        // This is true if at least one service has a non-empty price list. If every service has an
        // empty price list, both payment buttons are hidden.
        val hasServicesWithPrice = calendarItem.services.any { !it.prices.isEmpty() }

        cashButton.setVisible(appSettings.isCashPaymentAvailable() && hasServicesWithPrice)
        creditCardButton.setVisible(appSettings.isCreditCardPaymentAvailable() && hasServicesWithPrice)

        // Cash is preselected when both methods are available. The presenter is told even if the
        // buttons were hidden above. When neither method is available, nothing is selected.
        if (appSettings.isCashPaymentAvailable()) {
            selectCashButton()
            presenter.onCashButtonClicked()
        } else if (appSettings.isCreditCardPaymentAvailable()) {
            selectCreditCardButton()
            presenter.onCreditCardButtonClicked()
        }
    }

    private fun initListeners() {
        cashButton.setOnClickListener { _ ->
            Timber.d("onCashButtonClicked")
            selectCashButton()
            presenter.onCashButtonClicked()
        }

        creditCardButton.setOnClickListener { _ ->
            Timber.d("onCreditCardButtonClicked")
            selectCreditCardButton()
            presenter.onCreditCardButtonClicked()
        }

        // Sends the comment and coupon code as they are at click time.
        confirmButton.setOnClickListener { _ ->
            Timber.d("onConfirmButtonClicked")
            presenter.onConfirmButtonClicked(comment.text.toString(), couponView.getCouponCode())
        }
    }

    abstract fun selectCashButton()
    abstract fun selectCreditCardButton()

    private fun initServicesRecycler() {
        recyclerServices.setHasFixedSize(true)
        recyclerServices.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        bookingConfirmServicesAdapter = getServicesAdapter()
        recyclerServices.adapter = bookingConfirmServicesAdapter
    }

    /**
     * Subclasses overriding this must call super, which loads the adapter data and the staff
     * header.
     */
    @CallSuper
    protected open fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        bookingConfirmServicesAdapter.setData(calendarItem)

        // A chosen staff always shows the first entry of calendarItem.staffs. If that list is
        // empty, first() throws NoSuchElementException.
        if (selectedStaffId != NO_SELECTED_STAFF_ID) {
            menuController.imageDownloader.downloadArtyGeekImage(calendarItem.staffs.first().image, R.drawable.placeholder_user_image, staffImage)
            staffName.text = calendarItem.staffs.first().name
        } else {
            staffImage.setImageResource(R.drawable.placeholder_user_image)
            staffName.text = getString(R.string.ANY)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        toolbar.title = getString(R.string.CONFIRMATION)
    }

    /**
     * When Utils.isEmpty reports the coupon text empty, an error toast is shown and the presenter
     * is never asked.
     */
    override fun onApplyButtonClicked(couponText: String) {
        if (Utils.isEmpty(couponText)) {
            ShowToastHelper.show(context, R.string.ERROR_COUPON_CODE_IS_INVALID, ToastType.ERROR)
            return
        }

        presenter.applyBookingCoupon(couponText)
    }

    override fun onRequestBookingConfirmSuccess(response: PurchaseResponse?) {
        // The button is restored before branching, so it comes back whether the booking completes
        // here or goes on to payment.
        confirmViewFlipper.displayedChild = VIEW_FLIPPER_DISPLAY_BUTTON
        // A null response, or one where both redirectUrl() and parameters are empty, finishes the
        // booking directly. A response with a redirect URL goes through presenter.runPayment
        // instead.
        if (response == null || (Utils.isEmpty(response.redirectUrl()) && Utils.isEmpty(response.parameters))) {
            PaymentCompletionHelper.onBookingCompleted(menuController)
        } else {
            presenter.runPayment(menuController.activity, menuController, response)
        }
    }

    override fun onRequestBookingConfirmError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingConfirmError")
        ErrorHelper.showToast(context, errorId, errorMsg)
        confirmViewFlipper.displayedChild = VIEW_FLIPPER_DISPLAY_BUTTON
    }

    /**
     * The coupon view is marked verified first. The presenter then works out the discounted
     * services, and updated data can come back through updateServices.
     */
    override fun onRequestApplyCouponSuccess(couponModel: CouponModel) {
        couponView.onCouponVerifySuccess()
        presenter.findDiscountedServices(couponModel)
    }

    override fun onRequestApplyCouponError(errorId: Int?, errorMsg: String?) {
        ErrorHelper.showToast(context, errorId, errorMsg)
        couponView.onCouponVerifyError()
    }

    /**
     * This replaces the adapter data with the given item, for example after a coupon discount.
     */
    override fun updateServices(calendarItem: CalendarItem) {
        bookingConfirmServicesAdapter.setData(calendarItem)
    }

    override fun showConfirmButtonProgress() {
        confirmViewFlipper.displayedChild = VIEW_FLIPPER_DISPLAY_PROGRESS
    }

    override fun showPaymentPanel(totalPrice: Double, deposit: Double) {
        // A new panel replaces any earlier one on each call. This fragment is its listener, so the
        // panel's choice comes back through onConfirmButtonClicked(isFull).
        panelFragment = getPaymentPanelInstance(totalPrice, deposit)
        panelFragment.setOnConfirmButtonClickListener(this)
        panelFragment.show(fragmentManager, BasePaymentPanelFragment.getTAG())
    }

    /**
     * Called by the payment panel. isFull carries the user's choice between the panel's two
     * payment options, and it is passed on to the presenter unchanged.
     */
    override fun onConfirmButtonClicked(isFull: Boolean) {
        Timber.d("onConfirmButtonClicked, isFull = $isFull")
        // The panel is dismissed before the presenter is called. That uses the panelFragment from
        // the last showPaymentPanel, which must already have run.
        panelFragment.dismiss()
        presenter.onPanelConfirmButtonClicked(comment.text.toString(), couponView.getCouponCode(), isFull)
    }
}
