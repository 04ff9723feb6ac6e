/*
 * Robolectric tests for the home screen's category catalogue served by ApiServer, and for the flow
 * mappers that turn API payloads into CategoryModel and PhotoModel lists. loadedHome starts the
 * server before it builds MainActivity, waits for three category rows, and then clears the
 * recorded activity starts, so later reads of nextStartedActivity see only the tap under test. The
 * server is kept in a field so that stop in @After shuts it down even when an assertion fails.
 * refresh calls the SwipeRefreshLayout listener directly in place of a pull gesture.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.mapping.CategoryFlow
import app.animation.mapping.PhotoModelFlow
import app.dialogs.NoNetworkDialog
import app.ui.home.HomeFragment
import com.tools.animation.batterycharging.chargingeffect.models.*
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreActivity
import com.tools.animation2.effect.batterycharging.models.*
import databinding.CategoryItemBinding
import databinding.PhotoItemBinding
import entity.CategoryItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import utils.StoragePathUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeCatalogueTest {
    /**
     * Stays null in tests that never start a server, and stop then does nothing.
     */
    private var server: ApiServer? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() { server?.stop() }

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { idle() }.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * listData can hold more than category rows, so only CategoryItem entries are counted and
     * compared.
     */
    private fun rows(home: HomeFragment) = home.categoryAdapter!!.listData.filterIsInstance<CategoryItem>()

    private fun loadedHome(): HomeFragment {
        server = ApiServer().start()
        return home().also { h -> waitFor("rows") { rows(h).size == 3 }; shadowOf(app).clearNextStartedActivities() }
    }

    /**
     * Row and photo bindings come from bound view holders through data binding, so i must already
     * be laid out; seeMoreOpensSeeMoreWithThatCategory scrolls to row 2 before it calls this.
     */
    private fun row(home: HomeFragment, i: Int): CategoryItemBinding =
        DataBindingUtil.getBinding(home.mBinding.rvCategory.findViewHolderForAdapterPosition(i)!!.itemView)!!

    private fun photo(row: CategoryItemBinding, i: Int): PhotoItemBinding =
        DataBindingUtil.getBinding(row.rvPhotos.findViewHolderForAdapterPosition(i)!!.itemView)!!

    private fun refresh(home: HomeFragment) {
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection fetches
        // it so onRefresh runs as it would after a pull, with isRefreshing set to true first, just
        // as a pull would set it.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        home.mBinding.swipeRefresh.isRefreshing = true
        (field.get(home.mBinding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun homeShowsServedCategoriesWithThumbnailsAndDownloadMarks() {
        val home = loadedHome()
        // The served catalogue gives three rows in this order, with 45, 8 and 7 photos.
        assertEquals(listOf("light_animation", "neon", "nature"), rows(home).map { it.category.storageName })
        assertEquals(listOf(45, 8, 7), rows(home).map { it.photos.size })
        assertEquals("Light", row(home, 0).tvCategoryName.text.toString())
        waitFor("thumbnail") { photo(row(home, 0), 0).imvThumbnail.drawable != null }
        assertEquals(View.VISIBLE, photo(row(home, 0), 0).imvDownload.visibility)
        // Once a file with this name exists in the base folder and the list reloads, only the
        // first photo loses its download mark; the second keeps it.
        File(StoragePathUtils.getBasePath(app), "aurora_ring.mp4").writeText("x")
        refresh(home)
        waitFor("mark hidden") { photo(row(home, 0), 0).imvDownload.visibility == View.GONE }
        assertEquals(View.VISIBLE, photo(row(home, 0), 1).imvDownload.visibility)
    }

    @Test
    fun pullToRefreshReloadsOnceTheServerIsUp() {
        // No server runs here, so the first load fails: the view model's categories LiveData
        // reaches status ERROR and there are no rows.
        val home = home()
        waitFor("error") { home.homeViewModel.categoriesLiveData.value?.status?.name == "ERROR" }
        assertTrue(rows(home).isEmpty())
        server = ApiServer().start()
        refresh(home)
        // Both conditions must hold: the rows have arrived and the spinner was cleared after the
        // successful reload.
        waitFor("rows") { rows(home).size == 3 && !home.mBinding.swipeRefresh.isRefreshing }
    }

    @Test
    fun offlineShowsNoNetworkDialogUntilOnline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is saved so it can be put back, then cleared so the app starts
        // offline.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        home()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NoNetworkDialog && dialog.isShowing)
        shadowOf(cm).setActiveNetworkInfo(online)
        // Putting the info back does not notify anyone by itself, so onAvailable is called on
        // every registered callback; that is what makes the dialog close.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tappingThumbnailOpensApplyWithThatPhoto() {
        val home = loadedHome()
        photo(row(home, 0), 2).root.performClick()
        // loadedHome already cleared earlier starts, so this is the intent from the tap.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ApplyBatteryActivity::class.java.name, next.component!!.className)
        // The extra must equal the third photo of the first row under PhotoModel equality.
        assertEquals(rows(home)[0].photos[2], next.getSerializableExtra("KEY_INTENT_PHOTO_MODEL", PhotoModel::class.java))
    }

    @Test
    fun seeMoreOpensSeeMoreWithThatCategory() {
        val home = loadedHome()
        // Row 2 may not be laid out at first; scrolling and then idling binds it so that row(home,
        // 2) works.
        home.mBinding.rvCategory.scrollToPosition(2)
        idle()
        row(home, 2).tvSeeMore.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SeeMoreActivity::class.java.name, next.component!!.className)
        assertEquals(rows(home)[2].category, next.getSerializableExtra("KEY_INTENT_CATEGORY", CategoryModel::class.java))
    }

    @Test
    fun mappingRules() = runBlocking {
        assertEquals(emptyList<CategoryModel>(), CategoryFlow(flowOf(ListCategories(null, Meta()))).first())
        assertEquals(emptyList<PhotoModel>(), PhotoModelFlow(flowOf(AnimationsList(null, Meta()))).first())
        val category = AnimationCategory(4, "Neon", "neon", null, "x")
        assertEquals(listOf(CategoryModel(4, "Neon", "neon", null, 1)), CategoryFlow(flowOf(ListCategories(listOf(category), Meta()))).first())
        val model = AnimationsModel(thumbnail = Thumbnail("/a.png"), premium = true, sort = "abc",
            animationCategories = listOf(AnimationCategoriesItem(4, "neon")), media = Media("/a.mp4"))
        val p = PhotoModelFlow(flowOf(AnimationsList(listOf(model), Meta()))).first().single()
        assertEquals(listOf(1, 1, "neon", 4, "/a.png", "/a.mp4"), listOf(p.premium, p.sort, p.categoryCode, p.categoryId, p.thumbnail, p.path))
    }
}
