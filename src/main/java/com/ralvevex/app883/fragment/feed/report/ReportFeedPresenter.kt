/*
 * Submits a ReportModel through the RequestManager taken from the MenuController and relays the
 * outcome to the view. A successful response body is ignored, since only completion matters.
 * Errors pass through unchanged with their exception, optional resource id and message. The
 * request is registered through addSubscription from BasePresenter.
 */
package com.ralvevex.app883.fragment.feed.report

import android.support.annotation.StringRes
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.feed.ReportModel
import okhttp3.ResponseBody

class ReportFeedPresenter(private val mView: ReportFeedContract.View,
                          menuController: MenuController) : ReportFeedContract.Presenter() {

    companion object {
        private val TAG = ReportFeedPresenter::class.java.simpleName
    }

    /**
     * Fetched once at construction and reused for every report.
     */
    private val requestManager: RequestManager = menuController.getRequestManager()

    override fun reportFeed(report: ReportModel) {
        addSubscription(requestManager.reportFeed(report, object : ResponseSubscriber<ResponseBody>() {
            override fun onSuccess(response: ResponseBody) {
                mView.onReportFeedSuccess()
            }

            override fun onError(exception: RetrofitException,
                                 @StringRes errorId: Int?, errorMsg: String) {
                mView.onReportFeedError(exception, errorId, errorMsg)
            }
        }))
    }

}
