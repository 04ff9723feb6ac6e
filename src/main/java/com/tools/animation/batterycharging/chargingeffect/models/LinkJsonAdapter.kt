/*
 * Converts a Link to and from a JSON object with the keys active, label and url, using Moshi. The
 * init block builds the key options and the delegate adapters once. fromJson then matches each key
 * by its index in those options. toJson always writes all three keys in a fixed order.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Link>() {

    private val options: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val stringAdapter: JsonAdapter<String?>

    init {
        // The order of names here sets indexes 0, 1 and 2, which fromJson matches on, so
        // reordering them would put values into the wrong fields.
        options = JsonReader.Options.of("active", "label", "url")
        val booleanType = Boolean::class.javaObjectType
        // The boxed Boolean type lets a JSON null be read into active.
        booleanAdapter = moshi.adapter(booleanType, emptySet(),  "active")
        val stringType = String::class.java
        // One String adapter serves both label and url.
        stringAdapter = moshi.adapter(stringType, emptySet(),  "label")
    }

    override fun toString(): String = "GeneratedJsonAdapter(Link)"

    override fun fromJson(reader: JsonReader): Link {
        // A key missing from the JSON leaves its variable null, and that null is passed to Link.
        var active: Boolean? = null
        var label: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> active = booleanAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values. For example,
                    // {"id":5,"url":"x"} yields only url "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Link(
            active,
            label,
            url
        )
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        // A null Link is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
