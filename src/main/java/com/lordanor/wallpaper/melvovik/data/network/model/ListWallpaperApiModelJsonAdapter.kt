/*
 * Converts between ListWallpaperApiModel and a JSON object keyed by "data" and "meta". The
 * constructor asks the Moshi instance for an adapter for the list of nested DataWallpaper items
 * and for a Meta adapter. Both directions delegate each value to those adapters. Reading takes the
 * keys in any order and skips unknown ones. It fails if either key is absent or null.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListWallpaperApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ListWallpaperApiModel>() {
    /**
     * The branch numbers in fromJson follow this order: 0 for "data" and 1 for "meta".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataListAdapter: JsonAdapter<List<ListWallpaperApiModel.DataWallpaper>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ListWallpaperApiModel.DataWallpaper::class.java), emptySet(), "dataList")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java,
        emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ListWallpaperApiModel {
        var dataList: List<ListWallpaperApiModel.DataWallpaper>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The list adapter parses each element with the DataWallpaper adapter that Moshi
                // resolves. A null list throws instead of yielding an empty one.
                0 -> dataList = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList", "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value leaves the reader at the next key,
                    // whatever the value's nesting depth.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both locals start null, so a key missing from the JSON throws missingProperty here,
        // after the object is fully read.
        return ListWallpaperApiModel(
            dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListWallpaperApiModel?) {
        // A null model is rejected outright. Callers that need null output must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value_.dataList)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * The capacity is exact: 21 characters of prefix, 21 of name and 1 paren make 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ListWallpaperApiModel").append(')')
    }
}
