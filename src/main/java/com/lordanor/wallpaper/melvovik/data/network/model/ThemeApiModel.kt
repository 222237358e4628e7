/*
 * Holds a list of themes from the JSON key data and a meta object; both are required.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeApiModel(
    @Json(name = "data")
    val dataList: List<DataTheme>,
    @Json(name = "meta")
    val meta: Meta
)
