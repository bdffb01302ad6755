/*
 * Lets the user pick one of three report reasons for a feed item and submit it. On submit it
 * checks that a reason is chosen. If a token exists it sends the feed id and the chosen index
 * through the presenter; otherwise it opens sign-in. The presenter's callbacks move the progress
 * button to success or error, and the follow-up toast and back navigation are queued on
 * afterMorphingExecutor. The host activity, cast to MenuController in onAttach, must be attached
 * before onViewCreated, which creates the presenter and wires the button.
 */
package com.ralvevex.app883.fragment.feed.report

import android.app.Activity
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatRadioButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.feed.ReportModel
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.PendingUIExecutor
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.requireView
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType
import com.ralvevex.app883.view.cpb.CircularProgressButton
import com.ralvevex.app883.component.network.RetrofitException
import timber.log.Timber

class ReportFeedFragment : BaseFragment(), ReportFeedContract.View {

    companion object {
        val TAG = ReportFeedFragment::class.java.simpleName
        private val FEED_ID_EXTRA = "FEED_ID_EXTRA"

        /**
         * The id goes into the arguments bundle so it is restored with the fragment;
         * requestReportFeed reads it back.
         */
        fun newInstance(feedId: Int) : ReportFeedFragment {
            val newFragment = ReportFeedFragment()
            val arguments = Bundle()
            arguments.putInt(FEED_ID_EXTRA, feedId)
            newFragment.arguments = arguments
            return newFragment
        }
    }

    /**
     * Set in onAttach; later code dereferences it with !!, so attach must come first.
     */
    private var menuController: MenuController? = null
    /**
     * Null until onViewCreated; getPresenter hands it to the base class.
     */
    private var presenter: ReportFeedContract.Presenter? = null

    // Looked up from the current view on each access, since the view does not exist yet at construction
    private val radioButtons: Array<AppCompatRadioButton>
        get() = arrayOf(
                requireView().findViewById(R.id.reportOption1),
                requireView().findViewById(R.id.reportOption2),
                requireView().findViewById(R.id.reportOption3))
    /**
     * Both result callbacks queue their follow-up UI work here rather than running it directly.
     */
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        Timber.v(TAG, "onAttach")
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_report_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v(TAG, "onViewCreated")

        // This local non-null copy fails fast if onAttach could not supply a MenuController.
        val menuController = menuController!!

        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController,
                requireView().findViewById(R.id.toolbar), requireView().findViewById(R.id.statusBar))

        // Created on each view creation, so a recreated view gets a fresh presenter bound to this
        // fragment.
        presenter = ReportFeedPresenter(this, this.menuController!!)

        val reportButton: CircularProgressButton = requireView().findViewById(R.id.reportButton)
        // The request reports no progress fraction, so the button only switches between start,
        // success and error states.
        reportButton.setIndeterminateProgressMode(true)

        reportButton.setBackgroundColor(this.menuController!!.brandColor)
        reportButton.setOnClickListener { onReportClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        activity!!.setTitle(R.string.REPORT_POST)
    }

    override fun getPresenter(): BasePresenter? = presenter

    /**
     * The choice is checked before the token, so a user who is not signed in sees the prompt
     * first; without a token no request is sent.
     */
    fun onReportClicked(view: View) {
        Timber.v(TAG, "onReportClicked")

        if (!isSomethingChosen()) {
            ShowToastHelper.show(context, R.string.REPORT_PLEASE_CHOOSE, ToastType.INFO)
            return
        }

        if (menuController!!.accountManager.isTokenExist) {
            requestReportFeed()
        } else {
            menuController!!.navigationController.goLoginSignIn()
        }
    }

    /**
     * Returns at the first checked button; false when none of the three is checked.
     */
    private fun isSomethingChosen() : Boolean {
        var something: Boolean = false
        for (radioButton in radioButtons) {
            if (radioButton.isChecked) {
                something = true
                break
            }
        }
        return something
    }

    private fun requestReportFeed() {
        Timber.v(TAG, "requestReportFeed")

        val feedId = arguments!!.getInt(FEED_ID_EXTRA)
        // The index follows the order in radioButtons: reportOption1 gives 0 and reportOption3
        // gives 2. The value -1 cannot reach here, because onReportClicked returns early when
        // nothing is checked.
        val reasonIndex = chosenIndex()
        val report = ReportModel(feedId, reasonIndex)

        val reportButton: CircularProgressButton = requireView().findViewById(R.id.reportButton)
        // The spinner starts before the call, so either callback can replace it with success or
        // error.
        reportButton.setProgressStart()
        presenter!!.reportFeed(report)
    }

    private fun chosenIndex() : Int {
        val chosenButton = radioButtons
                .firstOrNull { it.isChecked }
        // Each getter call builds a new array, but it holds the same view objects, so indexOf
        // finds the match; a checked second button yields 1.
        return (if (chosenButton != null) radioButtons.indexOf(chosenButton) else -1)
    }

    override fun onReportFeedSuccess() {
        Timber.v(TAG, "onReportFeedSuccess")

        val reportButton: CircularProgressButton = requireView().findViewById(R.id.reportButton)
        // Success is shown at once, while the toast and the back navigation wait in the executor.
        reportButton.setProgressSuccess()

        afterMorphingExecutor.runPending {
            ShowToastHelper.show(context, R.string.FEED_WAS_REPORTED, ToastType.SUCCESS)
            // Removes this screen and returns to the previous one.
            fragmentManager!!.popBackStack()
        }
    }

    override fun onReportFeedError(exception: RetrofitException,
                                   @StringRes errorId: Int?, errorMsg: String) {
        Timber.v(TAG, "onReportFeedError")

        // Unlike success, the error state of the button is deferred together with the toast.
        afterMorphingExecutor.runPending {
            val registerButton: CircularProgressButton = requireView().findViewById(R.id.reportButton)
            registerButton.setProgressError()
            ErrorHelper.showToast(context, errorId, errorMsg)
        }
    }

    /**
     * Keeps the navigation drawer unavailable on this screen.
     */
    override fun isDrawerEnabled(): Boolean = false

}
