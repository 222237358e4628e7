/*
 * Converts DataIcon to and from JSON for Moshi. fromJson walks the object once, matching each key
 * to an index through options and decoding it with the field adapters. For each defaulted field it
 * reads, it clears one bit in a mask. After the loop the mask decides between calling the DataIcon
 * constructor directly and calling its synthetic defaults constructor by reflection, which is
 * looked up once and cached. toJson always writes all four keys in a fixed order.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataIconJsonAdapter(moshi: Moshi) : JsonAdapter<DataIcon>() {
    /**
     * The index order here gives the 0 to 3 cases in fromJson; selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icons", "id", "name",
        "preview")

    private val iconsAdapter: JsonAdapter<List<IconModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, IconModel::class.java),
        emptySet(), "icons")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * One adapter serves both name and preview.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Filled on first use of the reflective path; Volatile makes the cached constructor visible
     * across threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DataIcon>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append('(').append("DataIcon").append(')')
    }

    override fun fromJson(reader: JsonReader): DataIcon {
        var icons: List<IconModel>? = null
        var id: Int = 0
        var name: String? = null
        var preview: String? = null
        // All bits start set; bits 1, 2 and 3 are cleared when id, name and preview are read.
        // icons has no default, so bit 0 is never cleared and a missing icons key is caught
        // separately.
        var `_mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here; a missing icons key is reported after the
                // loop by missingProperty.
                0 -> icons = iconsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icons", "icons", reader)
                1 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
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
                    // Both skips are needed, first the name and then its value, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning id, name and preview were all
        // read, so the casts below cannot fail.
        if (`_mask0` == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DataIcon(
                icons = icons ?: throw Util.missingProperty("icons", "icons", reader),
                id = id,
                name = name as String,
                preview = preview as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DataIcon> = this.constructorRef ?:
                    DataIcon::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Example: JSON with only icons and id leaves the mask at 0xfffffffd, so name and
            // preview go in as null and the constructor substitutes their declared defaults.
            return localConstructor.newInstance(
                icons ?: throw Util.missingProperty("icons", "icons", reader),
                id,
                name,
                preview,
                `_mask0`,
                null
            )
        }
    }

    /**
     * Every field is written, defaults included, so the output always has all four keys.
     */
    override fun toJson(writer: JsonWriter, value: DataIcon?): Unit = if
    (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("icons")
        iconsAdapter.toJson(writer, value.icons)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("preview")
        stringAdapter.toJson(writer, value.preview)
        writer.endObject()
        Unit
    }
}
