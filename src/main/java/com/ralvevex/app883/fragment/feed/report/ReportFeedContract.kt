/*
 * Declares the report screen's contract: the presenter submits a ReportModel, and the view
 * receives success or a RetrofitException with an optional string resource and message.
 */
package com.ralvevex.app883.fragment.feed.report

import android.support.annotation.StringRes
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.feed.ReportModel

interface ReportFeedContract {

    abstract class Presenter : BasePresenter() {
        abstract fun reportFeed(report: ReportModel)
    }

    interface View : OnDrawerOptionEnabled {
        fun onReportFeedSuccess()
        /**
         * errorId may be null, so errorMsg is the text to use when no resource is given.
         */
        fun onReportFeedError(exception: RetrofitException, @StringRes errorId: Int?, errorMsg: String)
    }

}
