/*
 * Provides the shared bottom-sheet logic for choosing to pay either the full total or only a
 * deposit before confirming a booking. On attach it takes the hosting activity as MenuController.
 * onViewCreated reads both amounts from the arguments, lets the subclass build its views through
 * initViews, marks the total as chosen and arms the confirm button. Subclasses draw the selection
 * in selectTotalPrice and selectDeposit and route taps to onTotalPriceClicked or onDepositClicked,
 * which keep isFull and the attention container in step.
 */
package com.ralvevex.app883.fragment.booking.confirm.paymentpanel

import android.app.Activity
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import timber.log.Timber

abstract class BasePaymentPanelFragment : BottomSheetDialogFragment() {

    protected lateinit var menuController: MenuController
    private lateinit var onConfirmButtonClickListener: OnConfirmButtonClickListener
    protected val confirmButton by view<Button>(R.id.confirm_button_panel)
    protected val containerAttention by view<LinearLayout>(R.id.container_attention)
    /**
     * True means full payment and false means deposit. It starts true to match the default
     * selection made in onViewCreated.
     */
    protected var isFull = true

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")
        // Set at attach time so it is ready for the subclass hooks that run from onViewCreated.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must have been set, as the newInstance factories do; a missing key reads as
        // 0.0.
        initViews(arguments!!.getDouble(EXTRA_TOTAL_PRICE), arguments!!.getDouble(EXTRA_DEPOSIT))
        selectTotalPrice()
        with(confirmButton) {
            isEnabled = true
            setOnClickListener {
                Timber.d("onConfirmButtonClicked")
                // Disabled before notifying so a second tap cannot send another confirmation; it
                // is enabled again only when the view is recreated. The listener is lateinit, so a
                // tap before setOnConfirmButtonClickListener throws.
                confirmButton.isEnabled = false
                onConfirmButtonClickListener.onConfirmButtonClicked(isFull)
            }
        }
    }

    abstract fun initViews(totalPrice: Double, deposit: Double)

    @LayoutRes
    abstract fun getLayoutRes(): Int

    protected fun onTotalPriceClicked() {
        Timber.d("onTotalPriceClicked")
        selectTotalPrice()
        setVisible(containerAttention, false)
        isFull = true
    }

    protected fun onDepositClicked() {
        Timber.d("onDepositClicked")
        selectDeposit()
        // The attention container is visible only while the deposit is chosen.
        setVisible(containerAttention, true)
        isFull = false
    }

    abstract fun selectTotalPrice()

    abstract fun selectDeposit()

    fun setOnConfirmButtonClickListener(onConfirmButtonClickListener: OnConfirmButtonClickListener) {
        this.onConfirmButtonClickListener = onConfirmButtonClickListener
    }

    interface OnConfirmButtonClickListener {

        fun onConfirmButtonClicked(isFull: Boolean)
    }

    companion object {

        private const val TAG = "BasePaymentPanelFragment"

        fun getTAG() = TAG

        const val EXTRA_TOTAL_PRICE = "EXTRA_TOTAL_PRICE"
        const val EXTRA_DEPOSIT = "EXTRA_DEPOSIT"
    }
}
