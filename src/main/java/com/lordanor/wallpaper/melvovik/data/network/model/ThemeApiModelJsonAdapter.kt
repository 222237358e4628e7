/*
 * Converts ThemeApiModel to and from a JSON object with the keys data and meta. fromJson reads
 * each known key through its nested adapter and skips any other key together with its value. It
 * builds the model only after the object closes, so both keys must appear with non-null values.
 * toJson writes data first and then meta.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThemeApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    /**
     * The list type is built with Types.newParameterizedType because List<DataTheme> loses its
     * element type at runtime. With that type, Moshi can resolve the adapter for DataTheme
     * elements.
     */
    private val dataListAdapter: JsonAdapter<List<DataTheme>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            DataTheme::class.java), emptySet(), "dataList")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(),
            "meta")

    /**
     * 35 is exactly the length of "GeneratedJsonAdapter(ThemeApiModel)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ThemeApiModel").append(')') }

    override fun fromJson(reader: JsonReader): ThemeApiModel {
        var dataList: List<DataTheme>? = null
        var meta: Meta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Kotlin property is dataList but the JSON key is data, so the error calls
                // pass both names.
                0 -> dataList = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList",
                        "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeApiModel(
            dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ThemeApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value.dataList)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
