/*
 * Describes one attachment as exchanged with a server: each property maps to a fixed JSON key
 * through Gson's @SerializedName, using the constants in the private companion. The class can be
 * passed between Android components through Parcelable and written out through Java Serializable.
 * clone builds a fresh attachment from the file details it is given.
 */
package com.ralvevex.app883.model.file

import android.os.Parcelable
import com.ralvevex.app883.model.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServerAttachment(
        @SerializedName(SYNCHRONIZE_WITH_FACEBOOK_KEY)
        var synchronizeWithFacebook: Boolean? = null,
        @SerializedName(SYNCHRONIZE_WITH_TWITTER_KEY)
        var synchronizeWithTwitter: Boolean? = null,
        @SerializedName(URL_KEY)
        var url: String? = null,
        @SerializedName(FILENAME_KEY)
        var fileName: String? = null,
        @SerializedName(DISPLAY_NAME_KEY)
        var displayName: String? = null,
        @SerializedName(THUMBNAIL_KEY)
        var thumbnail: String? = null,
        @SerializedName(TYPE_KEY)
        var type: Int? = null,
        @SerializedName(LENGTH_KEY)
        var length: Long? = null,
        @SerializedName(MEDIA_SIZE_KEY)
        var mediaSize: MediaSize? = null,
        var location: Location? = null,
        @Expose
        var isPlaying: Boolean? = null
): Serializable, Parcelable {

    /**
     * Reads nothing from this instance: the result holds only the arguments, so url, both
     * synchronize flags, location and isPlaying are null rather than copied.
     */
    fun clone(fileName: String, displayName: String, thumbnail: String, type: Int, length: Long, mediaSize: MediaSize): ServerAttachment {
        return ServerAttachment(
                fileName = fileName,
                displayName = displayName,
                thumbnail = thumbnail,
                type = type,
                length = length,
                mediaSize = mediaSize
        )
    }

    /**
     * These compile-time constants supply the JSON key names used in the annotations above.
     */
    private companion object {
        const val SYNCHRONIZE_WITH_FACEBOOK_KEY = "synchronizeWithFacebook"
        const val SYNCHRONIZE_WITH_TWITTER_KEY = "synchronizeWithTwitter"
        const val URL_KEY = "url"
        const val FILENAME_KEY = "fileName"
        const val DISPLAY_NAME_KEY = "displayName"
        const val THUMBNAIL_KEY = "thumbnail"
        const val TYPE_KEY = "type"
        const val LENGTH_KEY = "length"
        const val MEDIA_SIZE_KEY = "mediaSize"
    }
}
