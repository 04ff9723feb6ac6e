/*
 * Robolectric tests for SeeMoreActivity, which pages one category's photos into a PhotoAdapter.
 * open sends a CategoryModel with the given code in KEY_INTENT_CATEGORY. loadStates starts a
 * collector of the adapter's load states, so the paging outcome (error or end of pagination) can
 * be checked along with item counts. The server is kept in a field that @After stops; a test that
 * opens the screen before starting the server sees a failed first load.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.launch
import qf.PhotoAdapter
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class SeeMoreTest {
    private var server: ApiServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun open(code: String): SeeMoreActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeeMoreActivity::class.java)
            .putExtra("KEY_INTENT_CATEGORY", CategoryModel(1, "Light", code, null, 1))
        return Robolectric.buildActivity(SeeMoreActivity::class.java, intent).setup().get()
    }

    private fun SeeMoreActivity.photos() = binding.rcvPhoto.adapter as PhotoAdapter

    /**
     * The collector runs in the activity's lifecycleScope and ends with it; the returned lambda
     * reads the latest captured state and gives null until one arrives.
     */
    private fun SeeMoreActivity.loadStates(): () -> CombinedLoadStates? {
        var last: CombinedLoadStates? = null
        lifecycleScope.launch { photos().loadStateFlow.collect { last = it } }
        return { last }
    }

    /**
     * Scrolling to the last loaded item lets paging append the next page; idle lets that load run.
     */
    private fun SeeMoreActivity.scrollToEnd() {
        binding.rcvPhoto.scrollToPosition(photos().itemCount - 1)
        idle()
    }

    @Test
    fun pagesThroughCategory() {
        server = ApiServer().start()
        val activity = open("light_animation")
        assertEquals("Light", activity.binding.tvTitle.text.toString())
        val adapter = activity.photos()
        val states = activity.loadStates()
        // The first page holds ids 1 to 20; after one scroll there are 40, and after another 45 in
        // total, so the last page holds 5.
        waitFor("first page") { adapter.itemCount >= 20 }
        assertEquals((1..20).toList(), adapter.snapshot().items.take(20).map { it.id })
        activity.scrollToEnd()
        waitFor("second page") { adapter.itemCount >= 40 }
        activity.scrollToEnd()
        waitFor("last page") { adapter.itemCount == 45 && adapter.snapshot().size == 45 }
        activity.scrollToEnd()
        // One more scroll confirms through the append state that paging has ended at 45 items.
        waitFor("end of paging") { states()?.append?.endOfPaginationReached == true }
        assertEquals((1..45).toList(), adapter.snapshot().items.map { it.id })
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun tapOpensApplyAndBackCloses() {
        server = ApiServer().start()
        val activity = open("light_animation")
        waitFor("items") { activity.binding.rcvPhoto.findViewHolderForAdapterPosition(1) != null }
        activity.binding.rcvPhoto.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = awaitStartedActivity()!!
        assertEquals(ApplyBatteryActivity::class.java.name, next.component?.className)
        // The extra equals the item at position 1 in the adapter's snapshot.
        assertEquals(activity.photos().snapshot()[1], next.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as PhotoModel)
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverErrorShowsErrorStateAndRefreshRecovers() {
        // No server is running when the activity opens, so the first refresh ends in
        // LoadState.Error and the adapter stays empty.
        val activity = open("light_animation")
        val adapter = activity.photos()
        val states = activity.loadStates()
        val swipe = activity.binding.swipeRefresh
        waitFor("error") { states()?.refresh is LoadState.Error }
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertEquals(0, adapter.itemCount)
        server = ApiServer().start()
        swipe.isRefreshing = true
        // The listener is read from SwipeRefreshLayout's private mListener field, so the refresh
        // runs as it would after a pull.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("items after refresh") { adapter.itemCount >= 20 }
        waitFor("spinner stopped") { !swipe.isRefreshing }
        // With the server stopped, adapter.refresh is called directly while the spinner shows, to
        // check that a failed refresh also clears the spinner and the progress bar.
        server!!.stop()
        swipe.isRefreshing = true
        adapter.refresh()
        waitFor("error after refresh") { states()?.refresh is LoadState.Error }
        assertFalse(swipe.isRefreshing)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }
}
