/*
 * Describes one photo entry read from JSON, mapping each snake_case server key onto a camelCase
 * property through its @Json name. It is Serializable, so instances can go through Java
 * serialization.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class PhotoModel(

    var categoryCode: String = "light_animation",
    @Json(name = "category_id")
    var categoryId: Int,
    @Json(name = "created_at")
    var createdAt: String,
    @Json(name = "description")
    var description: String,
    @Json(name = "filename")
    var filename: String,
    @Json(name = "filesize")
    var filesize: Int,
    @Json(name = "id")
    var id: Int,
    @Json(name = "path")
    var path: String,
    @Json(name = "premium")
    var premium: Int,
    @Json(name = "ratio")
    var ratio: String? = null,
    @Json(name = "resolution")
    var resolution: String,
    @Json(name = "sort")
    var sort: Int,
    @Json(name = "status")
    var status: String,
    @Json(name = "tags")
    var tags: String,
    @Json(name = "thumbnail")
    var thumbnail: String,
    @Json(name = "trending")
    var trending: Int,
    @Json(name = "type")
    var type: String,
    @Json(name = "updated_at")
    var updatedAt: String,
    @Json(name = "view")
    var view: Int,

    var viewType: Int = 1,

) : Serializable
