package com.tools.animation.batterycharging.chargingeffect.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

// Read through the checked-in LinkJsonAdapter.
@JsonClass(generateAdapter = true)
data class Link(val active: Boolean?, val label: String?, val url: String?) : Serializable
