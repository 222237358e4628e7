/*
 * Converts between LabelApiModel and a JSON object with "data" and "meta" keys. The constructor
 * gets one adapter from the Moshi instance for the list of DataLabel items and one for the Meta
 * object, and both methods delegate each value to them. Reading stores each known key in a local
 * and skips unknown keys, so the keys can come in any order. The model is built only after the
 * object closes. Writing always emits "data" and then "meta".
 */
package com.lordanor.wallpaper.melvovik.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LabelApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<LabelApiModel>() {
    /**
     * The index of each name is the branch number that selectName returns in fromJson: "data" is 0
     * and "meta" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataListAdapter: JsonAdapter<List<DataLabel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DataLabel::class.java),
        emptySet(), "dataList")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java,
        emptySet(), "meta")

    override fun fromJson(reader: JsonReader): LabelApiModel {
        var dataList: List<DataLabel>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once rather than being stored. If
                // a key repeats, the later value overwrites the earlier one.
                0 -> dataList = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList", "data", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each key must have been seen. For example, {"data":[]} alone throws a missing "meta"
        // property here.
        return LabelApiModel(
            dataList = dataList ?: throw Util.missingProperty("dataList", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LabelApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value_.dataList)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of the result: 21 for the prefix, 13 for the class
     * name and 1 for the paren.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LabelApiModel").append(')')
    }
}
