/*
 * Describes one theme as read from JSON, with every key optional and defaulting to an empty
 * string, zero or false. It maps a paged theme response to the domain theme list, together with
 * its page, total and page count values.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import app.theme.model.ListThemeModel
import app.theme.model.ThemeItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataTheme(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "download")
    val download: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "preview")
    val preview: String = "",
    @Json(name = "sort")
    val sort: Int = 0,
    @Json(name = "premium")
    val premium: Boolean = false,
    @Json(name = "image")
    val image: String = ""
) {
    object DataThemeMapper {
        fun toDomain(model: ThemeApiModel) : ListThemeModel {
            val data = model.dataList.map {
                // Arguments are positional in the order id, name, code, download, preview, sort,
                // premium, image; several share a type, so a mismatch with ThemeItem's constructor
                // would compile but swap values.
                ThemeItem(
                    it.id,
                    it.name,
                    it.code,
                    it.download,
                    it.preview,
                    it.sort,
                    it.premium,
                    it.image
                )
            }
            return ListThemeModel(
                listThemeModel = data,
                currentPage = model.meta.pagination.page,
                totalPage = model.meta.pagination.total,
                lastPage = model.meta.pagination.pageCount
            )
        }
    }
}
