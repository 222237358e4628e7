/*
 * Converts between JSON objects and DataTheme, letting absent keys fall back to the defaults
 * declared on DataTheme. fromJson records which of the eight keys it saw in a bit mask, one bit
 * per options index. It then picks a constructor: the primary one when every key was present,
 * otherwise a defaults constructor found by reflection and cached in constructorCache. Absence of
 * a key is allowed, but a JSON null for any key is still rejected. toJson writes all eight keys in
 * options order.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataThemeJsonAdapter(moshi: Moshi) : JsonAdapter<DataTheme>() {

    /**
     * The position of each name here is both its branch number in fromJson and the bit it clears
     * in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "download",
        "id",
        "name",
        "preview",
        "sort",
        "premium",
        "image"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "premium")

    /**
     * Volatile so that a constructor found on one thread is visible to the others. If two threads
     * race, both may look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorCache: Constructor<DataTheme>? = null

    override fun fromJson(reader: JsonReader): DataTheme {
        reader.beginObject()

        var code: String? = null
        var download: String? = null
        // 0 and false are placeholders that give the reflective call non-null primitive arguments.
        // The defaults constructor replaces them whenever the matching bit is still set.
        var id: Int? = 0
        var name: String? = null
        var preview: String? = null
        var sort: Int? = 0
        var premium: Boolean? = false
        var image: String? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    // -2 is the complement of 1 and clears bit 0. Each later branch clears bit n
                    // with the complement of 1 shl n, for example -129 clears bit 7 for "image".
                    mask = mask and -2
                }

                1 -> {
                    download =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("download", "download", reader)
                    mask = mask and -3
                }

                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and -5
                }

                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and -9
                }

                4 -> {
                    preview =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview", "preview", reader)
                    mask = mask and -17
                }

                5 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and -33
                }

                6 -> {
                    premium =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium", reader)
                    mask = mask and -65
                }

                7 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and -129
                }
            }
        }

        reader.endObject()

        var result: DataTheme
        // -256 is -1 with its low eight bits cleared, meaning every key was seen. For example, if
        // only "premium" is absent, bit 6 stays set, the mask is -192 and the else branch runs.
        if (mask == -256) {
            result = DataTheme(
                code as String,
                download as String,
                id as Int,
                name as String,
                preview as String,
                sort as Int,
                premium as Boolean,
                image as String
            )
        } else {
            // Some properties are missing: use the synthetic constructor so their defaults apply
            val constructor = constructorCache ?: run {
                // The parameter list is the eight property types, then the mask Int, then the
                // marker type. It must match DataTheme's constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                DataTheme::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.java,
                        String::class.java, String::class.java, Int::class.java,
                        Boolean::class.java, String::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorCache = it }
            }
            // Passing mask makes the constructor use the default for each property whose bit is still
            // set. The trailing null fills the marker parameter.
            result = constructor.newInstance(
                code, download, id, name,
                preview, sort, premium, image, mask, null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: DataTheme?) {
        // A null value is not written, so nullable output needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("download")
        this.stringAdapter.toJson(writer, value.download)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("preview")
        this.stringAdapter.toJson(writer, value.preview)
        writer.name("sort")
        this.intAdapter.toJson(writer, value.sort)
        writer.name("premium")
        this.booleanAdapter.toJson(writer, value.premium)
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * This string only identifies the adapter in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DataTheme)"
    }
}
