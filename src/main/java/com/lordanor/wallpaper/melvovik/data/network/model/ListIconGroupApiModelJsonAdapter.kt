/*
 * Converts between ListIconGroupApiModel and a JSON object with "data" and "meta" keys. The
 * constructor gets a list adapter for DataListIconGroup and a Meta adapter from the Moshi
 * instance, and the read and write methods delegate to them. Reading accepts the keys in any order
 * and ignores extra keys. It requires both keys to be present and non-null.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListIconGroupApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ListIconGroupApiModel>() {
    /**
     * selectName returns 0 for "data", 1 for "meta", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataListAdapter: JsonAdapter<List<DataListIconGroup>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DataListIconGroup::class.java),
        emptySet(), "dataList")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java,
        emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ListIconGroupApiModel {
        var dataList: List<DataListIconGroup>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull. A repeated key keeps its last value.
                0 -> dataList = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList", "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed to keep the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, which throws missingProperty. For example,
        // {"meta":{…}} without "data" fails on dataList.
        return ListIconGroupApiModel(
            dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListIconGroupApiModel?) {
        // This adapter never writes a JSON null for the model itself.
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
     * 21 prefix characters, 21 for the name and 1 paren give exactly 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ListIconGroupApiModel").append(')')
    }
}
