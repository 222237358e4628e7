/*
 * Describes one icon group read from JSON, with an empty string, zero or false for each absent
 * key. It maps a paged icon group response to the domain list by copying each element and the
 * pagination fields.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import app.theme.model.IconGroupModel
import app.theme.model.ListIconGroupModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataListIconGroup(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "preview")
    val preview: String = "",
    @Json(name = "premium")
    val premium: Boolean = false
) {
    object DataListIconGroupMapper {
        fun toDomain(model: ListIconGroupApiModel) : ListIconGroupModel {
            val data = model.dataList.map {
                // Positional arguments put id first, unlike the field order above; name, code and
                // preview are all strings, so a reordering mistake would compile but swap values.
                IconGroupModel(
                    it.id,
                    it.name,
                    it.code,
                    it.preview,
                    it.premium
                )
            }
            return ListIconGroupModel(
                listIconGroupModel = data,
                currentPage = model.meta.pagination.page,
                totalPage = model.meta.pagination.total,
                lastPage = model.meta.pagination.pageCount
            )
        }
    }
}
