/*
 * Shows the details of one booked appointment and lets the user decline it, while subclasses
 * supply the layout, toolbar setup, divider drawable and the deposit and discount text. The
 * appointment id travels in the arguments bundle built by putBundleData. onViewCreated reads it,
 * creates the presenter, sets up the toolbar, lists and decline button, and then asks the
 * presenter for the appointment. The presenter answers through onAppointmentReceived, which flips
 * to the content child and fills the views through initContent, or through showErrorToast.
 * Declining runs from the button click to a confirmation dialog, then a presenter request, then
 * onAppointmentDeclined, which leaves the screen.
 */
package com.ralvevex.app883.fragment.history.myappointmentinfo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.model.history.appointment.AppointmentService;
import com.ralvevex.app883.model.history.appointment.AppointmentStaff;
import com.ralvevex.app883.recycler.adapter.profile.MyBookingServiceAdapter;
import com.ralvevex.app883.recycler.adapter.profile.MyBookingStaffAdapter;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;
import com.ralvevex.app883.recycler.util.AppointmentDeclineHelper;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.TimeUtilsKt;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.builder.ConfirmationDialogBuilder;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import java.util.List;

import org.joda.time.DateTimeZone;

import timber.log.Timber;

public abstract class BaseMyAppointmentInfoFragment extends BaseFragment implements MyAppointmentInfoContract.View {

    public static final String TAG = "BaseMyAppointmentInfoFragment";
    /**
     * Bundle key shared by putBundleData and onViewCreated; if the two ever differ, the id read
     * back falls to getInt's default of 0.
     */
    private static final String APPOINTMENT_ID_EXTRA = "APPOINTMENT_ID_EXTRA";

    /**
     * Index of the ViewFlipper child shown once any response arrives, whether it succeeded or
     * failed.
     */
    private static final int CONTENT_CHILD = 1;

