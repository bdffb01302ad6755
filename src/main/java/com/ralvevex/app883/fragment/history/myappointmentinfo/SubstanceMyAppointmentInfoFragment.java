/*
 * Substance form of the appointment details screen. It supplies its own layout, a custom toolbar
 * layout set up together with the base toolbar, and its own divider drawable. It fills separate
 * text views for total duration and total price. Deposit and discount appear as bare formatted
 * amounts with no label string.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import android.widget.TextView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.util.PriceFormatter;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceMyAppointmentInfoFragment extends BaseMyAppointmentInfoFragment {

    @BindView(R.id.substance_toolbar)
    SubstanceToolbarLayout mSubstanceToolbar;

    @BindView(R.id.appointment_total_duration)
    TextView mAppointmentTotalDuration;
    @BindView(R.id.appointment_total_price)
    TextView mAppointmentTotalPrice;

    /**
     * Builds the fragment with its id bundle, as onViewCreated requires.
     */
    public static SubstanceMyAppointmentInfoFragment newInstance(int appointmentId) {
        SubstanceMyAppointmentInfoFragment fragment = new SubstanceMyAppointmentInfoFragment();
        fragment.setArguments(putBundleData(appointmentId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_appointment_info_substance;
    }

    @Override
    protected void initToolbar() {
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    protected void initContent(AppointmentModel model) {
        // super runs first so mAppointment and the shared views are filled before the totals are
        // set.
        super.initContent(model);
        mAppointmentTotalDuration.setText(getString(R.string.TOTAL_APPOINTMENT_DURATION, model.getDuration()));
        // The price is formatted in the appointment's currency and shown with no label.
        mAppointmentTotalPrice.setText(PriceFormatter.format(model.getCurrency(), model.getPrice()));
    }

    @Override
    protected String getDepositAmountText() {
        // Unlike the Blueberry form, the amount is not wrapped in a label string.
        return PriceFormatter.format(mAppointment.getCurrency(), mAppointment.getDeposit());
    }

    @Override
    protected String getDiscountAmountText() {
        return PriceFormatter.format(mAppointment.getCurrency(), mAppointment.getDiscount());
    }

    @Override
    protected int getDrawableDividerId() {
        return R.drawable.recycler_profile_line_divider_substance;
    }
}
