/*
 * Holds a category's nullable id and code, and either may be absent.
 */
package com.tools.animation2.effect.batterycharging.models

data class AnimationCategoriesItem(val id: Int?, val code: String?)
