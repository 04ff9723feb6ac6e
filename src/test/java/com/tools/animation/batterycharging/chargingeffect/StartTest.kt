/*
 * Robolectric tests of the start flow. The splash screen must hand off to the language screen
 * exactly once in three cases: with a network, with none, and with the remote-config callback
 * dropped. Picking a language and tapping Done must store the choice, set the app locale and open
 * onboarding. Splash hand-offs are read through awaitStartedActivity, which polls the
 * started-intent queue while stepping the main looper, so timed and background work can finish
 * first.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.widget.ListView
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tools.animation.batterycharging.chargingeffect.ui.component.language.LanguageActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.onboarding.OnBoardingActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity
import ads.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensLanguageScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = awaitStartedActivity()
        assertEquals(LanguageActivity::class.java.name, next?.component?.className)
        assertEquals("SplashActivity", next?.getStringExtra("key_tracking_screen_from"))
        assertTrue(splash.isFinishing)
        // A further 2 s wait must find no intent, so the splash may not start another screen after
        // its hand-off.
        assertNull(awaitStartedActivity(2_000))
        // The failed fetch leaves remote config on the defaults, which the flags read.
        assertTrue(AdConfig.remoteConfigReady)
        val value = AdConfig.remoteConfig.getValue("inter_splash_image_2_new")
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT, value.source)
        assertTrue(value.asBoolean() && AdConfig.isNativeLanguageEnabled())
        assertEquals(30L, AdConfig.interInterval)
    }

    @Test
    fun splashOpensLanguageScreenOffline() {
        val app = RuntimeEnvironment.getApplication()
        // With no active network the ConnectivityManager reports no connection, so this covers the
        // offline path, and the same 20 s wait must still see the hand-off.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LanguageActivity::class.java.name, awaitStartedActivity()?.component?.className)
        assertNull(awaitStartedActivity(2_000))
    }

    @Test
    fun splashGoesOnWhenConfigNeverAnswers() {
        // Only create() runs, and the callback is cleared straight after, so any config answer
        // goes unheard; the hand-off must still come within the default 20 s wait.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        AdConfig.callback = null
        assertEquals(LanguageActivity::class.java.name, awaitStartedActivity()?.component?.className)
        assertFalse(splash.isShown)
    }

    @Test
    fun languagePickAndDoneOpensOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, LanguageActivity::class.java).putExtra("key_tracking_screen_from", "SplashActivity")
        // A lambda, so the same intent can rebuild the screen at the end and show what it
        // restored.
        val open = { Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get() }
        val activity = open()
        val list = activity.findViewById<ListView>(R.id.lv_language)
        assertEquals(0, list.checkedItemPosition)
        // Row 2 is the one the locale assertion below expects as "fr"; clicking it and then Done
        // must store that pick.
        shadowOf(list).performItemClick(2)
        activity.findViewById<android.view.View>(R.id.btn_done).performClick()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KEY_SELECT_LANGUAGE", false))
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // This is read straight from the queue with no polling, because the Done tap starts
        // onboarding before any looper step.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // A fresh instance opening on row 2 instead of row 0 shows the pick survived the first
        // activity finishing.
        assertEquals(2, open().findViewById<ListView>(R.id.lv_language).checkedItemPosition)
    }
}
