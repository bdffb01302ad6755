package com.ralvevex.app883.fragment.feed.newpost

import rx.functions.Action1

internal class BaseNewPostFragmentSamRxFunctionsAction1Closure0(private val function: (Any?) -> Unit) : Action1<Any?> {
    override fun call(any: Any?) = function(any)
}
