/*
 * The two scaling modes a resize choice can take.
 */
package com.tools.animation.batterycharging.chargingeffect.models

enum class ResizeType { ZOOM, FIT }
