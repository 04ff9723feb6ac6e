/*
 * Runs a three-page onboarding pager, then sends the user on to the permission screen or the main
 * screen. The page callback keeps currentPage, the skip button, the Next text and the three
 * indicators in step. Next reads currentPage to either advance the pager or, on the last page,
 * trigger the skip click. A large native ad from AdHolder is put into the container at most once.
 * Because this activity registers as AdHolder's listener, it retries on each Next click and each
 * refresh callback. It also preloads the permission screen's native ad when overlay permission is
 * missing.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.permision.PermissionActivity
import admanager.AdPresenter
import ads.AdConfig
import ads.AdHolder
import ads.AdStateListener
import oe.PermissionNativeCallback
import ue.ActivityOnboardingBinding
import ze.OnBoardingItem
import nf.OnBoardingAdapter
import mf.ViewPreviewer
import extensions.show
import extensions.hide
import extensions.onClick
import network.NetworkUtils
import logger.AppLogger as Logger
import cf.BaseActivity

class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>(), AdStateListener {

    companion object {
        private const val DEFAULT_PAGE = 0
    }

    private var adapter: OnBoardingAdapter? = null
    /**
     * Set only by onPageSelected for pages 0 to 2; btnNext uses it to choose between advancing and
     * finishing.
     */
    private var currentPage: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_onboarding
    }
    /**
     * Only toggles the shimmer's visibility; populating the ad is left to loadNativeAd.
     */
    override fun onAdUpdated() {
        val nativeAd = AdHolder.nativeAd
        if (AdHolder.nativeAdLarge != null) {
            binding.shimmerAds.shimmerNativeLarge.show()
        } else {
            binding.shimmerAds.shimmerNativeLarge.hide()
        }
    }

    override fun setupViews() {
        binding.btnNext.text = getString(R.string.next)
        adapter = OnBoardingAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        // A limit of 3 keeps all three pages laid out, so the neighbouring pages stay visible
        // through the unclipped padding.
        binding.viewPager.offscreenPageLimit = 3
        // ViewPager2's first child is its internal RecyclerView, and that is where the overscroll
        // mode has to be set.
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val transFormer = CompositePageTransformer()
        // Adds a 40 px gap between pages, which works together with ViewPreviewer and the disabled
        // clipping.
        transFormer.addTransformer(MarginPageTransformer(40))
        transFormer.addTransformer(ViewPreviewer())
        binding.viewPager.setPageTransformer(transFormer)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Update the skip button, the next button text and the page indicators
                when (position) {
                    // Pages 0 and 1 fall through to the line after the when, which unselects
                    // indicator 3. For example, swiping back from page 2 to 1 selects indicator 2
                    // and clears indicators 1 and 3.
                    0 -> {
                        currentPage = 0
                        binding.tvSkip.show()
                        binding.btnNext.text = getString(R.string.next)
                        binding.ivIndicator1.setImageResource(R.drawable.ic_view_select)
                        binding.ivIndicator2.setImageResource(R.drawable.ic_view_un_select)
                    }

                    1 -> {
                        currentPage = 1
                        binding.tvSkip.show()
                        binding.btnNext.text = getString(R.string.next)
                        binding.ivIndicator1.setImageResource(R.drawable.ic_view_un_select)
                        binding.ivIndicator2.setImageResource(R.drawable.ic_view_select)
                    }

                    // Returns early because this branch selects indicator 3 itself, which the
                    // shared line after the when would otherwise undo.
                    2 -> {
                        currentPage = 2
                        binding.tvSkip.hide()
                        binding.btnNext.text = getString(R.string.get_started)
                        binding.ivIndicator1.setImageResource(R.drawable.ic_view_un_select)
                        binding.ivIndicator2.setImageResource(R.drawable.ic_view_un_select)
                        binding.ivIndicator3.setImageResource(R.drawable.ic_view_select)
                        return
                    }

                    else -> return
                }
                binding.ivIndicator3.setImageResource(R.drawable.ic_view_un_select)
            }
        })
        val items = arrayListOf<OnBoardingItem>()
        items.add(OnBoardingItem(R.drawable.ic_on_boarding_1, R.string.title_on_boarding_1, -1))
        items.add(OnBoardingItem(R.drawable.ic_on_boarding_2, R.string.title_on_boarding_2, -1))
        items.add(OnBoardingItem(R.drawable.ic_on_boarding_3, R.string.title_on_boarding_3, -1))
        // Replaces the adapter's items and redraws the whole pager.
        adapter?.let {
            it.items.clear()
            it.items.addAll(items)
            it.notifyDataSetChanged()
        }
        // Makes onAdUpdated and onAdRefresh on this activity receive AdHolder's ad events.
        AdHolder.listener = this
        loadNativeAd()

        // Preload the native ad of the permission screen when the overlay permission is missing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // The permission ad is preloaded only when no app-open ad is held, that placement is
            // enabled and a network is available.
            if (AdHolder.appOpenAd == null && AdConfig.isPermissionNativeEnabled() && NetworkUtils.isNetworkAvailable(this)) {
                AdPresenter.getInstance()
                    .preloadNative(
                        this,
                        "ca-app-pub-0000000000000000/0000000000",
                        R.layout.layout_native_permission,
                        PermissionNativeCallback()
                    )
            }
        } else {
            Logger.instance.log("Permission Granted")
        }
    }

    /**
     * Stays true once an ad is populated and is never reset, so later calls don't fill the
     * container again.
     */
    var adLoaded = false

    private fun loadNativeAd() {
        if (NetworkUtils.isNetworkAvailable(this) && AdConfig.isOnboardingNativeEnabled()) {
            if (!adLoaded) {
                // If no ad is held yet, the shimmer is hidden and adLoaded stays false, so the
                // next Next click or refresh callback tries again.
                if (AdHolder.nativeAdLarge != null) {
                    binding.shimmerAds.shimmerNativeLarge.show()
                    AdPresenter.getInstance().populateNative(this,
                        AdHolder.nativeAdLarge,
                        binding.adContainer,
                        binding.shimmerAds.shimmerNativeLarge as ShimmerFrameLayout)
                    adLoaded = true
                } else {
                    binding.shimmerAds.shimmerNativeLarge.hide()
                }
            }
        } else {
            binding.shimmerAds.shimmerNativeLarge.hide()
        }
    }

    override fun setupListeners() {
        // From API 23, a missing overlay permission sends the user to PermissionActivity;
        // otherwise they go straight to MainActivity.
        binding.tvSkip.onClick { v ->
            var nextActivity: Class<*> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this@OnBoardingActivity)) {
                    PermissionActivity::class.java
                } else {
                    MainActivity::class.java
                }
            } else {
                MainActivity::class.java
            }
            openActivity(nextActivity, null)
            // finishAffinity also closes the activities below this one in the task, so Back
            // doesn't return to onboarding.
            finishAffinity()
        }

        binding.btnNext.setOnClickListener {
            loadNativeAd()
            // From page 1, Next moves the pager to page 2. On page 2, performClick runs tvSkip's
            // listener even though tvSkip is hidden there.
            if (currentPage < 2) binding.viewPager.currentItem = currentPage + 1 else binding.tvSkip.performClick()
        }
    }


    /**
     * A refresh retries loadNativeAd, which does nothing once adLoaded is true.
     */
    override fun onAdRefresh() {
        loadNativeAd()
    }
}
