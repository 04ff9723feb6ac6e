/*
 * Paths are relative to Retrofit's base URL. A code replaces {code}, and getAnimations("x", 2)
 * requests api/animations?category=x&page=2. Each call suspends until the body is converted.
 */
package te

import com.tools.animation.batterycharging.chargingeffect.models.WallpaperModel
import com.tools.animation2.effect.batterycharging.models.AnimationsList
import com.tools.animation2.effect.batterycharging.models.ListCategories
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("api/categories")
    suspend fun getCategories(): ListCategories

    @GET("api/categories/{code}/animations")
    suspend fun getCategoryAnimations(@Path("code") code: String): AnimationsList

    @GET("api/animations")
    suspend fun getAnimations(@Query("category") category: String, @Query("page") page: Int): WallpaperModel
}
