/*
 * Blueberry form of the appointment details screen. It supplies its own layout, a toolbar setup
 * that also styles a separate status bar view, and its own divider drawable. It adds one line that
 * combines the total duration with the formatted total price. Deposit and discount amounts are
 * formatted in the appointment's currency and wrapped in labelled strings, with the deposit using
 * the shipping label.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.ToolbarInitializer;

public class BlueberryMyAppointmentInfoFragment extends BaseMyAppointmentInfoFragment {

    @BindView(R.id.blueberry_status_bar)
    View mStatusBar;
    @BindView(R.id.appointment_total_info)
    TextView mAppointmentTotalInfo;

    /**
     * Builds the fragment with its id bundle, as onViewCreated requires.
     */
    public static BlueberryMyAppointmentInfoFragment newInstance(int appointmentId) {
        BlueberryMyAppointmentInfoFragment fragment = new BlueberryMyAppointmentInfoFragment();
        fragment.setArguments(putBundleData(appointmentId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_appointment_info_blueberry;
    }

    @Override
    protected void initToolbar() {
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
    }

    @Override
    protected void initContent(AppointmentModel model) {
        // super runs first so mAppointment and the shared views are set before the total line is
        // added.
        super.initContent(model);
        mAppointmentTotalInfo.setText(getString(R.string.TOTAL_APPOINTMENT_INFO_BLUEBERRY, model.getDuration(),
                PriceFormatter.format(model.getCurrency(), model.getPrice())));
    }

    @Override
    protected String getDepositAmountText() {
        // Reads mAppointment, which is only valid once super.initContent has assigned it.
        return getString(R.string.SHIPPING_WITH_TEXT, PriceFormatter.format(mAppointment.getCurrency(), mAppointment.getDeposit()));
    }

    @Override
    protected String getDiscountAmountText() {
        return getString(R.string.DISCOUNT_WITH_TEXT, PriceFormatter.format(mAppointment.getCurrency(), mAppointment.getDiscount()));
    }

    @Override
    protected int getDrawableDividerId() {
        return R.drawable.recycler_profile_line_divider_blueberry;
    }
}
