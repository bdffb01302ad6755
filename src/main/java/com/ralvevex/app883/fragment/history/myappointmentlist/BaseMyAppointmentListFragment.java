/*
 * Shows a paged list of the user's appointments with pull-to-refresh, loading more on scroll, and
 * declining an appointment. When the view is created it registers with EventBus, creates the
 * presenter and the recycler, and asks for the first page. Scrolling to the bottom asks for the
 * next page unless the last page has arrived or a request is still running. A
 * DeclineAppointmentEvent opens a confirmation dialog, which stores the chosen appointment and its
 * row and asks the presenter to decline it. The presenter's callbacks then update the adapter, the
 * spinner and the loading flags. Subclasses only choose the layout, which must hold the four bound
 * views.
 */
package com.ralvevex.app883.fragment.history.myappointmentlist;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.eventbus.ErrorDeletingEvent;
import com.ralvevex.app883.model.eventbus.TryAgainEvent;
import com.ralvevex.app883.model.eventbus.booking.DeclineAppointmentEvent;
import com.ralvevex.app883.model.history.appointment.AppointmentModel;
import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener;
import com.ralvevex.app883.recycler.adapter.history.MyAppointmentListAdapter;
import com.ralvevex.app883.recycler.decoration.LineDividerItemDecorator;
import com.ralvevex.app883.recycler.util.AppointmentDeclineHelper;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ShowErrorSnackbarHelper;
import com.ralvevex.app883.util.TimeUtilsKt;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.builder.ConfirmationDialogBuilder;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