    /**
     * Host activity cast in onAttach. It also supplies the presenter's request manager, the button
     * template and app settings, and later steps use it without null checks.
     */
    protected MenuController mMenuController;
    private MyAppointmentInfoContract.Presenter mPresenter;

    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.appointment_id)
    TextView mAppointmentId;
    @BindView(R.id.appointment_date)
    TextView mAppointmentDate;
    @BindView(R.id.deposit_amount)
    TextView mDepositAmount;
    @BindView(R.id.discount_amount)
    TextView mDiscountAmount;
    @BindView(R.id.decline_booking_button)
    Button mDeclineBookingBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.service_recycler)
    RecyclerView mServiceRecycler;
    @BindView(R.id.staff_recycler)
    RecyclerView mStaffRecycler;

    private Unbinder mUnbinder;
    
    private MyBookingServiceAdapter mRecyclerAdapterService;
    private MyBookingStaffAdapter mRecyclerAdapterStaff;
    
    /**
     * Null until the first successful response reaches initContent. The subclass deposit and
     * discount text builders read it, so they may only run after it is assigned.
     */
    protected AppointmentModel mAppointment;

    /**
     * Subclass newInstance factories wrap the id here, so the key always matches what
     * onViewCreated reads.
     */
    protected @NonNull static Bundle putBundleData(int appointmentId) {
        Bundle bundle = new Bundle();
        bundle.putInt(APPOINTMENT_ID_EXTRA, appointmentId);
        return bundle;
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // getLayoutId picks the subclass layout, and every bound id, including the subclass ones,
        // must exist in that layout.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields again.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Assumes the fragment was built through putBundleData; if the key is absent the id read
        // is 0.
        int appointmentId = getArguments().getInt(APPOINTMENT_ID_EXTRA);
        // A new presenter is created each time the view is created, so a re-created view never
        // reuses the old one.
        mPresenter = new MyAppointmentInfoPresenter(this, mMenuController);
        initToolbar();
        setToolbarTitle();
        initRecyclers();
        initDeclineButton();
        // The request goes last, so the toolbar, recyclers and adapters all exist before a
        // response can reach initContent.
        mPresenter.requestAppointmentInfo(appointmentId);
    }

    private void setToolbarTitle() {
        mToolbar.setTitle(R.string.APPOINTMENTS);
    }

    private void initRecyclers() {
        LinearLayoutManager serviceManagers = new LinearLayoutManager(getActivity());
        LinearLayoutManager staffManagers = new LinearLayoutManager(getActivity());

        mServiceRecycler.setLayoutManager(serviceManagers);
        // Each recycler gets its own decorator built from the subclass drawable, so both lists
        // share the same divider look.
        mServiceRecycler.addItemDecoration(new LineDividerItemDecorator(ContextCompat.getDrawable(getContext(), getDrawableDividerId())));

        mStaffRecycler.setLayoutManager(staffManagers);
        mStaffRecycler.addItemDecoration(new LineDividerItemDecorator(ContextCompat.getDrawable(getContext(), getDrawableDividerId())));

        mRecyclerAdapterService = new MyBookingServiceAdapter(mMenuController);
        mServiceRecycler.setAdapter(mRecyclerAdapterService);

        mRecyclerAdapterStaff = new MyBookingStaffAdapter(mMenuController);
        mStaffRecycler.setAdapter(mRecyclerAdapterStaff);
    }

    private void initDeclineButton() {
        mMenuController.getMainTemplate().initButton(mDeclineBookingBtn, mMenuController);
    }

    /**
     * Overrides must call super first, because this stores mAppointment, which
     * getDepositAmountText and getDiscountAmountText then read.
     */
    @CallSuper
    protected void initContent(AppointmentModel model) {
        mAppointment = model;
        // The numeric booking id is turned into a string to fill the format placeholder.
        mAppointmentId.setText(getString(R.string.ORDER_ID_WITH_NUMBER, String.valueOf(mAppointment.getBookingId())));
        mAppointmentDate.setText(getString(R.string.ORDER_DATE_WITH_TEXT, TimeUtilsKt.getDefaultDate(mAppointment.getBookingDate())));
        initRecyclerServices(mAppointment.getAppointmentServices());
        initRecyclerStaff(mAppointment.getAppointmentStaffs());
        // These run after mAppointment is assigned above, since the subclass builders depend on
        // it.
        mDepositAmount.setText(getDepositAmountText());
        mDiscountAmount.setText(getDiscountAmountText());

        // Only a status of 0 makes the button visible. Nothing here hides it, so for other
        // statuses its visibility is whatever the layout sets.
        if (mAppointment.getStatus() == 0) {
            mDeclineBookingBtn.setVisibility(View.VISIBLE);
        }
    }

    @LayoutRes
    abstract int getLayoutId();

    abstract void initToolbar();

    protected abstract String getDepositAmountText();
    protected abstract String getDiscountAmountText();
    protected abstract int getDrawableDividerId();

    private void initRecyclerServices(List<AppointmentService> appointmentServices) {
        mRecyclerAdapterService.setModelList(appointmentServices);
    }

    private void initRecyclerStaff(List<AppointmentStaff> appointmentStaff) {
        // An empty staff list hides the whole staff recycler rather than showing an empty list;
        // the adapter then keeps whatever list it had before.
        if (Utils.isEmpty(appointmentStaff)) {
            mStaffRecycler.setVisibility(View.GONE);
        } else {
            mStaffRecycler.setVisibility(View.VISIBLE);
            mRecyclerAdapterStaff.setModelList(appointmentStaff);
        }
    }

    @Override
    public void showErrorToast(@StringRes Integer appError, String serverError) {
        // Flips to the same child as a success would, so the screen leaves its initial child even
        // when a request fails; failed decline requests come through here too.
        mViewFlipper.setDisplayedChild(CONTENT_CHILD);
        ErrorHelper.showToast(getContext(), appError, serverError);
    }

    @Override
    public void onAppointmentDeclined() {
        Timber.d("onAppointmentDeclined");
        // The toast, the status change and the calendar dialog need a loaded appointment, but the
        // screen is closed by the back press in every case.
        if (mAppointment != null) {
            ShowToastHelper.show(getContext(), R.string.APPOINTMENT_WAS_DECLINED, ToastType.SUCCESS);
            mAppointment.setStatusCancelled();

            // The booking date is converted to epoch milliseconds in UTC for the calendar dialog.
            AppointmentDeclineHelper.showDeclineCalendarDialog(getContext(), mAppointment.getBookingDate().toDateTime(DateTimeZone.UTC).getMillis());
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onAppointmentReceived(AppointmentModel model) {
        mViewFlipper.setDisplayedChild(CONTENT_CHILD);
        // The flipper is switched before the views are filled, so content and view state change
        // together.
        initContent(model);
    }

    @OnClick(R.id.decline_booking_button)
    public void onDeclineBookingClicked() {
        // When cancelling is not allowed, an info toast shows the cancellation window from app
        // settings, converted from milliseconds to hours, instead of opening the dialog.
        if (!mAppointment.isAbleToCancel()) {
            String descriptionText = getString(R.string.CANT_DECLINE_BEFORE_TIME,
                    TimeUtilsKt.msToHours(mMenuController.appConfigStorage().appSettings().bookingCancellationTimeMs()));
            ShowToastHelper.show(getContext(), descriptionText, ToastType.INFO);
        } else {
            showWouldLikeToDeclineDialog();
        }
    }

    private void showWouldLikeToDeclineDialog() {
        Timber.d("showWouldLikeToDeclineDialog");
        new ConfirmationDialogBuilder(getContext(), mMenuController)
                .setDescription(R.string.WOULD_LIKE_TO_DECLINE)
                .setNegativeButton(R.string.CANCEL, (dialog) -> dialog.dismiss())
                .setPositiveButton(R.string.DECLINE, (dialog) -> {
                    dialog.dismiss();
                    // The decline request receives the reference number, not the numeric booking
                    // id shown on screen.
                    mPresenter.requestDeclineBooking(mAppointment.getReferenceNumber());
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling it a second time would throw from the binding's
        // unbind.
        mUnbinder.unbind();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null until onViewCreated creates the presenter.
        return mPresenter;
    }
}
