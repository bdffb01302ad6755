/*
 * Blueberry-styled payment panel that shows the total and deposit choices as two buttons colored
 * with the single brand color. The base onViewCreated runs first, calling initViews and
 * selectTotalPrice, and then the confirm button is tinted. Each choice button forwards its tap to
 * a base handler. That handler calls back into selectTotalPrice or selectDeposit here to swap the
 * filled and bordered styles.
 */
package com.ralvevex.app883.fragment.booking.confirm.paymentpanel

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import com.ralvevex.app883.R
import com.ralvevex.app883.util.ColorButtonHelper
import com.ralvevex.app883.util.PriceFormatter
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.stylefactory.borderedButtonBg

class BlueberryPaymentPanelFragment : BasePaymentPanelFragment() {

    private val totalPriceView by view<Button>(R.id.total_price)
    private val depositView by view<Button>(R.id.deposit)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tinted after super, so it follows the base setup of the confirm button.
        ColorButtonHelper.setColorSimpleButton(menuController.brandColor, confirmButton)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(totalPrice: Double, deposit: Double) {
        totalPriceView.text = "${getString(R.string.BOOKING_TOTAL_PRICE)} ${PriceFormatter.format(menuController.currency, totalPrice)}"
        totalPriceView.setOnClickListener { onTotalPriceClicked() }
        // Hidden when the deposit is exactly 0.0. For example, newInstance(120.0, 0.0) shows only
        // the total, so isFull stays true. The hidden button still gets its text and listener.
        setVisible(depositView, deposit != 0.0)
        depositView.text = "${getString(R.string.BOOKING_DEPOSIT)} ${PriceFormatter.format(menuController.currency, deposit)}"
        depositView.setOnClickListener { onDepositClicked() }
    }

    /**
     * Filled brand color and white text mark the chosen button, while the other gets a
     * brand-colored border and dark blue-grey text; selectDeposit is the mirror.
     */
    override fun selectTotalPrice() {
        val brandColor = menuController.brandColor
        ColorButtonHelper.setColorSimpleButton(brandColor, totalPriceView)
        totalPriceView.setTextColor(Color.WHITE)
        depositView.background = borderedButtonBg(depositView.resources, brandColor)
        depositView.setTextColor(ContextCompat.getColor(depositView.context, R.color.text_dark_blue_grey))
    }

    override fun selectDeposit() {
        val brandColor = menuController.brandColor
        ColorButtonHelper.setColorSimpleButton(brandColor, depositView)
        depositView.setTextColor(Color.WHITE)
        totalPriceView.background = borderedButtonBg(totalPriceView.resources, brandColor)
        totalPriceView.setTextColor(ContextCompat.getColor(totalPriceView.context, R.color.text_dark_blue_grey))
    }

    override fun getLayoutRes() = R.layout.fragment_booking_payment_panel_blueberry

    companion object {

        fun newInstance(totalPrice: Double, deposit: Double): BlueberryPaymentPanelFragment {
            val fragment = BlueberryPaymentPanelFragment()
            val args = Bundle()
            // Uses the base class constants that onViewCreated reads back.
            args.putDouble(EXTRA_TOTAL_PRICE, totalPrice)
            args.putDouble(EXTRA_DEPOSIT, deposit)
            fragment.arguments = args
            return fragment
        }
    }
}
