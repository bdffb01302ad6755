/*
 * Drives a booking calendar screen that lists staff, recommended dates, dates and free times for
 * one service plus optional additional services. In onViewCreated it sets up listeners, builds the
 * presenter from the arguments, adjusts the views, fetches the current month, sets up each list
 * and then requests the calendar. The presenter answers through the contract callbacks. On success
 * the fragment shows the list page, fills the adapters, and calls fetchDates and then a free-times
 * fetch. Subclasses supply the layout, presenter, adapters, times list and toolbar title.
 */
package com.ralvevex.app883.fragment.booking.calendar.fragment

import android.app.Activity
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.v4.widget.SwipeRefreshLayout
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
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.app883.fragment.booking.calendar.presenter.BaseBookingCalendarPresenter
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.model.booking.single.FullCalendar
import com.ralvevex.app883.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.app883.recycler.adapter.booking.date.BaseBookingDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.recommendeddate.BaseRecommendedDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.staff.BaseBookingStaffAdapter
import com.ralvevex.app883.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType

import kotlin.jvm.JvmStatic

import timber.log.Timber

abstract class BaseBookingCalendarFragment : BaseFragment(),
        BookingCalendarContract.View {

    companion object {
        @JvmStatic
        val TAG: String = BaseBookingCalendarFragment::class.java.simpleName!!
        /**
         * Argument keys read in onViewCreated: the service id as an int and the additional ids as
         * an integer ArrayList.
         */
        const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        const val EXTRA_ADDITIONAL_SERVICE_IDS = "EXTRA_ADDITIONAL_SERVICE_IDS"
        /**
         * Index of the ViewFlipper child holding the lists; shown after both a successful response
         * and an error.
         */
        private const val RECYCLER_VIEW_CHILD_ID = 1
    }

    protected val toolbar: Toolbar by view(com.google.android.gms.R.id.toolbar)

    protected val viewFlipper: ViewFlipper by view(R.id.calendar_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val recyclerStaff: RecyclerView by view(R.id.recycler_staff)
    protected val recyclerRecommendedDates: RecyclerView by view(R.id.recycler_recommended_dates)
    protected val recyclerDates: RecyclerView by view(R.id.recycler_date)
    protected val recyclerTimes: RecyclerView by view(R.id.recycler_time)

    protected val monthView: TextView by view(R.id.month)
    protected val nextButton: Button by view(R.id.next_button)

    /**
     * Assigned in onViewCreated, so getPresenter or any callback reached before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: BookingCalendarContract.Presenter
    /**
     * Set in onAttach from the host activity, which must therefore act as a MenuController.
     */
    protected lateinit var menuController: MenuController

    protected lateinit var bookingStaffAdapter: BaseBookingStaffAdapter
    protected lateinit var bookingRecommendedDatesAdapter: BaseRecommendedDateAdapter
    protected lateinit var bookingDatesAdapter: BaseBookingDateAdapter
    /**
     * Protected and assigned in initDatesRecycler; this class never reads it afterwards.
     */
    protected lateinit var dateLayoutManager: LinearLayoutManager

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    abstract fun getLayoutRes(): Int

    override fun getPresenter(): BasePresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        // Safe to run before presenter is assigned because the click lambda reads presenter only
        // when the button is pressed.
        initListeners()

        // Fails with a NullPointerException if the fragment was created without arguments.
        val args = arguments!!
        val serviceId = args.getInt(EXTRA_SERVICE_ID)
        val additionalServiceIds: List<Int> = args.getIntegerArrayList(EXTRA_ADDITIONAL_SERVICE_IDS)
        presenter = getBookingCalendarPresenter(serviceId, additionalServiceIds)

        // Runs after presenter is built, so overrides can use it.
        initViewsByAdditionalServiceIds(serviceId, additionalServiceIds)

        // Needs only monthView, so it can run before the adapters exist.
        presenter.fetchCurrentMonth()

        initStaffRecycler()
        initRecommendedDatesRecycler()
        initDatesRecycler()
        initTimesRecycler()

        refreshLayout.setColorSchemeColors(menuController.getBrandColor())
        refreshLayout.setOnRefreshListener(this)
        // Kept last because the success callbacks write into the lateinit adapters, which must
        // already be set up.
        presenter.requestCalendar()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        val title = presenter.serverTitle()
        val defaultTitle = getString(R.string.CATEGORY)
        // Falls back to the CATEGORY string when the presenter's title is empty.
        setToolbarTitle(if (Utils.isEmpty(title)) defaultTitle else title)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        // Stops the spinner so it does not stay visible if a request is still pending when the
        // screen pauses.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun isDrawerEnabled() = false

    abstract fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>): BaseBookingCalendarPresenter

    @CallSuper
    protected open fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        // The staff picker shows only when no additional services were passed; for example, an
        // empty list makes it visible, and a list of [5, 7] hides it.
        recyclerStaff.setVisible(additionalServiceIds.isEmpty())
    }

    /**
     * Horizontal staff list with spacing decoration; the adapter comes from getStaffAdapter, so
     * subclasses control the item type.
     */
    private fun initStaffRecycler() {
        recyclerStaff.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerStaff.layoutManager = layoutManager
        recyclerStaff.addItemDecoration(BookingSubstanceSpaceItemDecoration(recyclerStaff.context))
        bookingStaffAdapter = getStaffAdapter()
        recyclerStaff.adapter = bookingStaffAdapter
    }

    abstract fun getStaffAdapter(): BaseBookingStaffAdapter

    private fun initRecommendedDatesRecycler() {
        recyclerRecommendedDates.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerRecommendedDates.layoutManager = layoutManager
        recyclerRecommendedDates.addItemDecoration(BookingSubstanceSpaceItemDecoration(recyclerRecommendedDates.context))
        bookingRecommendedDatesAdapter = getRecommendedDatesAdapter()
        recyclerRecommendedDates.adapter = bookingRecommendedDatesAdapter
    }

    abstract fun getRecommendedDatesAdapter(): BaseRecommendedDateAdapter

    @CallSuper
    protected open fun initDatesRecycler() {
        recyclerDates.setHasFixedSize(true)
        dateLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerDates.layoutManager = dateLayoutManager
        bookingDatesAdapter = getDatesAdapter()
        recyclerDates.adapter = bookingDatesAdapter
    }

    abstract fun getDatesAdapter(): BaseBookingDateAdapter

    abstract fun initTimesRecycler()

    @CallSuper
    protected open fun initListeners() {
        nextButton.setOnClickListener {
            Timber.d("onNextButtonClick")
            val calendarItem = presenter.getSelectedCalendarItem()
            // With a selected item it opens booking confirmation with the selected staff id;
            // otherwise it shows a SELECT_DATE error toast and stays on this screen.
            if (calendarItem != null) {
                menuController.getNavigationController().goBookingConfirm(presenter.getSelectedCalendarItem(),
                        presenter.getSelectedStaffId())
            } else ShowToastHelper.show(context, R.string.SELECT_DATE, ToastType.ERROR)
        }
    }

    /**
     * Swipe-to-refresh repeats the full calendar request, and each result callback turns the
     * spinner off again.
     */
    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestCalendar()
    }

    /**
     * Default path: staff are filled from the appointment, fillRecommendedDates triggers
     * fetchDates, and then the free times for the current staff selection are fetched.
     */
    override fun onRequestDefaultFullCalendarSuccess(response: FullCalendar) {
        showRecyclerViews()
        bookingStaffAdapter.setBookingStaffs(response.appointment.staffs)
        fillRecommendedDates(response.recommendedDates)
        presenter.fetchDefaultFreeTimes()
    }

    /**
     * Suggested path leaves the staff adapter untouched and fetches the suggested free times
     * instead.
     */
    override fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar) {
        showRecyclerViews()
        fillRecommendedDates(response.recommendedDates)
        presenter.fetchSuggestedFreeTimes()
    }

    private fun showRecyclerViews() {
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
    }

    /**
     * Each call, whether from a success callback or from the presenter, also triggers fetchDates.
     */
    override fun fillRecommendedDates(recommendedDates: List<RecommendedDate>) {
        bookingRecommendedDatesAdapter.setRecommendedDates(recommendedDates)
        presenter.fetchDates()
    }

    /**
     * Switches to the list page on error too, so the flipper does not stay on another child.
     */
    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingConfirmError")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        ErrorHelper.showToast(context, errorId, errorMsg)
    }

    override fun updateCurrentMonth(month: String) {
        monthView.text = month
    }

    override fun onBookingStaffItemClick(staffId: Int, position: Int) {
        Timber.d("onBookingStaffItemClick")
        // Selection is marked in the adapter before the presenter stores the id, and free times
        // are then reloaded for that staff member.
        bookingStaffAdapter.selectItem(position)
        presenter.setSelectedStaffId(staffId)
        presenter.fetchDefaultFreeTimes()
    }

    override fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int) {
        Timber.d("onRecommendedDateItemClick")
        bookingRecommendedDatesAdapter.selectItem(position)
        // Only scrolls the dates list to the position holding the recommended date's value; it
        // does not change the date selection.
        recyclerDates.smoothScrollToPosition(bookingDatesAdapter.getItemPositionByValue(recommendedDate.date))
    }

    abstract fun setToolbarTitle(title: String)
}
