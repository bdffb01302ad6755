/*
 * Abstract base for a screen that lists the booking services of one category and hands most work
 * to a presenter. onAttach takes the host activity as a MenuController. onViewCreated builds the
 * presenter from the category id in the arguments, sets up the list with a subclass-supplied
 * adapter and requests the services. The same request runs again on each swipe refresh. Success
 * and error callbacks stop the spinner and flip to the list. A tapped service either opens the
 * booking calendar or becomes the selected service. Subclasses supply the layout, adapter and
 * toolbar title handling.
 */
package com.ralvevex.app883.fragment.booking.services

import android.app.Activity
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.recycler.adapter.booking.service.BaseBookingServiceAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.PlaceholderView
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseBookingServicesFragment : BaseFragment(), BookingServicesContract.View {

    protected val toolbar: Toolbar by view(R.id.toolbar)
    
    /**
     * Set in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var menuController: MenuController
    
    /**
     * Created in onViewCreated, so onResume, onRefresh and getPresenter depend on that having run
     * first.
     */
    protected lateinit var presenter: BookingServicesContract.Presenter
    
    protected val viewFlipper: ViewFlipper by view(R.id.service_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.service_list)
    protected val placeholder: PlaceholderView by view(R.id.empty_placeholder)
    
    protected lateinit var recyclerAdapter: BaseBookingServiceAdapter
    
    companion object {
        val TAG: String = BaseBookingServicesFragment::class.java.simpleName
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        /**
         * Index of the list child inside the ViewFlipper. The flipper shows child 0 until the
         * first response arrives.
         */
        private const val RECYCLER_VIEW_CHILD_ID = 1
    }
    
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")
        // This runs before onViewCreated, which needs menuController for the presenter, the brand
        // colors and navigation.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // arguments!! throws if the fragment was created without arguments. getInt returns 0 when
        // EXTRA_CATEGORY_ID is absent.
        val categoryId = arguments!!.getInt(EXTRA_CATEGORY_ID)
        presenter = BookingServicesPresenter(this, menuController, categoryId)
        
        placeholder.setColor(menuController.brandColor)
        
        recycler.setHasFixedSize(true)
        recycler.setEmptyView(placeholder)
        val layoutManager = LinearLayoutManager(activity)
        recycler.setLayoutManager(layoutManager)
        // The adapter comes from the subclass hook. It must be stored before any presenter
        // callback calls setBookingServices or selectItem on it.
        recyclerAdapter = recyclerAdapter()
        recycler.adapter = recyclerAdapter
        
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
        
        // The request is sent each time the view is created. Its outcome arrives through
        // onRequestBookingServicesSuccess or onRequestBookingServicesError.
        presenter.requestBookingServices()
    }
    
    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        val serverTitle = presenter.serverTitle()
        val defaultTitle = getString(R.string.SERVICES)
        // The title is recomputed on every resume. The server title wins unless Utils.isEmpty
        // rejects it, in which case the SERVICES string resource is used.
        val title = if (!Utils.isEmpty(serverTitle)) 
            serverTitle 
        else defaultTitle
        
        setToolbarTitle(title)
    }

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestBookingServices()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Resets the refresh indicator and its animation when leaving, so it is not left spinning
        // on return.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun onRequestBookingServicesSuccess(bookingServices: List<BookingService>) {
        Timber.d("onRequestBookingServicesSuccess")
        refreshLayout.isRefreshing = false
        // Both success and error switch to the list child. After an error the list's empty
        // placeholder text is shown.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()

        recyclerAdapter.setBookingServices(bookingServices)
    }

    override fun onRequestBookingServicesError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingServicesError")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        ErrorHelper.showToast(context, errorId, errorMsg)
    }

    /**
     * Subclasses that override this must call super so navigation and selection still happen.
     */
    @CallSuper
    override fun onBookingServiceItemClick(bookingService: BookingService, position: Int) {
        Timber.d("onBookingServiceItemClick, bookingService = $bookingService")
        // A service without additional services goes straight to the calendar with an empty extras
        // list. Otherwise it becomes the selected service: with id 5 selected, tapping id 5 does
        // nothing, while tapping id 7 stores 7, highlights its row and scrolls to it.
        if (bookingService.additionalServices.isEmpty()) {
            menuController.navigationController
                    .goBookingCalendar(bookingService.id, ArrayList())
        } else {
            if (presenter.getServiceId() != bookingService.id) {
                presenter.setServiceId(bookingService.id)
                recyclerAdapter.selectItem(position)
                recycler.smoothScrollToPosition(position)
            }
        }
    }
    
    abstract fun setToolbarTitle(title: String)
    
    abstract fun recyclerAdapter(): BaseBookingServiceAdapter
    
    abstract fun getLayoutRes(): Int

    /**
     * BaseFragment gets the presenter through this, which is valid only after onViewCreated.
     */
    override fun getPresenter(): BasePresenter = presenter
}
