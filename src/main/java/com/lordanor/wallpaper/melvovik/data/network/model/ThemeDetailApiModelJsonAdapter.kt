/*
 * Converts ThemeDetailApiModel to and from a JSON object whose only recognised key is data.
 * fromJson hands that value to the DataThemeDetails adapter and discards every other key and
 * value. It throws if data is absent or null. toJson writes the single data key.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThemeDetailApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeDetailApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataThemeDetailsAdapter: JsonAdapter<DataThemeDetails> =
            moshi.adapter(DataThemeDetails::class.java, emptySet(), "dataThemeDetails")

    /**
     * 41 equals the length of "GeneratedJsonAdapter(ThemeDetailApiModel)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ThemeDetailApiModel").append(')') }

    override fun fromJson(reader: JsonReader): ThemeDetailApiModel {
        var dataThemeDetails: DataThemeDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears twice, the second value replaces the first.
                0 -> dataThemeDetails = dataThemeDetailsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dataThemeDetails", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeDetailApiModel(
            dataThemeDetails =
            dataThemeDetails ?: throw Util.missingProperty("dataThemeDetails", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ThemeDetailApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataThemeDetailsAdapter.toJson(writer, value.dataThemeDetails)
        writer.endObject()
    }
}
