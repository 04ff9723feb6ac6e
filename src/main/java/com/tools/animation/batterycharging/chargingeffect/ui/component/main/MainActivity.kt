/*
 * Hosts the main screen: a three-page pager of home, downloaded and settings pages, switched only
 * from a custom bottom bar. On creation it also records an app-open flag, starts service
 * scheduling, may send Xiaomi users once toward the MIUI permission editor, and loads a banner ad
 * through one of two mediation paths. initView builds the pager before calling selectTab, because
 * selectTab sets the pager's currentItem. setupListeners maps each bottom-bar item to its page
 * index. onResume uses remote config and the e_2.e flag to decide whether AppOpenManager may show
 * ads on resume.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.main

import admob.AdMobBannerListener
import admob.AdMobBannerManager
import ads.AdConfig
import ads.AdHolder
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import base.BaseBindingActivity
import base.MainPagerAdapter
import com.ads.control.admob.AppOpenManager
import com.applovin.mediation.ads.MaxAdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.service.ServiceWorker
import com.vungle.warren.utility.e_2
import databinding.ActivityMainBinding
import app.dialogs.XiaomiHelpDialog
import downloaded.ui.DownloadedFragment
import extensions.onClick
import helper.ShimmerHelper
import app.ui.home.HomeFragment
import java.util.Arrays
import java.util.Locale
import admob.AdMobBannerListener as MaxBannerListener
import admob.AdMobBannerManager as MaxBannerManager
import admanager.AdPresenter
import miui.MiuiUtils
import network.NetworkUtils
import revenue.RevenueListener
import setting.SettingFragment
import utils.ServiceUtils

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Index of the first page shown. Page 0 is home, given the order in which initView adds
         * the fragments.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: MainPagerAdapter

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val prefs = ServiceUtils.prefs(this)

        // Written as true on every initView run, through the ServiceUtils preference helpers.
        ServiceUtils.putBoolean("COUNT_OPEN_APP", true, prefs)

        // The order of these adds fixes the page indices 0, 1 and 2 that selectTab and the
        // bottom-bar listeners rely on.
        pagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle).apply {
            fragments.add(HomeFragment())
            fragments.add(DownloadedFragment())
            fragments.add(SettingFragment())
        }

        // With only three pages, a limit of 3 keeps every page within range, so switching tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is off, so only selectTab changes the page, and the bottom-bar highlight cannot
        // fall out of step with the visible page.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter

        // Must come after the adapter is set, since selectTab writes
        // binding.viewPager.currentItem.
        selectTab(DEFAULT_TAB_INDEX)

        ServiceUtils.initialize(this)

        ServiceWorker.schedule(this)

        // Lowercasing with Locale.ROOT keeps the comparison from depending on the device language.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        if ("xiaomi" == manufacturer) {
            val sp: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this)
            // A missing key reads as false, so the dialog appears until the flag has been stored
            // as true.
            val isPermissionXiaomi = sp.getBoolean("PERMISSION_XIAOMI", false)
            if (!isPermissionXiaomi) {
                XiaomiHelpDialog(this) {
                    try {
                        // A version of 7 or lower opens AppPermissionsEditorActivity. Any higher
                        // version, for example 8, opens PermissionsEditorActivity. Both use the
                        // same action and package.
                        val intent: Intent = if (MiuiUtils.getMiuiVersion() <= 7) {
                            val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
                            localIntent.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                            )
                            localIntent
                        } else {
                            val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
                            localIntent.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity"
                            )
                            localIntent
                        }
                        intent.putExtra("extra_pkgname", packageName)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The flag is saved after the dialog callback's launch attempt, whether or not
                    // the launch worked.
                    val xiaomiPrefs = ServiceUtils.prefs(this)
                    ServiceUtils.putBoolean("PERMISSION_XIAOMI", true, xiaomiPrefs)
                }.show()
            }
        }

        val frBanner: ViewGroup = binding.frBanner
        var canShow = false
        // Any exception while reading the config leaves canShow false, so no banner is loaded.
        try {
            canShow = AdConfig.enabled && AdConfig.remoteConfig.getBoolean("Collapsible_banner_home_new")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A banner needs both a network connection and the config switch. Otherwise frBanner is
        // emptied.
        if (NetworkUtils.isConnected(this) && canShow) {
            // 0 = AdMob banner, 1 = AppLovin MAX banner
            when (AdPresenter.getInstance().config.mediationType) {
                0 -> {
                    val adMobBannerManager = AdMobBannerManager.getInstance()
                    val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
                    val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
                    // The warning is shown only when the test-id string array contains this unit
                    // id.
                    if (Arrays.asList(*resources.getStringArray(R.array.list_id_test))
                            .contains("ca-app-pub-0000000000000000/0000000000")
                    ) {
                        AdMobBannerManager.showTestIdWarning(this, 2, "ca-app-pub-0000000000000000/0000000000")
                    }
                    ShimmerHelper.getInstance()
                    shimmerContainer.visibility = View.VISIBLE
                    // Start the shimmer animation unless it is already running
                    shimmerContainer.startShimmer()
                    try {
                        val adView = AdView(this)
                        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                        bannerContainer.addView(adView)
                        // Converts the screen width from pixels to dp for the adaptive size. For
                        // example, 1080 px at density 3.0 gives 360 dp.
                        val display = windowManager.defaultDisplay
                        val metrics = DisplayMetrics()
                        display.getMetrics(metrics)
                        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            this,
                            (metrics.widthPixels / metrics.density).toInt()
                        )
                        val height = adSize.height
                        // adSize.height is in dp, so it is converted to pixels with the system
                        // density, adding 0.5 before truncating. For example, 50 dp at density 3.0
                        // gives 150.5, which becomes 150 px.
                        shimmerContainer.layoutParams.height =
                            (height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        adView.setAdSize(adSize)
                        // The ad view is given a software layer, so it is drawn without hardware
                        // acceleration.
                        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        adView.adListener =
                            AdMobBannerListener(adMobBannerManager, shimmerContainer, bannerContainer, adView)
                        adView.loadAd(AdRequest.Builder().build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                1 -> {
                    val maxBannerManager = MaxBannerManager.getInstance()
                    val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
                    val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
                    ShimmerHelper.getInstance()
                    shimmerContainer.visibility = View.VISIBLE
                    // Start the shimmer animation unless it is already running
                    shimmerContainer.startShimmer()
                    val maxAdView = MaxAdView("ca-app-pub-0000000000000000/0000000000", this)
                    maxAdView.setRevenueListener(RevenueListener(this, 3))
                    val bannerHeight = resources.getDimensionPixelSize(R.dimen.banner_height)
                    // -1 is MATCH_PARENT, so the banner fills the container's width. Its height
                    // comes from the banner_height dimension.
                    maxAdView.layoutParams = FrameLayout.LayoutParams(-1, bannerHeight)
                    bannerContainer.addView(maxAdView)
                    maxAdView.setListener(MaxBannerListener(maxBannerManager, shimmerContainer, bannerContainer))
                    maxAdView.loadAd()
                }

                else -> Unit
            }
        } else {
            frBanner.removeAllViews()
        }

        // Preloading runs whether or not a banner was requested above.
        AdHolder.preloadAds(this@MainActivity)
        AdHolder.preloadNative(this@MainActivity)
    }

    override fun onResume() {
        super.onResume()
        // A failure to read the config counts as disabled.
        val isResume = try {
            AdConfig.enabled && AdConfig.remoteConfig.getBoolean("open_resume_new")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Resume ads turn on only when the config allows them and e_2.e is already true. Otherwise
        // e_2.e is set to true and resume ads are turned off. For example, with the config on and
        // e_2.e false, the first onResume disables them, and the next onResume enables them.
        if (isResume && e_2.e) {
            AppOpenManager.getInstance().appResumeEnabled = true
        } else {
            e_2.e = true
            AppOpenManager.getInstance().appResumeEnabled = false
        }
    }

    override fun setupListeners() {
        // Indices match the fragment order in initView: 0 is home, 1 is downloaded and 2 is
        // settings.
        binding.bottomBar.lnHome.onClick { selectTab(0) }
        binding.bottomBar.lnDownloaded.onClick { selectTab(1) }
        binding.bottomBar.lnSetting.onClick { selectTab(2) }
    }

    /**
     * Resets all three items to their inactive icon and color, then highlights only the chosen
     * one. A position outside 0 to 2 leaves every item inactive and the page unchanged.
     */
    fun selectTab(position: Int) {
        binding.bottomBar.ivHome.setImageResource(R.drawable.ic_home_1)
        binding.bottomBar.ivDownloaded.setImageResource(R.drawable.ic_download_1)
        binding.bottomBar.ivSetting.setImageResource(R.drawable.ic_setting_1)
        binding.bottomBar.tvHome.setTextColor(
            ContextCompat.getColor(this, R.color.color_txt_no_active)
        )
        binding.bottomBar.tvDownloaded.setTextColor(
            ContextCompat.getColor(this, R.color.color_txt_no_active)
        )
        binding.bottomBar.tvSetting.setTextColor(
            ContextCompat.getColor(this, R.color.color_txt_no_active)
        )
        when (position) {
            0 -> {
                binding.bottomBar.ivHome.setImageResource(R.drawable.ic_home_2)
                binding.bottomBar.tvHome.setTextColor(
                    ContextCompat.getColor(this, R.color.color_txt_active)
                )
                binding.viewPager.currentItem = 0
            }

            1 -> {
                binding.bottomBar.ivDownloaded.setImageResource(R.drawable.ic_download_2)
                binding.bottomBar.tvDownloaded.setTextColor(
                    ContextCompat.getColor(this, R.color.color_txt_active)
                )
                binding.viewPager.currentItem = 1
            }

            2 -> {
                binding.bottomBar.ivSetting.setImageResource(R.drawable.ic_setting_2)
                binding.bottomBar.tvSetting.setTextColor(
                    ContextCompat.getColor(this, R.color.color_txt_active)
                )
                binding.viewPager.currentItem = 2
            }
        }
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back leaves the app instead of returning to an earlier screen.
        finishAffinity()
        finish()
    }
}
