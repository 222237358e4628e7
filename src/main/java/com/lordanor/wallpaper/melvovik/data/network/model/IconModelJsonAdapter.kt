/*
 * Converts between JSON and IconModel. When the "package_name" key is absent, it gets its declared
 * default, but an explicit JSON null is kept as null. The other four keys are required and reject
 * null. fromJson tracks only whether "package_name" appeared, using bit 3 of a mask, then calls
 * either the primary constructor or a reflective defaults constructor cached in constructorCache.
 * toJson writes all five keys, including package_name when it is null.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IconModelJsonAdapter(moshi: Moshi) : JsonAdapter<IconModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon", "id", "name", "package_name", "sort"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Nullable adapter: a JSON null yields null instead of an error, unlike stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "packageName")

    /**
     * Volatile so that the cached constructor is visible across threads, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<IconModel>? = null

    override fun fromJson(reader: JsonReader): IconModel {
        reader.beginObject()
        var icon: String? = null
        var id: Int? = null
        var name: String? = null
        var packageName: String? = null
        var sort: Int? = null
        // A cleared bit 3 means "package_name" was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    // There is no null check, so "package_name": null stores null and still clears
                    // the bit, and the default is not applied.
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
            }
        }

        reader.endObject()
        // -9 is -1 with bit 3 cleared. For example, {"icon":"a","id":1,"name":"b","sort":2} leaves
        // the mask at -1, so the else branch builds IconModel with packageName taken from the
        // default "". With "package_name": null the mask is -9, and packageName stays null.
        val result: IconModel = if (mask == -9) {
            IconModel(
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                packageName,
                sort ?: throw Util.missingProperty("sort", "sort", reader)
            )
        } else {
            // "package_name" is missing: use the synthetic constructor so its default applies
            val constructor: Constructor<IconModel> = constructorCache
                ?: IconModel::class.java
                    .getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also {
                        // Caches a constructor whose parameter list must match IconModel's
                        // defaults constructor: the five property types, then the mask Int, then
                        // the marker type.
                        constructorCache = it
                    }
            // Required properties are still checked on this path, so a missing "icon", "id",
            // "name" or "sort" throws here too. The mask is the trailing Int, and null fills the
            // marker.
            constructor.newInstance(
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                packageName,
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                mask, null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: IconModel?) {
        // A null value is not written, so nullable output needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("package_name")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IconModel)"
    }
}
