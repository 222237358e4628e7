/*
 * Converts between JSON objects and DataThemeDetails using Moshi. The options table fixes the key
 * order: selectName returns a key's index in it, the when branches in fromJson dispatch on that
 * index, and toJson writes the keys in the same order. The child adapters are built once from the
 * Moshi instance and reused for every field of their type. All eight properties are required and
 * non-null. Reading therefore fails at once on a JSON null, and fails on a missing key only after
 * the whole object has been read.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataThemeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DataThemeDetails>() {

    /**
     * Each index here must match its branch number in fromJson, so inserting a name shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "download",
        "icons",
        "id",
        "name",
        "preview",
        "sort",
        "image",
        "wallpaper"
    )

    /**
     * The same String adapter serves download, name, preview and image.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "download")

    /**
     * Built from a parameterized List<IconModel> type so that Moshi resolves the element adapter
     * for IconModel.
     */
    private val iconsAdapter: JsonAdapter<List<IconModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, IconModel::class.java), emptySet(), "icons"
        )

    /**
     * Shared by id and sort.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val wallpaperAdapter: JsonAdapter<Wallpaper> =
        moshi.adapter(Wallpaper::class.java, emptySet(), "wallpaper")

    /**
     * Reads exactly one object: the reader must be positioned at its opening brace, and it is left
     * just past the closing brace.
     */
    override fun fromJson(reader: JsonReader): DataThemeDetails {
        reader.beginObject()
        var download: String? = null
        var icons: List<IconModel>? = null
        var id: Int? = null
        var name: String? = null
        var preview: String? = null
        var sort: Int? = null
        var image: String? = null
        var wallpaper: Wallpaper? = null
        // Each value lands in a nullable local, and if a key repeats, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the property, so
                    // "download": null fails here rather than at the end.
                    download = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "download", "download", reader
                    )
                }

                1 -> {
                    icons = iconsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icons", "icons", reader
                    )
                }

                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }

                4 -> {
                    preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preview", "preview", reader
                    )
                }

                5 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sort", "sort", reader
                    )
                }

                6 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image", "image", reader
                    )
                }

                7 -> {
                    wallpaper = wallpaperAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wallpaper", "wallpaper", reader
                    )
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, and the first such
        // property in this argument order is the one reported.
        return DataThemeDetails(
            download ?: throw Util.missingProperty("download", "download", reader),
            icons ?: throw Util.missingProperty("icons", "icons", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            preview ?: throw Util.missingProperty("preview", "preview", reader),
            sort ?: throw Util.missingProperty("sort", "sort", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            wallpaper ?: throw Util.missingProperty("wallpaper", "wallpaper", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataThemeDetails?) {
        // A null value is rejected, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("download")
        stringAdapter.toJson(writer, value.download)
        writer.name("icons")
        iconsAdapter.toJson(writer, value.icons)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("preview")
        stringAdapter.toJson(writer, value.preview)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("wallpaper")
        wallpaperAdapter.toJson(writer, value.wallpaper)
        writer.endObject()
    }

    /**
     * This string only identifies the adapter in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DataThemeDetails)"
    }
}
