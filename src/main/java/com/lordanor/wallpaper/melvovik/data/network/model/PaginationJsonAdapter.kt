/*
 * Reads and writes a Pagination as a JSON object with four integer keys: page, pageCount, pageSize
 * and total. fromJson walks the object once, maps each key to an index through options and keeps
 * every value in a nullable local. It builds the Pagination only after endObject, so any absent
 * key or JSON null makes it throw, while unknown keys are skipped. toJson writes the four keys
 * back in that fixed order.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches: 0 is page and 3 is total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageCount",
            "pageSize", "total")

    /**
     * One Int adapter serves all four fields, even though it is requested under the page name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    /**
     * 32 is exactly the length of "GeneratedJsonAdapter(Pagination)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Pagination").append(')') }

    override fun fromJson(reader: JsonReader): Pagination {
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                1 -> pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount",
                        "pageCount", reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"page":1,"pageCount":2,"pageSize":20}, total stays null, so the last check throws
        // and names total.
        return Pagination(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageCount = pageCount ?: throw Util.missingProperty("pageCount", "pageCount", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pageCount")
        intAdapter.toJson(writer, value.pageCount)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
