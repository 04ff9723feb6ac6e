/*
 * Each poll sleeps briefly and then advances the looper clock by a whole second, so looper time
 * runs far ahead of real time.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: run the main looper's clock forward, and wait (in real time too) for a condition or the next started activity. */
fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/**
 * Each read of nextStartedActivity removes that intent, so a call consumes one. Null after the
 * timeout lets callers assert that nothing else started. The default 20 s at 100 ms per poll steps
 * the looper up to about 200 s.
 */
fun awaitStartedActivity(timeoutMillis: Long = 20_000): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val deadline = System.currentTimeMillis() + timeoutMillis
    var next = app.nextStartedActivity
    while (next == null && System.currentTimeMillis() < deadline) {
        Thread.sleep(100)
        idle()
        next = app.nextStartedActivity
    }
    return next
}

/**
 * Fails as "timed out: " plus what once 30 s of real time pass, which at 50 ms per poll is up to
 * about 600 looper seconds.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
        Thread.sleep(50)
        idle()
    }
}
