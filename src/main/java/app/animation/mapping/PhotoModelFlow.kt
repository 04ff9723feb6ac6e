/*
 * Turns a flow of AnimationsList into a flow of PhotoModel lists: collect hands upstream a
 * collector that converts each value and forwards the result to the caller's collector, one list
 * per upstream value.
 */
package app.animation.mapping

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation2.effect.batterycharging.models.AnimationsList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhotoModelFlow(private val upstream: Flow<AnimationsList>) : Flow<List<PhotoModel>>{
    override suspend fun collect(collector: FlowCollector<List<PhotoModel>>) {
        upstream.collect(PhotoModelCollector(downstream = collector))
    }


    private class PhotoModelCollector(private val downstream: FlowCollector<List<PhotoModel>>) : FlowCollector<AnimationsList>{
        override suspend fun emit(value: AnimationsList) {
            // Null data still emits an empty list, and null entries are dropped before mapping.
            val mappedData = value.data?.filterNotNull()?.map {
                // Only the first animation category is read; with no categories, or a null list,
                // it falls back to light_animation and id 0. Premium true becomes 1, an unparsable
                // sort becomes 1, and fields with no source value get fixed empty or zero
                // defaults.
                PhotoModel(
                    categoryCode = it.animationCategories?.firstOrNull()?.code ?: "light_animation",
                    categoryId = it.animationCategories?.firstOrNull()?.id ?: 0,
                    thumbnail = it.thumbnail.url ?: "",
                    path = it.media.url,
                    premium = if (it.premium) 1 else 0,
                    id = it.id,
                    sort = it.sort.toIntOrNull() ?: 1,
                    createdAt = "", description = "", filename = "", filesize = 0, resolution = "",
                    status = "", tags = "", trending = 0, type = "", updatedAt = "", view = 0,
                )
            } ?: emptyList()
            downstream.emit(mappedData)
        }
    }
}
