/*
 * The two list calls are cold flows: every collection sends a new request and emits one result.
 * Exceptions from the service reach the collector. getAnimations instead suspends directly, for
 * the paging source.
 */
package te

import com.tools.animation.batterycharging.chargingeffect.models.WallpaperModel
import com.tools.animation2.effect.batterycharging.models.AnimationsList
import com.tools.animation2.effect.batterycharging.models.ListCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApiHelper(private val api: ApiService) {
    fun getAllCategory(): Flow<ListCategories> = flow { emit(api.getCategories()) }

    fun getCategoryAnimations(code: String): Flow<AnimationsList> = flow { emit(api.getCategoryAnimations(code)) }

    suspend fun getAnimations(categoryCode: String, page: Int): WallpaperModel = api.getAnimations(categoryCode, page)
}
