/*
 * Reads and writes IconGroupDetailsApiModel, whose only JSON key is "data", and hands the nested
 * object to the DataIcon adapter.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconGroupDetailsApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<IconGroupDetailsApiModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataIconAdapter: JsonAdapter<DataIcon> = moshi.adapter(DataIcon::class.java, emptySet(), "dataIcon")

    override fun fromJson(reader: JsonReader): IconGroupDetailsApiModel {
        reader.beginObject()
        var dataIcon: DataIcon? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other key, so every other key is
            // skipped together with its value.
            if (reader.selectName(options) != 0) {
                reader.skipName()
                reader.skipValue()
            } else {
                // Errors name both the Kotlin property and the JSON key, so a null "data" is
                // reported as dataIcon at data.
                dataIcon = dataIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataIcon", "data", reader)
            }
        }
        reader.endObject()
        // A missing "data" key is an error, because dataIcon has no default.
        return IconGroupDetailsApiModel(
            dataIcon ?: throw Util.missingProperty("dataIcon", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IconGroupDetailsApiModel?) {
        // A null value is not written, so nullable output needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataIconAdapter.toJson(writer, value.dataIcon)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IconGroupDetailsApiModel)"
    }
}
