/*
 * Gson-read page entry with a title, description and image (key "image"), plus an optional button
 * whose name and URL may be null.
 */
package com.ralvevex.app883.model.addon

import com.google.gson.annotations.SerializedName

data class AppPagesModel(
        @SerializedName("btnName") val btnName: String?,
        @SerializedName("btnUrl") val btnUrl: String?,
        @SerializedName("pageId") val pageId: Int,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("image") val imageName: String
)
