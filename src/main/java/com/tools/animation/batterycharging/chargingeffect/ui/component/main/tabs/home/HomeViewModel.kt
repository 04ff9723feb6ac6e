/*
 * Holds the home tab's state around a MainRepository and an ApiHelper. updateCategories rebuilds
 * categoryItems in place by fetching each category's animations one at a time. It reports progress
 * through loadStatus, whose values it posts, so it can run off the main thread.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home

import androidx.lifecycle.MutableLiveData
import app.animation.mapping.MainRepository
import cf.BaseViewModel
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import re.DataState
import re.Resource
import te.ApiHelper
import entity.CategoryItem
import app.animation.mapping.PhotoModelFlow
import app.data.LoadState
import kotlinx.coroutines.flow.first

class HomeViewModel(mainRepositoryAnimation: MainRepository,val apiHelper: ApiHelper): BaseViewModel() {
    val mainRepository: MainRepository = mainRepositoryAnimation
    val loadState = MutableLiveData<DataState.LoadState>()
    val categories = Resource<List<CategoryModel>>()
    val categoryItems = arrayListOf<CategoryItem>()

    val _mainRepository get() = mainRepository
    /**
     * Returns the same ArrayList as categoryItems, so a caller holding it sees the list cleared
     * and refilled by updateCategories.
     */
    val listCategory get() = categoryItems
    val categoriesLiveData = MutableLiveData<LoadState<List<CategoryModel>>>()
    val loadStatus = MutableLiveData<LoadState.Status>()

    /** Fetches each category's animations and rebuilds listCategory. */
    suspend fun updateCategories(categories: List<*>) {
        loadStatus.postValue(LoadState.Status.LOADING)
        // Elements that are not CategoryModel are dropped. The categories are fetched one after
        // another, each waiting for the first value of its PhotoModelFlow before the next request
        // starts.
        val items = categories.filterIsInstance<CategoryModel>().map {
            CategoryItem(it, PhotoModelFlow(mainRepository.apiService.getCategoryAnimations(it.storageName)).first())
        }
        // The list is cleared only after every fetch has finished, so if a fetch throws, the old
        // items stay and loadStatus stays at LOADING. An empty input clears the list and still
        // posts SUCCESS.
        categoryItems.clear()
        categoryItems.addAll(items)
        loadStatus.postValue(LoadState.Status.SUCCESS)
    }
}
