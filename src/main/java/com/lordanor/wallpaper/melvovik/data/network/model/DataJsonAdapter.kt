/*
 * Converts Data to and from JSON for Moshi. Because every Data field has a default, fromJson
 * records in a mask which of the four keys it saw. When all four appear it calls the constructor
 * directly. Otherwise a defaults constructor, found by reflection and cached, fills the gaps.
 * toJson writes all four fields in a fixed order.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The index order here gives the 0 to 3 cases in fromJson; selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name",
        "preview")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * One adapter serves image, name and preview.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image")

    /**
     * Filled on first use of the reflective path; Volatile makes the cached constructor visible
     * across threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter").append('(').append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var id: Int = 0
        var image: String? = null
        var name: String? = null
        var preview: String? = null
        // Bits 0 to 3 stand for id, image, name and preview; each is cleared when its key is read.
        var `_mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws, while an absent key simply leaves its bit set.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    `_mask0` = `_mask0` and 0xfffffffe.toInt()
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                    `_mask0` = `_mask0` and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    `_mask0` = `_mask0` and 0xfffffffb.toInt()
                }
                3 -> {
                    preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
                        "preview", reader)
                    `_mask0` = `_mask0` and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, so all four keys were read. JSON with
        // only id and image gives 0xfffffffc and takes the reflective path.
        if (`_mask0` == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Data(
                id = id,
                image = image as String,
                name = name as String,
                preview = preview as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Data> = this.constructorRef ?:
                    Data::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Fields that were absent arrive as null, or 0 for id, and the bits still set in the
            // mask make the constructor replace them with their declared defaults.
            return localConstructor.newInstance(
                id,
                image,
                name,
                preview,
                `_mask0`,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; otherwise all four keys are written,
     * defaults included.
     */
    override fun toJson(writer: JsonWriter, value: Data?): Unit = if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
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
        Unit
    }
}
