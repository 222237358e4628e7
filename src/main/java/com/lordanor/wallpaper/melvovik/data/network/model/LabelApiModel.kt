/*
 * Maps a response's "data" list of labels and its "meta" object.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelApiModel(
    @Json(name = "data")
    val dataList: List<DataLabel>,
    @Json(name = "meta")
    val meta: Meta
)
