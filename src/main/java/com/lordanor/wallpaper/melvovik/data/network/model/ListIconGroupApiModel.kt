/*
 * Holds one page of DataListIconGroup items and its Meta, read from the JSON keys "data" and
 * "meta".
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListIconGroupApiModel(
    @Json(name = "data") val dataList: List<DataListIconGroup>,
    @Json(name = "meta") val meta: Meta
)
