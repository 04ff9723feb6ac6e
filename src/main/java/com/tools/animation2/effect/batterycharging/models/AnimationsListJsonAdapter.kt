/*
 * Converts AnimationsList to and from JSON by handing each field to an adapter fetched from Moshi
 * once, in the constructor. fromJson walks the object's names and keeps the last value seen for
 * each. It builds the result only after the object closes, so a missing or null meta fails while
 * data may be absent or null. toJson writes both fields in a fixed order.
 */
package com.tools.animation2.effect.batterycharging.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnimationsListJsonAdapter(moshi: Moshi) : JsonAdapter<AnimationsList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<List<AnimationsModel?>?>

    private val metaAdapter: JsonAdapter<Meta>

    init {
        // The parameterized List type lets Moshi return an adapter that also handles the element
        // type; the last argument is the property name used in error messages.
        val type = Types.newParameterizedType(List::class.java, AnimationsModel::class.java)
        dataAdapter = moshi.adapter<List<AnimationsModel?>?>(type, emptySet(), "data")
        metaAdapter = moshi.adapter(Meta::class.java, emptySet(), "meta")
    }

    override fun toString(): String {
        // The capacity, 36, is the exact length of the label appended next.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(AnimationsList)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AnimationsList {
        var result0: List<AnimationsModel?>? = null
        var result1: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options (0 for data, 1 for meta)
            // or -1 for any other name; a repeated name overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> result0 = this.dataAdapter.fromJson(reader)
                1 -> {
                    result1 = this.metaAdapter.fromJson(reader)
                    // An explicit JSON null for meta is rejected here, unlike a missing meta,
                    // which is caught after the loop.
                    if (result1 == null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }
                -1 -> {
                    // An unknown key is consumed with its value, so extra keys do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null result1 here means meta never appeared; data needs no check because its property
        // is nullable.
        if (result1 == null) {
            throw Util.missingProperty("meta", "meta", reader)
        } else {
            return AnimationsList(
                    data = result0,
                    meta = result1
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AnimationsList?) {
        // Only a non-null AnimationsList can be written; nullable output needs a wrapping adapter.
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("meta")
        this.metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
