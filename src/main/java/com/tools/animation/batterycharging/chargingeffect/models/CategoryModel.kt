/*
 * One category row; Serializable so it can go into a Bundle extra, and category_code reads back
 * storageName.
 */
package com.tools.animation.batterycharging.chargingeffect.models

import java.io.Serializable

data class CategoryModel(
    val id: Int,
    val name: String,
    val storageName: String,
    val thumbnail: String?,
    val sort: Int,
) : Serializable {
    val category_code: String get() = storageName
}
