/*
 * Walks the app from SplashActivity, building each activity from the intent the previous one
 * started, until awaitStartedActivity returns null. The finally block stops the server even if one
 * screen fails to build or draw.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.tools.animation.batterycharging.chargingeffect.ui.component.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the stand-in API server, launches the
 * launcher activity under Robolectric and follows every screen it opens, printing each and saving a picture of
 * it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer().start()
        // intent drives the loop, and count numbers the screens for the printed line and the file
        // name.
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var count = 0
        try {
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                idle(1)
                count++
                println("Screen $count: ${cls.simpleName}")
                // The number is zero-padded to two digits; the third screen of SplashActivity
                // would be saved as 03-SplashActivity.png.
                save(activity, File("target/screens/%02d-%s.png".format(count, cls.simpleName)))
                intent = awaitStartedActivity()
            }
        } finally {
            server.stop()
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps both sizes positive, because createBitmap rejects zero when the
        // decor view has not been measured.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates target/screens before writing; PNG is lossless, so the quality of 100 has no
        // effect on it.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }
}
