/*
 * Reads and writes DataWallpaper JSON objects while honoring the Kotlin default values for absent
 * keys. The Int, String and Boolean adapters come from the Moshi instance, and the one String
 * adapter serves image, name and preview. fromJson clears one mask bit per key it reads. If all
 * five keys were read, it calls the normal constructor. Otherwise it passes the mask to the
 * synthetic defaults constructor, which fills in defaults for the bits still set. That constructor
 * is found once by reflection and cached.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListWallpaperApiModel_DataWallpaperJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListWallpaperApiModel.DataWallpaper>() {
    /**
     * The position of each name fixes both the selectName branch and the mask bit: id is bit 0,
     * image 1, name 2, preview 3 and premium 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "name",
        "preview", "premium")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "image")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "premium")

    /**
     * This caches the reflective constructor across calls. Concurrent first calls may each look it
     * up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ListWallpaperApiModel.DataWallpaper>? = null

    override fun fromJson(reader: JsonReader): ListWallpaperApiModel.DataWallpaper {
        // id and premium start boxed at 0 and false rather than null, so newInstance can unbox
        // them into primitive parameters even when their keys are absent.
        var id: Int? = 0
        var image: String? = null
        var name: String? = null
        var preview: String? = null
        var premium: Boolean? = false
        reader.beginObject()
        // -1 has every bit set, meaning "use the default" for every parameter until a key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Clearing bit 0 marks id as supplied. The same pattern repeats below with
                    // 0x2, 0x4, 0x8 and 0x10.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
                        "preview", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium",
                        "premium", reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ListWallpaperApiModel.DataWallpaper(
                id!!,
                image!!,
                name!!, preview!!, premium!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ListWallpaperApiModel.DataWallpaper> =
                this.constructorRef ?: ListWallpaperApiModel.DataWallpaper::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent strings are passed as null. Their set mask bits make the constructor use ""
            // instead.
            return localConstructor.newInstance(
                id,
                image,
                name,
                preview,
                premium,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListWallpaperApiModel.DataWallpaper?) {
        // Null values are rejected. Every field is non-null, so all five keys are always written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("preview")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("premium")
        booleanAdapter.toJson(writer, value_.premium)
        writer.endObject()
    }

    /**
     * "ListWallpaperApiModel.DataWallpaper" is 35 characters, and with the 21-character prefix and
     * the paren that makes 57.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ListWallpaperApiModel.DataWallpaper").append(')')
    }
}