public abstract class BaseMyAppointmentListFragment extends BaseFragment
        implements MyAppointmentListContract.View {

    /**
     * Set by ButterKnife in onCreateView and nulled by unbind in onDestroyView, so these four
     * views may be used only between those two calls.
     */
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.master_fragment_container)
    FrameLayout mRoot;

    @BindView(R.id.card)
    CardView mCard;

    @BindView(R.id.touch_list)
    RecyclerView mRecycler;

    /**
     * Host activity, set in onAttach; it supplies the brand colour, the request manager given to
     * the presenter, and the app settings read on decline.
     */
    private MenuController mMenuController;

    private MyAppointmentListContract.Presenter mPresenter;
    private MyAppointmentListAdapter mAdapter;
    /**
     * The pending decline, from the positive dialog button until onAppointmentDeclined; both
     * fields are null when nothing is pending, which is why the position is a nullable Integer.
     */
    private AppointmentModel mAppointmentToDecline;
    private Integer mAppointmentToDeclinePosition;

    private Unbinder mUnbinder;

    /**
     * True from getAppointmentsPaginationInfo until the success or error callback, so
     * bottom-scroll events during a request start no second page load.
     */
    private boolean mIsLoading;
    /**
     * Copied from each response's isLast; once true, bottom scrolling stops paging until a later
     * response reports otherwise.
     */
    private boolean mIsLast;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host must act as a MenuController, since every later step reads it.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Registering here and unregistering in onDestroyView limits event delivery to the view's
        // lifetime, so the handlers can touch the bound views.
        EventBus.getDefault().register(this);

        // A new presenter for each view, so its page cursor starts out empty each time.
        mPresenter = new MyAppointmentListPresenter(this, mMenuController);

        initRefreshLayout();
        initRecycler();
        // The first page goes straight to the presenter, so unlike a refresh it leaves the spinner
        // off and mIsLoading false.
        mPresenter.requestMyAppointmentsPaginationInfo(false);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        // The fragment is its own refresh listener because the contract's View extends
        // OnRefreshListener; a pull reloads from the first page.
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycler() {
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.recycler_profile_line_divider);
        mRecycler.addItemDecoration(new LineDividerItemDecorator(divider));

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layout);

        mAdapter = new MyAppointmentListAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);

        // Gives the scroll listener the layout manager and the callback to run when the list end
        // is reached.
        mRecycler.addOnScrollListener(
                new RecyclerBottomScrolledListener(layout, this::recyclerBottomReached));
    }

    private void recyclerBottomReached() {
        // Example: after a page with isLast false, and with no request running, reaching the
        // bottom loads the next page; while mIsLoading is true, further bottom events are ignored.
        if (!mIsLast && !mIsLoading) {
            getAppointmentsPaginationInfo(true);
        }
    }

    /**
     * isPagination true continues after the presenter's cursor; false resets the cursor so the
     * answer replaces the list.
     */
    private void getAppointmentsPaginationInfo(boolean isPagination) {
        mPresenter.requestMyAppointmentsPaginationInfo(isPagination);
        mRefreshLayout.setRefreshing(true);
        mIsLoading = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Hides the spinner while paused; mIsLoading is left as it is, so a running request still
        // blocks extra page loads until its callback arrives.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.destroyDrawingCache();
        mRefreshLayout.clearAnimation();
    }

    @Override
    public void onRefresh() {
        getAppointmentsPaginationInfo(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter and the event subscription before the views are unbound, in that
        // order.
        mRecycler.setAdapter(null);
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    /**
     * MAIN delivery runs this on the UI thread, so it can show toasts and dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeclineAppointmentReceived(DeclineAppointmentEvent event) {
        Timber.d("onDeclineAppointmentReceived");
        AppointmentModel appointment = event.appointment();

        // The cancellation window from the app settings is turned into hours for the message, and
        // no dialog is shown.
        if (!appointment.isAbleToCancel()) {
            long millis = mMenuController.appConfigStorage().appSettings().bookingCancellationTimeMs();
            long hours = TimeUtilsKt.msToHours(millis);
            String cantCancel = getString(R.string.CANT_DECLINE_BEFORE_TIME, hours);
            ShowToastHelper.show(getContext(), cantCancel, ToastType.INFO);
            return;
        }

        showWouldLikeToDeclineDialog(appointment, event.position());
    }

    private void showWouldLikeToDeclineDialog(AppointmentModel model, final int position) {
        Timber.d("showWouldLikeToDeclineDialog");
        ConfirmationDialogBuilder dialogBuilder = new ConfirmationDialogBuilder(getContext(),
                mMenuController);
        dialogBuilder
                .setDescription(R.string.WOULD_LIKE_TO_DECLINE)
                .setNegativeButton(R.string.CANCEL, Dialog::dismiss)
                .setPositiveButton(R.string.DECLINE, v -> {
                    v.dismiss();
                    mAppointmentToDecline = model;
                    mAppointmentToDeclinePosition = position;
                    mPresenter.requestDeclineBooking(model.getReferenceNumber());
                })
                .show();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onAppointmentDeclined() {
        // Does nothing unless a decline is pending; both fields are cleared at the end, so a
        // repeated success callback is a no-op.
        if ((mAppointmentToDecline != null) && (mAppointmentToDeclinePosition != null)) {
            Timber.d("onAppointmentDeclined, id " + mAppointmentToDecline.getBookingInfoId()
                    + ", pos " + mAppointmentToDeclinePosition);
            ShowToastHelper.show(getContext(), R.string.APPOINTMENT_WAS_DECLINED,
                    ToastType.SUCCESS);
            updateDeclinedStatus(mAppointmentToDeclinePosition);
            // The booking date is read as a UTC time and turned into epoch milliseconds for the
            // calendar dialog.
            long appointmentTime = mAppointmentToDecline
                    .getBookingDate()
                    .toDateTime(DateTimeZone.UTC)
                    .getMillis();
            AppointmentDeclineHelper.showDeclineCalendarDialog(getContext(), appointmentTime);
            mAppointmentToDecline = null;
            mAppointmentToDeclinePosition = null;
        }
    }

    private void updateDeclinedStatus(int position) {
        mAdapter.declineAppointment(position);
    }

    /**
     * Shared by the paging and decline error paths. It clears the loading flag and the spinner so
     * paging can run again, posts ErrorDeletingEvent, and shows a snackbar whose action posts
     * TryAgainEvent.
     */
    @Override
    public void showErrorToast(@StringRes Integer messageId, String text) {
        Timber.d("showErrorToast");
        mIsLoading = false;
        mRefreshLayout.setRefreshing(false);
        EventBus.getDefault().post(new ErrorDeletingEvent());
        ShowErrorSnackbarHelper.showSnackbar(mRoot, messageId, text,
                v -> EventBus.getDefault().post(new TryAgainEvent()));
    }

    @Override
    public void onAppointmentPaginationInfoRequestSuccess(PaginationResponse<AppointmentModel> response,
                                                          boolean isPagination) {
        Timber.d("onAppointmentListReceived");
        mRefreshLayout.setRefreshing(false);

        mIsLoading = false;
        // Overwritten on every success, including refreshes, so a refresh can start paging again.
        mIsLast = response.isLast();

        List<AppointmentModel> data = response.getData();

        // An empty first page hides the card and leaves the adapter's old rows in place; an empty
        // later page changes nothing visible.
        if (Utils.isEmpty(data)) {
            if (!isPagination) {
                mCard.setVisibility(View.GONE);
            }
        } else {
            mCard.setVisibility(View.VISIBLE);

            // Later pages go to updateAppointments and first pages to setAppointments, matching
            // the presenter's cursor reset for non-pagination requests.
            if (isPagination) {
                mAdapter.updateAppointments(data);
            } else {
                mAdapter.setAppointments(data);
            }
        }
    }

    /**
     * The layout must contain swipe_layout, master_fragment_container, card and touch_list, since
     * the binding class requires all four.
     */
    protected abstract int getLayoutId();
}
