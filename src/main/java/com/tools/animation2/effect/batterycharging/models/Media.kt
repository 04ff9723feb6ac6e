/*
 * Wraps one non-null media URL string with data-class value equality.
 */
package com.tools.animation2.effect.batterycharging.models

data class Media(val url: String)
