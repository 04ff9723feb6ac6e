/*
 * Holds a thumbnail URL, which may be null.
 */
package com.tools.animation2.effect.batterycharging.models

data class Thumbnail(val url: String?)
