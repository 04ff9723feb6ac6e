package com.tools.animation.batterycharging.chargingeffect

import com.tools.animation.batterycharging.chargingeffect.ui.component.language.LanguageActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensLanguageScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = awaitStartedActivity()
        assertEquals(LanguageActivity::class.java.name, next?.component?.className)
    }
}
