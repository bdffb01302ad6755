/*
 * A dialog callback that does nothing but dismiss the dialog it receives.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.app.Dialog

internal object BaseNewsFeedFragmentOnFeedDeleteReceivedClosure: ((Dialog) -> Unit) {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }
}
