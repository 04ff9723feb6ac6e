/*
 * Shows one category's photos in a three-column paged grid, with a native ad slot and a possible
 * interstitial before opening the apply screen. initViews reads the category from the intent,
 * builds the adapter and grid, and shows a cached native ad or loads a new one. observeData wires
 * network retry, load-state UI and the Pager flow into that adapter, and setupClickListeners sets
 * the item tap handler. Both later methods go through adapter?.let and category?.let, so they do
 * nothing unless initViews has already set these fields.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import cf.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import ue.ActivitySeeMoreBinding
import qf.PhotoAdapter
import qf.PhotoPagingSourceFactory
import app.network.ConnectionLiveData
import utils.GridSpacingDecoration
import ads.AdHolder
import ads.AdConfig
import admanager.AdPresenter
import admodel.NativeAd
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SeeMoreActivity : BaseActivity<ActivitySeeMoreBinding>() {
    companion object {

        const val DEFAULT_VALUE = 0
    }

    private val viewModel: SeeMoreViewModel by viewModels()

    private var adapter: PhotoAdapter? = null

    private var category: CategoryModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_see_more
    }

    override fun initViews() {
        // On API 33 and above the typed getSerializableExtra overload is used, and older versions
        // use the untyped one with a safe cast. A missing or wrong-typed extra leaves category
        // null, so the title keeps its layout text and no paging starts.
        category = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("KEY_INTENT_CATEGORY", CategoryModel::class.java)
        } else {
            intent.getSerializableExtra("KEY_INTENT_CATEGORY") as? CategoryModel
        }
        category?.let { binding.tvTitle.text = it.name }
        adapter = PhotoAdapter()
        binding.rcvPhoto.apply {
            setHasFixedSize(true)
            // The spacing decoration uses the same column count, 3, as the layout manager, so both
            // must change together.
            layoutManager = GridLayoutManager(this@SeeMoreActivity, 3)
            addItemDecoration(
                GridSpacingDecoration(3, ak.DisplayUtils.spacing(this@SeeMoreActivity))
            )
            // The activity qualifier is needed because inside apply a plain adapter refers to the
            // RecyclerView's own property.
            adapter = this@SeeMoreActivity.adapter
        }

        if (AdConfig.isShowNative()) {
            // A native ad already held in AdHolder is populated directly, and only when none is
            // held is a new one loaded. The u override stores the loaded ad in AdHolder so the
            // next visit reuses it.
            if (AdHolder.cachedNativeAd() == null) {
                AdPresenter.getInstance().loadNative(
                    this, "ca-app-pub-0000000000000000/0000000000", binding.frNative, (binding.includeShimmer.shimmerContainer as ShimmerFrameLayout), object : com.vungle.warren.utility.e_2() {
                        override fun s() {
                            binding.frNative.removeAllViews()
                        }

                        override fun r() {
                            binding.frNative.removeAllViews()
                        }

                        override fun u(nativeAd: NativeAd) {
                            AdHolder.nativeAd = nativeAd
                        }
                    }
                )
            } else {
                AdPresenter.getInstance().populateNative(
                    this,
                    AdHolder.cachedNativeAd(),
                    binding.frNative,
                    (binding.includeShimmer.shimmerContainer as ShimmerFrameLayout)
                )
            }
        } else {
            // With native ads switched off, the container is emptied.
            binding.frNative.removeAllViews()
        }
    }

    override fun observeData() {
        // Each time the connection reports online, failed page loads are retried.
        ConnectionLiveData(this).observe(this) { isOnline ->
            if (isOnline) {
                lifecycleScope.launch {
                    adapter?.retry()
                }
            }
        }
        adapter?.let {
            // Only the refresh state drives the UI. Error and NotLoading hide the spinner and stop
            // the swipe indicator, Loading shows the spinner, and append and prepend states are
            // ignored.
            it.addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Error -> {
                        timber.log.Timber.d("loadState: Error $loadState")
                        extensions.ViewUtils.hide(binding.progressBar)
                        binding.swipeRefresh.isRefreshing = false
                    }
                    is LoadState.Loading -> extensions.ViewUtils.show(binding.progressBar)
                    is LoadState.NotLoading -> {
                        extensions.ViewUtils.hide(binding.progressBar)
                        binding.swipeRefresh.isRefreshing = false
                    }
                    else -> extensions.ViewUtils.hide(binding.progressBar)
                }
            }
        }
        // Pages of 20 start at key 1 and are fetched through PhotoPagingSourceFactory with the
        // category code. cachedIn ties the cached paging data to the view model scope, and catch
        // logs flow errors instead of letting them reach the collector.
        lifecycleScope.launch {
            category?.let { category ->
                Pager(
                    PagingConfig(pageSize = 20),
                    1,
                    pagingSourceFactory = PhotoPagingSourceFactory(viewModel, category.category_code)
                ).flow
                    .cachedIn(viewModel.viewModelScope)
                    .catch { error -> timber.log.Timber.d("catch: $error") }
                    .collect { pagingData ->
                        timber.log.Timber.d("getFullWallpaper: $pagingData")
                        adapter?.submitData(pagingData)
                    }
            }
        }
        // A pull-to-refresh reloads from the source, and the load-state listener clears the swipe
        // indicator afterwards.
        binding.swipeRefresh.setOnRefreshListener { adapter?.refresh() }
    }

    override fun setupClickListeners() {
        extensions.ViewUtils.setOnSingleClick(binding.ivBack) { closeScreen() }
        // Each tap opens ApplyBatteryActivity with the tapped item. An interstitial comes first
        // only when the interval has passed and a ready ad is held, in which case
        // AdDismissCallback gets the activity and the item. For example, with a 30-second interval
        // and a last show at 100000 ms, a new one is allowed from 130000 ms.
        adapter?.onItemClick = {
            // An interstitial may only be shown once the configured interval has passed
            if (AdHolder.lastInterstitialShowTime <= System.currentTimeMillis() - AdConfig.interstitialIntervalSeconds() * 1000) {
                if (AdHolder.interstitialAd != null && AdHolder.interstitialState?.isReady() == true) {
                    AdPresenter.getInstance().showInterstitial(this, AdHolder.interstitialAd, AdDismissCallback(this, it))
                } else {
                    startActivity(
                        Intent(this, ApplyBatteryActivity::class.java).apply {
                            putExtra("KEY_INTENT_PHOTO_MODEL", it)
                        }
                    )
                }
            } else {
                startActivity(
                    Intent(this, ApplyBatteryActivity::class.java).apply {
                        putExtra("KEY_INTENT_PHOTO_MODEL", it)
                    }
                )
            }
        }
    }

    /**
     * Back goes through closeScreen, the same as the back icon.
     */
    override fun onBackPressed() {
        closeScreen()
    }
}
