package com.ralvevex.app883.fragment.feed.newpost

import android.view.View

// Wraps a Kotlin function as a View.OnClickListener
internal class BaseNewPostFragmentSamAndroidViewViewOnClickListenerClosure0(private val function: (View) -> Unit) : View.OnClickListener {
    /**
     * Every click is passed straight through to the wrapped function.
     */
    override fun onClick(view: View) = function(view)
}
