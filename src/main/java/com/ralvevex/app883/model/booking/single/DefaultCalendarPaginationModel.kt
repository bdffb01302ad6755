/*
 * Combines recommended dates with a default calendar; unlike its neighbours, it has no Gson or
 * Parcelable annotations.
 */
package com.ralvevex.app883.model.booking.single

import com.ralvevex.app883.model.booking.RecommendedDate

data class DefaultCalendarPaginationModel(
    val recommendedDates: List<RecommendedDate>,
    val defaultCalendar: DefaultCalendar
)
