/*
 * One page of events read by Gson, with the flag isLast marking the final page.
 */
package com.ralvevex.app883.model.event

import com.google.gson.annotations.SerializedName

data class EventsResponseModel(
    @SerializedName("isLast")
    val isLast: Boolean,
    @SerializedName("data")
    val data: List<Event>
)
