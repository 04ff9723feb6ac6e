/*
 * Turns a flow of ListCategories into a flow of CategoryModel lists: collect wraps the caller's
 * collector in a mapping collector, so each upstream value yields exactly one emitted list, in the
 * same order.
 */
package app.animation.mapping

import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation2.effect.batterycharging.models.ListCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryFlow(private val upstream: Flow<ListCategories>) : Flow<List<CategoryModel>>{
    override suspend fun collect(collector: FlowCollector<List<CategoryModel>>) {
        upstream.collect(CategoryCollector(downstream = collector))
    }

    private class CategoryCollector(private val downstream: FlowCollector<List<CategoryModel>>) : FlowCollector<ListCategories>{
        override suspend fun emit(value: ListCategories) {
            // Null data emits an empty list rather than skipping the emission, and null entries
            // are dropped, so the result can be shorter than data.
            val mappedData = value.data?.filterNotNull()?.map {
                // The code is stored as storageName, and a sort text that does not parse as an
                // Int, such as "2.5", falls back to 1.
                CategoryModel(
                    id = it.id,
                    name = it.name,
                    storageName = it.code,
                    thumbnail = it.thumbnail?.url,
                    sort = it.sort.toIntOrNull() ?: 1,
                )
            } ?: emptyList()
            downstream.emit(mappedData)
        }
    }
}
