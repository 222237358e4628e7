/*
 * Describes one label as read from the JSON keys code, id and name, each defaulting to an empty
 * string or zero, and converts a paged label response into the domain list with its page data.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import app.theme.model.LabelModel
import app.theme.model.ListLabelModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataLabel(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = ""
) {
    object DataLabelMapper {
        fun toDomain(model: LabelApiModel) : ListLabelModel {
            val data = model.dataList.map {
                // Arguments are positional, so name, code and id must stay in the order
                // LabelModel's constructor expects.
                LabelModel(
                    it.name,
                    it.code,
                    it.id
                )
            }
            return ListLabelModel(
                listLabelModel = data,
                currentPage = model.meta.pagination.page,
                totalPage = model.meta.pagination.total,
                lastPage = model.meta.pagination.pageCount
            )
        }
    }
}
