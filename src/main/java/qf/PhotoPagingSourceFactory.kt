/*
 * Each invoke builds a new PagingSource, because Paging throws away an invalidated source and asks
 * the factory for a fresh one.
 */
package qf

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreViewModel

/** Pages (first key 1) of a category's animations from the API. */
class PhotoPagingSourceFactory(
    private val viewModel: SeeMoreViewModel,
    private val categoryCode: String,
) : () -> PagingSource<Int, PhotoModel> {
    override fun invoke(): PagingSource<Int, PhotoModel> = object : PagingSource<Int, PhotoModel>() {
        // A null refresh key makes every refresh start again from page 1.
        override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> = try {
            val page = params.key ?: 1
            val result = viewModel.apiHelper.getAnimations(categoryCode, page)
            // There is no previous key, so paging only moves forward. Page 2 with a next URL
            // yields next key 3; a null next URL ends the list.
            LoadResult.Page(result.listPhotoModel, null, if (result.nextPageUrl == null) null else page + 1)
        } catch (e: Exception) {
            // Any failure, network or parsing, becomes LoadResult.Error, which Paging reports as a
            // failed load state.
            LoadResult.Error(e)
        }
    }
}
