/*
 * Converts PhotoModel objects to and from JSON objects with Moshi, mapping each property to a
 * fixed JSON key such as category_id or updated_at. toJson writes all twenty keys in one fixed
 * order. fromJson reads keys in any order, throws on an explicit null for every key except ratio,
 * and skips unknown keys. It uses a bit mask to track whether categoryCode, ratio and viewType
 * were present. When any of those three is absent, it builds the object through a defaults
 * constructor that it finds by reflection once and caches in constructorRef.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to resolve the three delegate adapters; the cached
 * constructor is the only state kept between calls.
 */
class PhotoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoModel>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must stay in
   * step with the branch numbers in fromJson; for example "ratio" is position 9 and "viewType" is
   * 19.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "category_id",
      "created_at", "description", "filename", "filesize", "id", "path", "premium", "ratio",
      "resolution", "sort", "status", "tags", "thumbnail", "trending", "type", "updated_at", "view",
      "viewType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryCode")

  /**
   * One adapter is shared by every Int property, including category_id, filesize and viewType; the
   * third argument is a property name, not a JSON key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")

  /**
   * ratio is the one property whose read value is stored as returned, null included, instead of
   * throwing unexpectedNull.
   */
  private val ratioAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ratio")

  /**
   * This is filled the first time fromJson needs the defaults constructor. Volatile makes a value
   * stored by one thread visible to others, and concurrent first calls at worst each repeat the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PhotoModel>? = null

  override fun toJson(writer: JsonWriter, value_: PhotoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including categoryCode, ratio and viewType, so output read back
    // through fromJson clears all three mask bits and takes the primary-constructor path.
    writer.beginObject()
    writer.name("categoryCode")
    stringAdapter.toJson(writer, value_.categoryCode)
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("filesize")
    intAdapter.toJson(writer, value_.filesize)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("premium")
    intAdapter.toJson(writer, value_.premium)
    writer.name("ratio")
    ratioAdapter.toJson(writer, value_.ratio)
    writer.name("resolution")
    stringAdapter.toJson(writer, value_.resolution)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("tags")
    stringAdapter.toJson(writer, value_.tags)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("trending")
    intAdapter.toJson(writer, value_.trending)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("view")
    intAdapter.toJson(writer, value_.view)
    writer.name("viewType")
    intAdapter.toJson(writer, value_.viewType)
    writer.endObject()
  }

  /**
   * Every local except viewType starts as null so that a missing key can be told apart from a
   * present one. viewType starts at 0, which the defaults constructor ignores while its mask bit
   * stays set.
   */
  override fun fromJson(reader: JsonReader): PhotoModel {
    var categoryCode: String? = null
    var categoryId: Int? = null
    var createdAt: String? = null
    var description: String? = null
    var filename: String? = null
    var filesize: Int? = null
    var id: Int? = null
    var path: String? = null
    var premium: Int? = null
    var ratio: String? = null
    var resolution: String? = null
    var sort: Int? = null
    var status: String? = null
    var tags: String? = null
    var thumbnail: String? = null
    var trending: Int? = null
    var type: String? = null
    var updatedAt: String? = null
    var view: Int? = null
    var viewType: Int = 0
    // All 32 bits start set. Reading categoryCode, ratio or viewType clears bit 0, 9 or 19, which
    // are those properties' positions in the constructor parameter list. A bit still set tells the
    // defaults constructor to use that property's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null on any key except ratio throws through unexpectedNull, which names
      // both the Kotlin property and the JSON key.
      when (reader.selectName(options)) {
        0 -> {
          categoryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode",
              "categoryCode", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "category_id", reader)
        2 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        5 -> filesize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filesize",
            "filesize", reader)
        6 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        7 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        8 -> premium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium",
            reader)
        9 -> {
          ratio = ratioAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> resolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolution",
            "resolution", reader)
        11 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
        12 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        13 -> tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
            reader)
        14 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        15 -> trending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trending",
            "trending", reader)
        16 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        17 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        18 -> view = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view", reader)
        19 -> {
          viewType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType", "viewType",
              reader)
          mask0 = mask0 and 0x80000.inv()
        }
        -1 -> {
          // An unrecognised key has both its name and its value consumed, so that the reader is
          // left at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was read, so the primary constructor can be used.
    if (mask0 == 0xfff7fdfe.toInt()) {
      return PhotoModel(
          categoryCode = categoryCode as String,
          categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id",
              reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
          filesize = filesize ?: throw Util.missingProperty("filesize", "filesize", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          path = path ?: throw Util.missingProperty("path", "path", reader),
          premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
          ratio = ratio,
          resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
          sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
          thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
          trending = trending ?: throw Util.missingProperty("trending", "trending", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
          view = view ?: throw Util.missingProperty("view", "view", reader),
          viewType = viewType
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing properties.
    val localConstructor: Constructor<PhotoModel> = constructorRef ?:
        PhotoModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Caching means later calls skip getDeclaredConstructor. The parameter list is the twenty
      // property types followed by an Int mask and the marker type.
      constructorRef = it
    }
    // mask0 is passed so the constructor substitutes defaults for bits that are still set. For
    // example, JSON lacking only ratio leaves mask0 at 0xfff7fffe with bit 9 set, so ratio gets
    // its default while categoryCode and viewType keep their read values. The trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        categoryCode,
        categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        filename ?: throw Util.missingProperty("filename", "filename", reader),
        filesize ?: throw Util.missingProperty("filesize", "filesize", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        path ?: throw Util.missingProperty("path", "path", reader),
        premium ?: throw Util.missingProperty("premium", "premium", reader),
        ratio,
        resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
        sort ?: throw Util.missingProperty("sort", "sort", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        tags ?: throw Util.missingProperty("tags", "tags", reader),
        thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        trending ?: throw Util.missingProperty("trending", "trending", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
        view ?: throw Util.missingProperty("view", "view", reader),
        viewType,
        mask0,
        null
    )
  }

  /**
   * The result names only the model type and is independent of any parsed data.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("PhotoModel").append(')')
  }
}
