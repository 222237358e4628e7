/*
 * Turns a JSON object into a DataListIconGroup and back. Reading walks the object key by key and
 * matches each key against the option table. Each value goes to the shared string, int or boolean
 * adapter, and each key found clears one mask bit. The final mask picks either the primary
 * constructor or the Kotlin defaults constructor, which is looked up once and then cached. Writing
 * emits all five keys in a fixed order.
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataListIconGroupJsonAdapter(moshi: Moshi) : JsonAdapter<DataListIconGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of( "code",
      "id", "name", "preview", "premium")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "premium")

  @Volatile
  private var constructorRef: Constructor<DataListIconGroup>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DataListIconGroup)"

  override fun fromJson(reader: JsonReader): DataListIconGroup {
    // These starting values are placeholders, because the reflective call cannot pass null for
    // primitive parameters; while a field's bit stays set, the constructor uses the declared
    // default instead.
    var id: Int? = 0
    var premium: Boolean? = false
    // Each cleared bit marks a field that was read from the JSON
    var mask = -1
    var code: String? = null
    var name: String? = null
    var preview: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any key fails here rather than falling back to the default; a repeated
          // key is read again and its last value wins.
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
        3 -> {
          preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
              "preview", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium",
              "premium", reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so they never touch the mask.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing five bits from -1 gives -32, so this holds only when every key was read.
    if (mask == -32) {
      // Every field was present, so the primary constructor is used directly
      return DataListIconGroup(
          code = code as String,
          id = id as Int,
          name = name as String,
          preview = preview as String,
          premium = premium as Boolean
      )
    }
    // Missing fields take their defaults through the synthetic defaults constructor
    val constructor: Constructor<DataListIconGroup> = this.constructorRef
        ?: DataListIconGroup::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, JSON with only code and id leaves the mask at -4, whose set bits 2, 3 and 4
    // make name, preview and premium take their defaults; the trailing null fills the marker
    // parameter.
    return constructor.newInstance(code, id, name, preview, premium, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: DataListIconGroup?) {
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
    writer.name("preview")
    stringAdapter.toJson(writer, value_.preview)
    writer.name("premium")
    booleanAdapter.toJson(writer, value_.premium)
    writer.endObject()
  }
}
