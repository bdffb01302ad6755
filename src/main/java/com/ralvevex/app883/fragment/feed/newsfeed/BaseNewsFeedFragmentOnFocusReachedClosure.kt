package com.ralvevex.app883.fragment.feed.newsfeed

import com.ralvevex.app883.model.eventbus.feed.FeedFocusReachedEvent
import kotlinx.coroutines.CoroutineScope

// Notifies the adapter that the item at the given position got focus, once the pending focus executor runs.
internal class BaseNewsFeedFragmentOnFocusReachedClosure(
        private val fragment: BaseNewsFeedFragment,
        private val position: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The notify is deferred until pendingFocusExecutor runs it. The event payload makes it a
        // partial change of that one item, not a full rebind.
        fragment.pendingFocusExecutor.runPending {
            fragment.adapter.notifyItemChanged(position, FeedFocusReachedEvent())
        }
    }
}
