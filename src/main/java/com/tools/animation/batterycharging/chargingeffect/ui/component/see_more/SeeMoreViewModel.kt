/*
 * Exposes the injected ApiHelper as a public field, and the activity hands this view model to
 * PhotoPagingSourceFactory.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import app.animation.mapping.MainRepository
import cf.BaseViewModel
import te.ApiHelper
import re.Resource

class SeeMoreViewModel (mainRepositoryAnimation: MainRepository, apiHelper: ApiHelper
) : BaseViewModel() {
    val apiHelper = apiHelper

    private val photosResource = Resource<Any>()
}
