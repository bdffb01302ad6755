/*
 * Adapts a Kotlin function to an Rx Action1, passing each value straight through.
 */
package com.ralvevex.app883.fragment.feed.newpost

import rx.functions.Action1

internal class BaseNewPostFragmentSamRxFunctionsAction1Closure0<T>(private val function: (T) -> Unit) : Action1<T> {
    override fun call(any: T) = function(any)
}
