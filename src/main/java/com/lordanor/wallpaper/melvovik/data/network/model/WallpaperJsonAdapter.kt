/*
 * Converts Wallpaper to and from a JSON object with the keys id, image, name and preview. fromJson
 * accepts the keys in any order, routes each matched index to the Int or String adapter, and skips
 * unknown keys. It constructs the Wallpaper only once the object is closed, so all four keys must
 * be present and non-null. toJson writes the keys in the fixed order id, image, name, preview.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WallpaperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Wallpaper>() {
    /**
     * Positions in this list are the indices selectName returns, so they must stay aligned with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image",
            "name", "preview")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This single String adapter is reused for image, name and preview.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "image")

    /**
     * 31 is the length of "GeneratedJsonAdapter(Wallpaper)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Wallpaper").append(')') }

    override fun fromJson(reader: JsonReader): Wallpaper {
        var id: Int? = null
        var image: String? = null
        var name: String? = null
        var preview: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"id":null}, throws here at once instead of leaving id
                // unset.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
                        "preview", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":5,"image":"a","name":"b"}, preview is never set, so construction stops at the
        // preview check and throws.
        return Wallpaper(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            preview = preview ?: throw Util.missingProperty("preview", "preview", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Wallpaper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("preview")
        stringAdapter.toJson(writer, value.preview)
        writer.endObject()
    }
}
