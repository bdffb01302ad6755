/*
 * Shows a swipe-to-refresh list of booking categories and leaves the layout, the toolbar title and
 * the list adapter to subclasses. Views are bound lazily by id, and the host activity is cast to
 * MenuController on attach. onViewCreated builds the presenter, wires up the recycler and refresh
 * layout, then asks for the first load. Each swipe repeats the request, and the presenter's
 * success or error callback stops the spinner and either fills the adapter or shows a toast. The
 * toolbar title is set again on every resume.
 */
package com.ralvevex.app883.fragment.booking.category

import android.app.Activity
import android.os.Bundle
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
import com.ralvevex.app883.model.booking.BookingCategory
import com.ralvevex.app883.recycler.adapter.booking.category.BaseBookingCategoryAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.PlaceholderView
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

abstract class BaseBookingCategoryFragment : BaseFragment(), BookingCategoryContract.View {

    /**
     * Set in onAttach, so it is ready before onViewCreated builds the presenter and reads the
     * brand colour from it.
     */
    protected lateinit var menuController: MenuController
    protected lateinit var presenter: BookingCategoryContract.Presenter
    /**
     * Kept so the success callback can hand data to the same adapter instance that was given to
     * the recycler.
     */
    private lateinit var recyclerAdapter: BaseBookingCategoryAdapter

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.category_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    protected val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Timber.d("onAttach")
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // A new presenter is built each time the view is created; onResume and onRefresh depend on
        // this having run first.
        presenter = BookingCategoryPresenter(this, menuController)
        placeholder.setColor(menuController.brandColor)

        recycler.setHasFixedSize(true)
        recycler.setEmptyView(placeholder)
        recycler.layoutManager = LinearLayoutManager(activity)
        // Called once per view creation; subclasses build the concrete adapter from
        // menuController.
        recyclerAdapter = recyclerAdapter()
        recycler.adapter = recyclerAdapter
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)

        // This is the initial load; each swipe refresh repeats the same request.
        presenter.requestBookingCategories()
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    abstract fun recyclerAdapter(): BaseBookingCategoryAdapter

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        var title = presenter.serverTitle()
        val defaultTitle = getString(R.string.CATEGORIES)
        // If Utils.isEmpty reports the server title as empty, the CATEGORIES string is used
        // instead; otherwise the server text is shown.
        if (Utils.isEmpty(title)) {
            title = defaultTitle
        }
        setToolbarTitle(title)
    }

    abstract fun setToolbarTitle(title: String)

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestBookingCategories()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        // Stops the spinner if a request is still running when the fragment pauses, so it is not
        // left spinning on return.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun onRequestBookingCategoriesSuccess(bookingCategories: MutableList<BookingCategory>) {
        Timber.d("onRequestBookingCategoriesSuccess")

        refreshLayout.isRefreshing = false
        // Both callbacks switch the flipper to index 1 and leave the view in the same state, so
        // the list side is shown whether or not data arrived.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()

        // Hidden categories are dropped here; if every category is hidden, the adapter receives an
        // empty list.
        recyclerAdapter.setBookingCategories(bookingCategories.filter { it.isVisible })
    }

    override fun onRequestBookingCategoriesError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingCategoriesError")

        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()

        ErrorHelper.showToast(context, errorId, errorMsg)
    }

    abstract fun getLayoutRes(): Int

    override fun getPresenter(): BasePresenter = presenter

    companion object {
        @JvmStatic
        val TAG = "BaseBookingCategoryFragment"

        private const val RECYCLER_VIEW_CHILD_ID = 1
    }

}
