package com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home

import androidx.lifecycle.MutableLiveData
import app.animation.mapping.MainRepository
import cf.BaseViewModel
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import re.DataState
import re.Resource
import te.ApiHelper
import ze.CategoryItem

class HomeViewModel(mainRepositoryAnimation: MainRepository,val apiHelper: ApiHelper): BaseViewModel() {
    /**
     * The constructor repository is kept under this name, beside apiHelper.
     */
    val mainRepository: MainRepository = mainRepositoryAnimation
    val loadState = MutableLiveData<DataState.LoadState>()
    val categories = Resource<List<CategoryModel>>()
    /**
     * A mutable list held by the view model; callers change it in place.
     */
    val categoryItems = arrayListOf<CategoryItem>()
}
