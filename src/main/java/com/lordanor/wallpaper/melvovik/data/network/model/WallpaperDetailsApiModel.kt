/*
 * Wraps one required Data value read from the JSON key data.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WallpaperDetailsApiModel(
    @Json(name = "data")
    val dataWallpaper: Data
)
