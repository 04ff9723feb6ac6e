/*
 * Category with required id, name, code and sort text, and a thumbnail that may be null.
 */
package com.tools.animation2.effect.batterycharging.models

data class AnimationCategory(
    val id: Int,
    val name: String,
    val code: String,
    val thumbnail: Thumbnail?,
    val sort: String,
)
