/*
 * Wraps the Pagination object found under the JSON key "pagination".
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "pagination") val pagination: Pagination
)
