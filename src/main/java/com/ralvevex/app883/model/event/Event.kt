/*
 * An immutable, serializable event read by Gson. Description, image and end date may be null. The
 * JSON key "imageName" fills the property image. Gson does not enforce Kotlin nullability, so a
 * key missing from the JSON still leaves a non-null property null at runtime.
 */
package com.ralvevex.app883.model.event

import com.ralvevex.app883.model.Location
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import java.io.Serializable

data class Event(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageName")
    val image: String?,
    @SerializedName("startDate")
    val startDate: LocalDateTime,
    @SerializedName("endDate")
    val endDate: LocalDateTime?,
    @SerializedName("location")
    val location: Location,
    @SerializedName("canSubscribe")
    val canSubscribe: Boolean,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean
) : Serializable
