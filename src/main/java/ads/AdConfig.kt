/*
 * Answers each ad switch with one rule: until remoteConfigReady is set, values come from
 * defaultValues, and afterwards from remoteConfig. The same call can therefore change its answer
 * once the fetch is marked done. Several methods and properties are aliases that read the same few
 * keys.
 */
package ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's ad switches (also reached as config.AdConfig, oe.AdConfig and app.ads.AdConfig): read from remote config
 * once its fetch has answered, else from the defaults.
 */
object AdConfig {
    interface AdsManagerCallback {
        fun onAdFinished()
    }

    /**
     * Must be assigned before remoteConfigReady becomes true; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    var remoteConfigReady = false
    var callback: AdsManagerCallback? = null

    /**
     * Every key read while not ready must be in this map, because a missing key casts null to
     * Boolean and throws. The interval is written as 30L so that the Long cast in interInterval
     * holds.
     */
    val defaultValues: Map<String, Any> = mapOf(
        "ads_enabled" to true,
        "native_language_new" to true,
        "native_language_2_new" to true,
        "native_onboarding_new" to true,
        "native_onboarding_2_new" to true,
        "native_permission_new" to true,
        "native_home_new" to true,
        "native_see_more_new" to true,
        "inter_splash_image_new" to true,
        "inter_splash_image_2_new" to true,
        "Collapsible_banner_home_new" to true,
        "open_resume_new" to true,
        "inter_interval_seconds" to 30L
    )

    private fun flag(key: String) =
        if (remoteConfigReady) remoteConfig.getBoolean(key) else defaultValues[key] as Boolean

    val enabled get() = flag("ads_enabled")

    @JvmStatic
    fun isEnabled() = enabled

    fun isAdsEnabled() = enabled

    fun isNativeLanguageEnabled() = flag("native_language_new")

    fun isNativeOnboardingEnabled() = flag("native_onboarding_new")

    fun isOnboardingNativeEnabled() = isNativeOnboardingEnabled()

    fun isPermissionNativeEnabled() = flag("native_permission_new")

    fun isShowNative() = flag("native_see_more_new")

    val nativeHomeEnable get() = flag("native_home_new")

    // Least time between two interstitials, in seconds.
    val interInterval: Long
        get() = if (remoteConfigReady) remoteConfig.getLong("inter_interval_seconds")
        else defaultValues["inter_interval_seconds"] as Long

    fun interstitialIntervalSeconds() = interInterval
}
