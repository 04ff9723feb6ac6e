/*
 * Robolectric tests for the rating dialog opened from the settings tab. openDialog builds
 * MainActivity, switches to the settings page (tag f2), taps the rate item and returns the newest
 * dialog after checking that it shows. rate sets the RatingBar value, which decides the icon,
 * title, button text and feedback field. app is a fresh application shadow on every read and is
 * used to take recorded activity starts.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.content.Intent
import android.view.View
import app.dialogs.RatingAppDialog
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsRatingTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun openDialog(): RatingAppDialog {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        a.binding.bottomBar.lnSetting.performClick()
        idle()
        a.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<View>(R.id.tv_rate_app).performClick()
        idle()
        return (ShadowDialog.getLatestDialog() as RatingAppDialog).also { assertTrue(it.isShowing) }
    }

    private fun RatingAppDialog.rate(stars: Int) {
        // The rating is set in code, so the dialog reacts through its rating listener and not
        // through a touch.
        binding.ratingBar.rating = stars.toFloat()
        idle()
    }

    @Test
    fun lowRatingSendsTypedFeedback() {
        val d = openDialog()
        d.rate(2)
        val b = d.binding
        assertEquals(R.drawable.rating_2, shadowOf(b.ratingIcon.drawable).createdFromResId)
        assertEquals(d.context.getString(R.string.Oh_no), b.tvTitle.text.toString())
        assertEquals(d.context.getString(R.string.Send), b.btnRate.text.toString())
        assertEquals(View.VISIBLE, b.editFeedback.visibility)
        b.editFeedback.setText(" Too slow ")
        b.btnRate.performClick()
        idle()
        assertFalse(d.isShowing)
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The spaces around the typed text are trimmed in EXTRA_TEXT.
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT))
        // The subject carries the rating as a float, so two stars show up as 2.0.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("2.0"))
    }

    @Test
    fun highRatingOpensStoreZeroRatingAsksAndLaterCloses() {
        val d = openDialog()
        val b = d.binding
        // With zero stars, pressing rate only shows the please_feedback toast; the dialog stays
        // open and nothing starts.
        b.btnRate.performClick()
        idle()
        assertEquals(d.context.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(d.isShowing)
        assertNull(app.nextStartedActivity)

        d.rate(5)
        assertEquals(R.drawable.rating_5, shadowOf(b.ratingIcon.drawable).createdFromResId)
        assertEquals(d.context.getString(R.string.We_like_you_too), b.tvTitle.text.toString())
        assertEquals(View.GONE, b.editFeedback.visibility)
        // At five stars the button closes the dialog and opens the store's market details page for
        // this package.
        b.btnRate.performClick()
        idle()
        assertFalse(d.isShowing)
        val store = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${d.context.packageName}", store.dataString)

        val later = openDialog()
        // Later closes a new dialog without starting any activity.
        later.binding.btnLater.performClick()
        idle()
        assertFalse(later.isShowing)
        assertNull(app.nextStartedActivity)
    }
}
