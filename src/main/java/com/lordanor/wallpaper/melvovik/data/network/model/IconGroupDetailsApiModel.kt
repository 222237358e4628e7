/*
 * Wraps the single "data" object of an icon group details response.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconGroupDetailsApiModel(
    @Json(name = "data")
    val dataIcon: DataIcon
)
