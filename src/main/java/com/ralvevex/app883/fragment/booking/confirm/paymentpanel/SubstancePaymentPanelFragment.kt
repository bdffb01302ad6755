/*
 * Shows the booking total price and the deposit as two tappable panels and lets one of them look
 * chosen. newInstance stores both amounts in the fragment arguments. initViews writes the
 * formatted amounts into the panels and wires their clicks to the base class handlers.
 * selectTotalPrice and selectDeposit are mirror images: each gives one panel the filled brand
 * gradient and white text, and the other an outline and dark blue-grey text.
 */
package com.ralvevex.app883.fragment.booking.confirm.paymentpanel

import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.ralvevex.app883.R
import com.ralvevex.app883.util.PriceFormatter
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.stylefactory.substanceButtonBg
import com.ralvevex.app883.util.stylefactory.substanceButtonStrokeBg

class SubstancePaymentPanelFragment : BasePaymentPanelFragment() {

    private val containerTotalPrice: ConstraintLayout by view(R.id.container_total_price)
    private val containerDeposit: ConstraintLayout by view(R.id.container_deposit)
    private val labelTotalPrice: TextView by view(R.id.total_price_label)
    private val valueTotalPrice: TextView by view(R.id.total_price_value)
    private val labelDeposit: TextView by view(R.id.deposit_label)
    private val valueDeposit: TextView by view(R.id.deposit_value)

    companion object {
        // Both amounts go in as doubles under the literal keys "EXTRA_TOTAL_PRICE" and
        // "EXTRA_DEPOSIT". Any code that reads these arguments must use exactly these strings.
        fun newInstance(totalPrice: Double, deposit: Double): SubstancePaymentPanelFragment =
                SubstancePaymentPanelFragment().apply {
                    arguments = Bundle().apply {
                        putDouble("EXTRA_TOTAL_PRICE", totalPrice)
                        putDouble("EXTRA_DEPOSIT", deposit)
                    }
                }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_booking_payment_panel_substance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // confirmButton and menuController come from the base class. The confirm button always
        // gets the filled gradient, whichever panel is selected.
        confirmButton.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun initViews(totalPrice: Double, deposit: Double) {
        valueTotalPrice.text = PriceFormatter.format(menuController.currency, totalPrice)

        // The deposit panel is hidden only when the deposit equals exactly 0.0, so 0.01 still
        // shows it. Its text is filled in either way.
        containerDeposit.setVisible(deposit != 0.0)
        valueDeposit.text = PriceFormatter.format(menuController.currency, deposit)

        // Taps are only forwarded to onTotalPriceClicked and onDepositClicked. These views do no
        // selection styling themselves.
        containerTotalPrice.setOnClickListener { onTotalPriceClicked() }
        containerDeposit.setOnClickListener { onDepositClicked() }
    }

    override fun selectTotalPrice() {
        val brandGradient = menuController.brandGradient
        // Every call restyles both panels, so the result does not depend on which panel was
        // selected before.
        containerDeposit.background = substanceButtonStrokeBg(resources, brandGradient)
        containerTotalPrice.background = substanceButtonBg(resources, brandGradient)
        // context!! throws if the fragment is detached, so this method may only be called while it
        // is attached.
        labelDeposit.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))
        valueDeposit.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))
        labelTotalPrice.setTextColor(Color.WHITE)
        valueTotalPrice.setTextColor(Color.WHITE)
    }

    override fun selectDeposit() {
        val brandGradient = menuController.brandGradient
        containerDeposit.background = substanceButtonBg(resources, brandGradient)
        containerTotalPrice.background = substanceButtonStrokeBg(resources, brandGradient)
        labelDeposit.setTextColor(Color.WHITE)
        valueDeposit.setTextColor(Color.WHITE)
        labelTotalPrice.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))
        valueTotalPrice.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))
    }

}
