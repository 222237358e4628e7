/*
 * Wraps a single required DataThemeDetails value found under the JSON key data.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeDetailApiModel(
    @Json(name = "data")
    val dataThemeDetails: DataThemeDetails
)
