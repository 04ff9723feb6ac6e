/*
 * Holds a parsed JSON object: a nullable list of possibly-null categories and a required meta
 * value.
 */
package com.tools.animation2.effect.batterycharging.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListCategories(

	@Json(name="data")
	val data: List<AnimationCategory?>?,

	@Json(name="meta")
	val meta: Meta
)
