/*
 * Runs the splash screen: initView starts the Mobile Ads SDK, sets up Firebase Remote Config and
 * starts SplashThread, while loadSplashAds preloads native language and onboarding ads and then
 * either starts a splash interstitial or goes straight to the language screen. Each ad slot
 * depends on a remote-config boolean that counts as false until the fetch has completed or when
 * reading it throws. The interstitial path branches on the presenter's mediationProvider and arms
 * a 5000 ms delay runnable and an 18000 ms timeout runnable on the chosen manager before loading.
 * onResume posts a one-second resume runnable whose callback opens LanguageActivity.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.splash

import admob.AdmobDelayRunnable
import applovin.AppLovinAdListener as AdmobLoadCallback
import applovin.AppLovinManager as AdmobManager
import applovin.AppLovinResumeRunnable as AdmobResumeRunnable
import applovin.AppLovinTimeoutRunnable as AdmobTimeoutRunnable
import admanager.AdPresenter
import ads.AdmobSplashCallback as AdmobResumeCallback
import ads.AdmobSplashCallback
import ads.AdmobSplashCallback as AppLovinResumeCallback
import ads.AdmobSplashCallback as AppLovinSplashCallback
import android.content.Intent
import android.os.Handler
import android.util.Log
import applovin.AppLovinAdListener
import applovin.AppLovinManager
import applovin.AppLovinResumeRunnable
import applovin.AppLovinTimeoutRunnable
import base.BaseActivity
import base.InterSplashCallback as InterSplash2Callback
import base.InterSplashCallback
import base.SplashThread
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.language.LanguageActivity
import com.vungle.warren.utility.e_2
import ads.AdConfig
import ads.AdHolder
import config.NativeLanguageCallback as NativeLanguage2Callback
import config.NativeLanguageCallback
import config.NativeOnboardingCallback as NativeOnboarding2Callback
import config.NativeOnboardingCallback
import databinding.ActivitySplashBinding
import logger.AppLogger
import admanager.AdPresenter as AdManager
import util.AdUtils
import java.util.Calendar

class SplashActivity : BaseActivity<ActivitySplashBinding>(), AdConfig.AdsManagerCallback {

    /**
     * Starts false for each new activity instance and is set true only by onAdFinished, which the
     * remote-config completion listener calls.
     */
    var isShown = false

    companion object {
        const val INDEX = 0

        // Preloads the native ads, then loads the splash interstitial or opens the language screen.
        fun loadSplashAds(it: SplashActivity) {
            // Connectivity is sampled here for the language slots and sampled again before the
            // onboarding slots.
            var isNetwork = it.isConnected()
            // Both language slots are requested only while AdHolder holds no language native ad.
            if (AdHolder.nativeLanguageAd == null) {
                // The first slot is gated by AdConfig's enable check, the second by reading a
                // remote-config key directly.
                if (AdConfig.isNativeLanguageEnabled() && isNetwork) {
                    AppLogger.logD("loadNativeLanguage: 1")
                    AdPresenter.getInstance().loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/1000000001",
                        R.layout.layout_native_language,
                        NativeLanguageCallback()
                    )
                }
                var canload: Boolean
                // The key counts as false before the fetch completes or if getBoolean throws, so a
                // pending or failing config never requests the second slot.
                try {
                    canload = if (AdConfig.remoteConfigReady) {
                        AdConfig.remoteConfig.getBoolean("native_language_2_new")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    canload = false
                }
                if (canload && isNetwork) {
                    AppLogger.logD("loadNativeLanguage: 2")
                    AdPresenter.getInstance().loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/1000000002",
                        R.layout.layout_native_language,
                        NativeLanguage2Callback()
                    )
                }
            }
            isNetwork = it.isConnected()
            // This uses the same two-slot pattern for onboarding, except that connectivity must
            // hold both in the fresh sample and in a live isConnected call.
            if (AdHolder.nativeOnboardingAd == null) {
                if (AdConfig.isNativeOnboardingEnabled() && it.isConnected() && isNetwork) {
                    AppLogger.logD("loadNativeOnBoarding: 1")
                    AdPresenter.getInstance().loadNativeAd(
                        it,
                        "ca-app-pub-0000000000000000/1000000003",
                        R.layout.layout_native_on_boarding,
                        NativeOnboardingCallback()
                    )
                }
                var canload: Boolean
                try {
                    canload = if (AdConfig.remoteConfigReady) {
                        AdConfig.remoteConfig.getBoolean("native_onboarding_2_new")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    canload = false
                }
                if (canload && it.isConnected() && isNetwork) {
                    AppLogger.logD("loadNativeOnBoarding: 2")
                    AdPresenter.getInstance()
                        .loadNativeAd(
                            it,
                            "ca-app-pub-0000000000000000/1000000004",
                            R.layout.layout_native_on_boarding,
                            NativeOnboarding2Callback()
                        )
                }
            }
            // App-open ads on resume are switched off before the interstitial flow starts.
            AppOpenManager.getInstance().appResumeEnabled = false
            // One of the two branches in the run block fills all three values. Every path that
            // leaves them unset returns from loadSplashAds first, so the code after run only reads
            // assigned values.
            lateinit var adPresenter: AdPresenter
            lateinit var callback: e_2
            lateinit var placementId: String
            // For example, online with inter_splash_image_new true and canShowAds true picks
            // InterSplashCallback with the first placement. Online with the first key false and
            // inter_splash_image_2_new true picks InterSplash2Callback with the second placement.
            run {
                if (it.isConnected()) {
                    var canload: Boolean
                    try {
                        canload = if (AdConfig.remoteConfigReady) {
                            AdConfig.remoteConfig.getBoolean("inter_splash_image_new")
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        canload = false
                    }
                    if (canload && AdUtils.canShowAds(it)) {
                        Log.d("SplashActivity", "inter_splash_image: 1")
                        adPresenter = AdPresenter.getInstance()
                        callback = InterSplashCallback(it)
                        placementId = "ca-app-pub-0000000000000000/1000000005"
                        return@run
                    }
                }
                // Reached both when offline and when connected with the first slot unavailable.
                // Offline at this point skips the interstitial entirely.
                if (!it.isConnected()) {
                    it.openLanguage()
                    return
                }
                var canload: Boolean
                try {
                    canload = if (AdConfig.remoteConfigReady) {
                        AdConfig.remoteConfig.getBoolean("inter_splash_image_2_new")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    canload = false
                }
                // If the fallback slot is also disabled or ads can't be shown, the splash opens
                // the language screen and no timers are armed.
                if (!canload || !AdUtils.canShowAds(it)) {
                    it.openLanguage()
                    return
                }
                Log.d("SplashActivity", "inter_splash_image: 2")
                adPresenter = AdPresenter.getInstance()
                callback = InterSplash2Callback(it)
                placementId = "ca-app-pub-0000000000000000/1000000006"
            }
            // 0 = AdMob, 1 = AppLovin
            val mediation: Int = adPresenter.config.mediationProvider
            if (mediation != 0) {
                if (mediation == 1) {
                    val instance = AppLovinManager.getInstance()
                    val splashCallback = AppLovinSplashCallback(callback)
                    // Both flags are reset to false before the timers are armed, so this run
                    // starts from cleared state.
                    instance.isTimeout = false
                    instance.isTimeDelay = false
                    Log.i(
                        "AppLovin",
                        "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis +
                                " ShowLoadingSplash:" + instance.isShowLoadingSplash
                    )
                    AdManager.getInstance()
                    // The interstitial object is created here, and its listener is attached only
                    // after the timers and the loading flag are set.
                    instance.interstitialAd = instance.createInterstitialAd(it, placementId)
                    // Two timers are armed on the main looper: a delay runnable after 5000 ms and
                    // a timeout runnable after 18000 ms. The timeout runnable and its Handler are
                    // stored on the manager so both can be reached from it.
                    Handler().postDelayed(AdmobDelayRunnable(instance, it, splashCallback), 5000L)
                    instance.timeoutHandler = Handler()
                    instance.timeoutHandler.postDelayed(
                        AppLovinTimeoutRunnable(instance, it, splashCallback).also { runnable ->
                            instance.timeoutRunnable = runnable
                        },
                        18000L
                    )
                    // This is set true before loading starts. onResume reads it to decide whether
                    // to post the AppLovin resume runnable.
                    instance.isShowLoadingSplash = true
                    instance.interstitialAd.setListener(AppLovinAdListener(instance, it, splashCallback))
                }
            } else {
                // This branch follows the same timer setup as the AppLovin one. It loads through
                // the static loadSplashInterstitial with a load callback instead of creating an
                // interstitial and attaching a listener.
                val find = AdmobManager.getInstance()
                val splashCallback = AdmobSplashCallback(callback)
                find.isTimeout = false
                find.isTimeDelay = false
                Log.i(
                    "AperoAdmob",
                    "loadSplashInterstitialAds  start time loading:" + Calendar.getInstance().timeInMillis +
                            "    ShowLoadingSplash:" + find.isShowLoadingSplash
                )
                AdManager.getInstance()
                Handler().postDelayed(AdmobDelayRunnable(find, it, splashCallback), 5000L)
                find.timeoutHandler = Handler()
                find.timeoutHandler.postDelayed(
                    AdmobTimeoutRunnable(find, it, splashCallback).also { runnable ->
                        find.timeoutRunnable = runnable
                    },
                    18000L
                )
                find.isShowLoadingSplash = true
                AdmobManager.loadSplashInterstitial(it, placementId, AdmobLoadCallback(find, it, splashCallback))
            }
        }
    }

    override fun initView() {
        // The completion listener is empty, so nothing here waits for the SDK to finish
        // initializing.
        MobileAds.initialize(this@SplashActivity) { }
        Glide.with(this).load(R.mipmap.ic_launcher).into(binding.ivLogo)
        // The stored flags are read but not used here.
        val isLanguageSelected = getPrefs().getBoolean("KEY_SELECT_LANGUAGE", false) == true
        val isFirstOnBoarding = getPrefs().getBoolean("KEY_FIRST_ON_BOARDING", false) == true
        // Registering this activity lets the fetch listener below reach onAdFinished. onDestroy
        // clears it again.
        AdConfig.callback = this
        AdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        val remoteConfig = AdConfig.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(AdConfig.defaultValues)
        // The complete listener runs on both success and failure, so remoteConfigReady becomes
        // true either way. After a failed fetch, later getBoolean reads return defaults or cached
        // values.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            AdConfig.remoteConfigReady = true
            AdConfig.callback?.onAdFinished()
        }
        AdConfig.remoteConfig = AdConfig.remoteConfig
        // The thread is started right after the fetch is requested, without waiting for the fetch
        // to complete.
        SplashThread(this).start()
    }

    /**
     * The extra carries this class's simple name under key_tracking_screen_from. finish() takes
     * the splash off the back stack, so Back from the language screen does not return here.
     */
    fun openLanguage() {
        val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
        intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        val instance = AdPresenter.getInstance()
        // The override of v() opens the language screen. Each branch below wraps it in a splash
        // callback for the chosen provider.
        val callback = object : e_2() {
            override fun v() {
                openLanguage()
            }
        }
        val mediation: Int = instance.config.mediationProvider
        // With provider 1, the resume runnable is posted only when an interstitial exists and
        // isShowLoadingSplash is false. With provider 0, it is posted after one second every time.
        if (mediation != 0) {
            if (mediation == 1) {
                val instance1 = AppLovinManager.getInstance()
                val resumeCallback = AppLovinResumeCallback(callback)
                if (AppLovinManager.getInstance().interstitialAd != null &&
                    !AppLovinManager.getInstance().isShowLoadingSplash
                ) {
                    Handler(mainLooper).postDelayed(AppLovinResumeRunnable(this, resumeCallback), 1000)
                }
            }
        } else {
            val find = AdmobManager.getInstance()
            val resumeCallback = AdmobResumeCallback(callback)
            Handler(mainLooper).postDelayed(AdmobResumeRunnable(find, this, resumeCallback), 1000)
        }
    }

    override val layoutId: Int get() {
        return R.layout.activity_splash
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared callback stops a late fetch completion from calling onAdFinished on
        // this destroyed activity.
        AdConfig.callback = null
    }

    override fun onAdFinished() {
        isShown = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so Back leaves the app's stack entirely.
        finishAffinity()
    }
}
