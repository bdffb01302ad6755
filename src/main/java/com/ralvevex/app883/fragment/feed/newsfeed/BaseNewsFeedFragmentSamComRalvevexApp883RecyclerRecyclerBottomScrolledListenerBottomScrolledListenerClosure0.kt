/*
 * Adapts a plain no-argument function to BottomScrolledListener, calling it each time onScrolled
 * fires.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener

internal class BaseNewsFeedFragmentSamComRalvevexApp883RecyclerRecyclerBottomScrolledListenerBottomScrolledListenerClosure0(private val function: () -> Unit) : RecyclerBottomScrolledListener.BottomScrolledListener {
    override fun onScrolled() {
        function()
    }
}
