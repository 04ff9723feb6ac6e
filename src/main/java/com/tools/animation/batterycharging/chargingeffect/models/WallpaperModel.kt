/*
 * Holds one page of a paginated wallpaper listing: the PhotoModel items under the JSON key data,
 * plus page numbers, counts and page URLs. Moshi generates its adapter from the Json key names
 * below.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only listPhotoModel and lastPageUrl are non-nullable, so JSON missing either key fails to parse.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WallpaperModel(
        @Json(name = "current_page")
        var currentPage: Int?,
        @Json(name = "data")
        var listPhotoModel: List<PhotoModel>,
        @Json(name = "first_page_url")
        var firstPageUrl: String?,
        @Json(name = "from")
        var from: Int?,
        @Json(name = "last_page")
        var lastPage: Int?,
        @Json(name = "last_page_url")
        var lastPageUrl: String,
        @Json(name = "links")
        var links: List<Link>?,
        @Json(name = "next_page_url")
        var nextPageUrl: String?,
        @Json(name = "path")
        var path: String?,
        @Json(name = "per_page")
        var perPage: Int?,
        @Json(name = "prev_page_url")
        var prevPageUrl: String?,
        @Json(name = "to")
        var to: Int?,
        @Json(name = "total")
        var total: Int?
) : Serializable
