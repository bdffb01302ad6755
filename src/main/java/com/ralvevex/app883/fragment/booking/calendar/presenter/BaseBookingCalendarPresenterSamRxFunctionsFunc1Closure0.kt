/*
 * Adapts a one-argument Kotlin function to RxJava's Func1 by passing each argument through and
 * returning its result.
 */
package com.ralvevex.app883.fragment.booking.calendar.presenter

import rx.functions.Func1

internal class BaseBookingCalendarPresenterSamRxFunctionsFunc1Closure0(private val function: (Any?) -> Any?) : Func1<Any?, Any?> {

    override fun call(o: Any?): Any? = function.invoke(o)
}
