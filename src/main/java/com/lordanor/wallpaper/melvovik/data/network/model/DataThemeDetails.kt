/*
 * Holds the details of one theme read from JSON keys of the same names, including its icon list
 * and wallpaper; no property has a default, so every value must be supplied.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataThemeDetails(
    @Json(name = "download")
    val download: String,
    @Json(name = "icons")
    val icons: List<IconModel>,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "preview")
    val preview: String,
    @Json(name = "sort")
    val sort: Int,
    @Json(name = "image")
    val image: String,
    @Json(name = "wallpaper")
    val wallpaper: Wallpaper
)
