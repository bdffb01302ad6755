/*
 * Adapts a three-argument Kotlin function to RxJava's Func3 by passing all three arguments in
 * order and returning its result.
 */
package com.ralvevex.app883.fragment.booking.calendar.presenter

import rx.functions.Func3

internal class BaseBookingCalendarPresenterSamRxFunctionsFunc3Closure0(private val function: (Any?, Any?, Any?) -> Any?) : Func3<Any?, Any?, Any?, Any?> {

    override fun call(o1: Any?, o2: Any?, o3: Any?): Any? = function.invoke(o1, o2, o3)
}
