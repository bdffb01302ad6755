/*
 * Pairs recommended dates with a suggested calendar; unlike FullSuggestedCalendar, it is not
 * Parcelable.
 */
package com.ralvevex.app883.model.booking.suggested

import com.ralvevex.app883.model.booking.RecommendedDate

data class SuggestedCalendarPaginationModel(
        val recommendedDates: List<RecommendedDate>,
        val suggestedCalendar: SuggestedCalendar)
