/*
 * total defaults to null, so Meta() is a metadata object with no count.
 */
package com.tools.animation2.effect.batterycharging.models

data class Meta(val total: Int? = null)
