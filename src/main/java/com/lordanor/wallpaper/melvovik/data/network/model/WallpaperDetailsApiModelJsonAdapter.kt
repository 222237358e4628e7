/*
 * Converts WallpaperDetailsApiModel to and from a JSON object with a single meaningful key, data.
 * fromJson hands that value to the Data adapter, ignores other keys, and requires data to have
 * been seen with a non-null value. toJson emits only data.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WallpaperDetailsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WallpaperDetailsApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataWallpaperAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java,
            emptySet(), "dataWallpaper")

    /**
     * 46 is the length of "GeneratedJsonAdapter(WallpaperDetailsApiModel)": 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").
            append("WallpaperDetailsApiModel").append(')') }

    override fun fromJson(reader: JsonReader): WallpaperDetailsApiModel {
        var dataWallpaper: Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dataWallpaper = dataWallpaperAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dataWallpaper", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} or {"other":1}, the loop ends with dataWallpaper still null, so
        // missingProperty throws here, naming dataWallpaper and its JSON key data.
        return WallpaperDetailsApiModel(
            dataWallpaper = dataWallpaper ?: throw Util.missingProperty("dataWallpaper", "data",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WallpaperDetailsApiModel?) {
        // Writing a null model requires wrapping this adapter with nullSafe(); otherwise it throws
        // before writing anything.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataWallpaperAdapter.toJson(writer, value.dataWallpaper)
        writer.endObject()
    }
}
