package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes DataTheme. Keys missing from the JSON are built through DataTheme's defaults
 * constructor instead of the primary one.
 */
class DataThemeJsonAdapter(moshi: Moshi) : JsonAdapter<DataTheme>() {

    /**
     * The branch index from selectName is also the bit cleared in the mask, so this order, the
     * when branches and the mask constants must stay in step.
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

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val premiumAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "premium")

    /**
     * Resolved once, then reused. Racing first calls may each look it up; any result can be stored
     * and used.
     */
    @Volatile
    private var constructorCache: Constructor<DataTheme>? = null

    override fun fromJson(reader: JsonReader): DataTheme {
        reader.beginObject()

        var code: String? = null
        var download: String? = null
        // Starts at 0, not null, because the reflective constructor takes primitive int and
        // boolean parameters and cannot accept null. When the bit stays set, the default replaces
        // this value.
        var id: Int? = 0
        var name: String? = null
        var preview: String? = null
        var sort: Int? = 0
        var premium: Boolean? = false
        var image: String? = null

        // Each cleared bit marks a property that was present in the JSON
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    // -2 is ~1, which clears bit 0. Each later branch clears bit k with ~(1 shl
                    // k), for example -129 = ~128 for bit 7.
                    i = i and -2
                }

                1 -> {
                    download =
                        codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("download", "download", reader)
                    i = i and -3
                }

                2 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    i = i and -5
                }

                3 -> {
                    name = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    i = i and -9
                }

                4 -> {
                    preview =
                        codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview", "preview", reader)
                    i = i and -17
                }

                5 -> {
                    sort = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    i = i and -33
                }

                6 -> {
                    premium =
                        premiumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium", reader)
                    i = i and -65
                }

                7 -> {
                    image = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    i = i and -129
                }
            }
        }

        reader.endObject()

        var constructor: DataTheme
        // -256 is -1 with the low eight bits cleared, so every key was read and every variable
        // holds a non-null value. That makes the casts below hold.
        if (i == -256) {
            constructor = DataTheme(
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
            val constructor2 = constructorCache ?: run {
                // The parameter list is the eight property types in declaration order, then the
                // int mask, then the marker. It must match DataTheme's primary constructor
                // exactly.
                val constructor3: Constructor<DataTheme> = DataTheme::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.java,
                        String::class.java, String::class.java, Int::class.java,
                        Boolean::class.java, String::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorCache = it }
                constructor3
            }
            // Passing i makes the constructor use the default for each property whose bit is still
            // set. The trailing null fills the marker parameter.
            constructor = constructor2.newInstance(
                code, download, id, name,
                preview, sort, premium, image, i, null
            )
        }

        return constructor
    }

    override fun toJson(writer: JsonWriter, value: DataTheme?) {
        if (value == null) {
            // Nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.codeAdapter.toJson(writer, value.code)
        writer.name("download")
        this.codeAdapter.toJson(writer, value.download)
        writer.name("id")
        // Boxes the primitive for the generic Int adapter.
        this.idAdapter.toJson(writer, Integer.valueOf(value.id))
        writer.name("name")
        this.codeAdapter.toJson(writer, value.name)
        writer.name("preview")
        this.codeAdapter.toJson(writer, value.preview)
        writer.name("sort")
        this.idAdapter.toJson(writer, Integer.valueOf(value.sort))
        writer.name("premium")
        this.premiumAdapter.toJson(writer, value.premium)
        writer.name("image")
        this.codeAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DataTheme)"
    }
}
