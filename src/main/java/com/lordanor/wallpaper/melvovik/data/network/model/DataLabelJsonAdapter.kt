package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataLabelJsonAdapter(moshi: Moshi) : JsonAdapter<DataLabel>() {
  /**
   * The indexes 0, 1 and 2 here are the when branches and the mask bits below, so reordering these
   * names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "code", "id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "id")

  /**
   * Cached after the first reflective lookup. Concurrent first calls may each look it up, which
   * only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<DataLabel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DataLabel)"

  override fun fromJson(reader: JsonReader): DataLabel {
    var code: String? = null
    // id starts at 0 rather than null so that the int slot of the defaults constructor never
    // receives null when the key is absent.
    var id: Int? = 0
    var name: String? = null
    // Each cleared bit marks a field that was read from the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were read. A repeated key only
    // clears its bit again, and its last value wins.
    if (mask == -8) {
      // Every field was present, so the primary constructor is used directly
      return DataLabel(
          code = code as String,
          id = id as Int,
          name = name as String
      )
    }
    // Missing fields take their defaults through the synthetic defaults constructor
    val constructor: Constructor<DataLabel> = this.constructorRef
        ?: DataLabel::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return constructor.newInstance(code, id, name, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: DataLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
