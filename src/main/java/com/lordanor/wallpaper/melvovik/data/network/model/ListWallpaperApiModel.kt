/*
 * Holds one page of wallpaper items and its Meta as parsed from JSON. PageMapper flattens it into
 * a ListWallpaperModel with a ThemeInfo for each item and the pagination numbers.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.theme.model.ListWallpaperModel
import app.theme.model.ThemeInfo

@JsonClass(generateAdapter = true)
data class ListWallpaperApiModel(
    @Json(name = "data") val dataList: List<DataWallpaper>,
    @Json(name = "meta") val meta: Meta
) {

    /**
     * Every field has a default, so a JSON item that lacks any key still parses with 0, "" or
     * false in its place.
     */
    @JsonClass(generateAdapter = true)
    data class DataWallpaper(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "image") val image: String = "",
        @Json(name = "name") val name: String = "",
        @Json(name = "preview") val preview: String = "",
        @Json(name = "premium") val premium: Boolean = false
    )

    object PageMapper {

        /**
         * ThemeInfo receives id, name, image, preview and premium by position in that order, which
         * is not the order DataWallpaper declares them.
         */
        fun ListWallpaperApiModel.toPage(): ListWallpaperModel {
            val theme = dataList.map {
                ThemeInfo(
                    it.id, it.name, it.image, it.preview, it.premium
                )
            }
            // totalPage comes from pagination.total and lastPage from pagination.pageCount. An
            // empty dataList gives an empty list with the page numbers kept.
            return ListWallpaperModel(
                listWallpaperModel = theme ,
                currentPage = this.meta.pagination.page,
                totalPage = this.meta.pagination.total,
                lastPage = this.meta.pagination.pageCount
            )
        }
    }
}
