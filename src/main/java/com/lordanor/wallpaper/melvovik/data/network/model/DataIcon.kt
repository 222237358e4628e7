/*
 * Models one JSON item with a required icons list plus id, name and preview, which fall back to
 * defaults when absent.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataIcon(
    @Json(name = "icons")
    val icons: List<IconModel>,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "preview")
    val preview: String = ""
)
