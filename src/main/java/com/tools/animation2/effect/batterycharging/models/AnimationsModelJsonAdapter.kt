/*
 * Reads and writes AnimationsModel JSON with one adapter per value type, fetched once at
 * construction and shared by fields of that type: the boolean adapter serves trending and premium,
 * and the string adapter serves download, name and sort. fromJson records which default-bearing
 * fields appeared in a bit mask. When all of them appeared it calls the primary constructor
 * directly; otherwise it reflectively calls the Kotlin defaults constructor, looked up once and
 * cached. thumbnail and media must be present and non-null, animation_categories may be absent or
 * null, and unknown keys are skipped.
 */
package com.tools.animation2.effect.batterycharging.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnimationsModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnimationsModel>() {

    /**
     * The order of these names fixes the indices selectName returns below and the bit positions in
     * the presence mask: 0 is trending and 8 is media.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trending", "download", "thumbnail", "premium", "animation_categories", "name", "sort", "id", "media")

    private val booleanAdapter: JsonAdapter<Boolean>

    private val stringAdapter: JsonAdapter<String>

    private val thumbnailAdapter: JsonAdapter<Thumbnail>

    private val listOfNullableAnimationCategoriesItemAdapter:
            JsonAdapter<List<AnimationCategoriesItem?>?>

    private val intAdapter: JsonAdapter<Int>

    private val mediaAdapter: JsonAdapter<Media>

    /**
     * Caches the reflective defaults constructor. Volatile makes a value stored by one thread
     * visible to others. Concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<AnimationsModel>? = null

    init {
        // The primitive class tokens request adapters for boolean and int; the last argument of
        // each lookup is the property name used in error messages.
        this.booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
                emptySet(), "trending")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "download")
        this.thumbnailAdapter = moshi.adapter(Thumbnail::class.java, emptySet(), "thumbnail")
        val type = Types.newParameterizedType(List::class.java, AnimationCategoriesItem::class.java)
        this.listOfNullableAnimationCategoriesItemAdapter =
                moshi.adapter<List<AnimationCategoriesItem?>?>(type, emptySet(),
                        "animationCategories")
        this.intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType,
                emptySet(), "id")
        this.mediaAdapter = moshi.adapter(Media::class.java, emptySet(), "media")
    }

    override fun toString(): String {
        // Capacity 37 equals the length of the appended label.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(AnimationsModel)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AnimationsModel {
        // Starts with every bit set; reading a default-bearing field clears its bit, so a bit
        // still set at the end marks that field as absent.
        var mutablePropertiesPresent: Int = -1
        // result0, result3 and result7 start as false or 0 only so the locals hold a value; when a
        // field is absent its bit stays set and the defaults constructor uses the declared default
        // instead.
        var result0: Boolean? = false
        var result1: String? = null
        var result2: Thumbnail? = null
        var result3: Boolean? = false
        var result4: List<AnimationCategoriesItem?>? = null
        var result5: String? = null
        var result6: String? = null
        var result7: Int? = 0
        var result8: Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 = this.booleanAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("trending", "trending", reader)
                    }
                    // Clears bit 0 for trending; the other default-bearing fields clear bits 1, 3,
                    // 5, 6 and 7 the same way.
                    mutablePropertiesPresent = mutablePropertiesPresent and (1 shl 0).inv()
                }
                1 -> {
                    result1 = this.stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("download", "download", reader)
                    }
                    mutablePropertiesPresent = mutablePropertiesPresent and (1 shl 1).inv()
                }
                2 -> {
                    // thumbnail clears no bit because it has no default; its presence is checked
                    // after the loop.
                    result2 = this.thumbnailAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    }
                }
                3 -> {
                    result3 = this.booleanAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("premium", "premium", reader)
                    }
                    mutablePropertiesPresent = mutablePropertiesPresent and (1 shl 3).inv()
                }
                4 -> {
                    // animation_categories is nullable and has no default, so a JSON null is kept
                    // as is, with no null check and no bit.
                    result4 = this.listOfNullableAnimationCategoriesItemAdapter.fromJson(reader)
                }
                5 -> {
                    result5 = this.stringAdapter.fromJson(reader)
                    if (result5 == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mutablePropertiesPresent = mutablePropertiesPresent and (1 shl 5).inv()
                }
                6 -> {
                    result6 = this.stringAdapter.fromJson(reader)
                    if (result6 == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                    mutablePropertiesPresent = mutablePropertiesPresent and (1 shl 6).inv()
                }
                7 -> {
                    result7 = this.intAdapter.fromJson(reader)
                    if (result7 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mutablePropertiesPresent = mutablePropertiesPresent and (1 shl 7).inv()
                }
                8 -> {
                    result8 = this.mediaAdapter.fromJson(reader)
                    if (result8 == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }
                -1 -> {
                    // An unrecognised key is consumed with its value and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1, 3, 5, 6 and 7 cleared is -1 - (1+2+8+32+64+128) = -236, so this holds
        // only when all six default-bearing fields were read.
        if (mutablePropertiesPresent == -236) {
            // All parameters with defaults are present.
            if (result2 == null) {
                throw Util.missingProperty("thumbnail", "thumbnail", reader)
            }
            if (result8 == null) {
                throw Util.missingProperty("media", "media", reader)
            }
            // Each cast only narrows a local whose bit was cleared, so it was assigned and checked
            // non-null in the loop.
            return AnimationsModel(
                    trending = result0 as Boolean,
                    download = result1 as String,
                    thumbnail = result2,
                    premium = result3 as Boolean,
                    animationCategories = result4,
                    name = result5 as String,
                    sort = result6 as String,
                    id = result7 as Int,
                    media = result8
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AnimationsModel> =
                    this.constructorRef ?: AnimationsModel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
                            Thumbnail::class.java, Boolean::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Media::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Storing the constructor lets later calls skip the reflective lookup.
                        this.constructorRef = it
                    }
            // The mask tells the constructor which parameters to replace with their declared
            // defaults. For example, JSON with every field except premium leaves bit 3 set, giving
            // -236 + 8 = -228, so premium becomes false and the placeholder in result3 is
            // discarded. thumbnail and media are still required on this path. The trailing null
            // fills the marker parameter.
            val result9 = localConstructor.newInstance(
                    result0,
                    result1,
                    result2 ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                    result3,
                    result4,
                    result5,
                    result6,
                    result7,
                    result8 ?: throw Util.missingProperty("media", "media", reader),
                    mutablePropertiesPresent,
                    null
            )
            return result9
        }
    }

    override fun toJson(writer: JsonWriter, value: AnimationsModel?) {
        // Writing a null model throws; nullable output needs a wrapping adapter.
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine fields go to their adapters in declaration order; a value equal to its default
        // is written like any other, and a null animation_categories goes to the list adapter as
        // is.
        writer.beginObject()
        writer.name("trending")
        this.booleanAdapter.toJson(writer, value.trending)
        writer.name("download")
        this.stringAdapter.toJson(writer, value.download)
        writer.name("thumbnail")
        this.thumbnailAdapter.toJson(writer, value.thumbnail)
        writer.name("premium")
        this.booleanAdapter.toJson(writer, value.premium)
        writer.name("animation_categories")
        this.listOfNullableAnimationCategoriesItemAdapter.toJson(writer, value.animationCategories)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("sort")
        this.stringAdapter.toJson(writer, value.sort)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("media")
        this.mediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
