/*
 * Fetches the category list from the repository's API flow and publishes its progress to the view
 * model's categoriesLiveData as LoadState values. It posts loading when collection starts, success
 * for each emitted item and error carrying the exception message if the flow fails.
 */
package app.ui.home

import app.data.LoadState
import app.animation.mapping.CategoryFlow as CategoryResponseFlow
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel
import com.tools.animation2.effect.batterycharging.models.ListCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CategoryNameLoader(private val homeViewModel: HomeViewModel) {
    suspend fun load() {
        val repository = homeViewModel._mainRepository
        timber.log.Timber.d("getAllCategory: ")
        val categories: Flow<ListCategories> = repository.apiService.getAllCategory()
        val categoriesLiveData = homeViewModel.categoriesLiveData
        // The call suspends until the flow completes, and flowOn moves only the upstream API work
        // onto IO.
        CategoryResponseFlow(categories)
            .flowOn(Dispatchers.IO)
            .onStart { categoriesLiveData.postValue(LoadState.loading()) }
            .catch { error -> categoriesLiveData.postValue(LoadState.error(error.message)) }
            .collect { data -> categoriesLiveData.postValue(LoadState.success(data)) }
    }
}
