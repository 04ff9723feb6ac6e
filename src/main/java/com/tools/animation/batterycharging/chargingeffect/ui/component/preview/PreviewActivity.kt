/*
 * Shows a full-screen preview of the saved charging animation with a clock, date and battery text
 * drawn over it. initView colours the text from preferences and starts a clock that ticks every
 * second. If a local video path is saved, it builds an ExoPlayer that loops that file, then posts
 * a BatteryRunnable on a main-thread handler. onDestroy stops the clock's rescheduling and
 * releases the player, and both close and back end the screen the same way.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.preview

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import base.BaseActivity
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import databinding.ActivityPreviewBatteryBinding
import app.dialogs.LoadingDialog
import preview.BatteryRunnable
import preview.PlayerEventListener
import extensions.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The clocks' date line, such as "Monday, June 1st 2026", in English. */
fun dateText(date: Date): String {
    val day = SimpleDateFormat("d", Locale.ENGLISH).format(date).toInt()
    // Teen days take "th" whatever their last digit. For example, 12 gives "th", 22 gives 22 % 10
    // = 2 and so "nd", and 1 or 31 gives "st".
    val suffix = if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
    // The suffix is quoted so SimpleDateFormat prints it as literal text. Unquoted, letters such
    // as s, d or h would be read as date fields.
    return SimpleDateFormat("EEEE, MMMM d'$suffix' yyyy", Locale.ENGLISH).format(date)
}

class PreviewActivity : BaseActivity<ActivityPreviewBatteryBinding>() {

    override val layoutId = R.layout.activity_preview_battery
    var player: ExoPlayer? = null

    var batteryHandler = Handler(Looper.getMainLooper())
    private val clockHandler = Handler(Looper.getMainLooper())

    private var clockRunnable: Runnable? = null


    /**
     * Assigned only when getVideoUrl returns a path, so reading it when no video is saved throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogLoading: LoadingDialog
    override fun setupClickListeners() {
        ViewUtils.setSafeClickListener(mBinding.ivClose) {
            exitPreview()
        }

        ViewUtils.setSafeClickListener(mBinding.ivHome) {
            openActivity(MainActivity::class.java, null)
            finish()
        }
    }

    override fun initView() {
        setupTextColor()
        setupClock()
        val videoUrl = getVideoUrl()

        // With no saved path, no loading dialog or player is created, but the clock and battery
        // updates still run.
        videoUrl?.let {
            dialogLoading = LoadingDialog(this)
            dialogLoading.setCancelable(true)
            dialogLoading.show()
            // configure the renderers factory on the builder and build the player
            val builder = ExoPlayer.Builder(this)
            // Decoder fallback lets ExoPlayer try another decoder when the first one fails to
            // initialize, instead of failing playback.
            val rendersFactory = DefaultRenderersFactory(this).apply { setEnableDecoderFallback(true) }
            builder.setRenderersFactory(rendersFactory)
            player = builder.build()

            mBinding.playerView.player = player
            PreferenceManager.getDefaultSharedPreferences(this).apply {
                    // A missing KEY_RESIZE counts as "ZOOM", and any other stored value selects
                    // FIT.
                    mBinding.playerView.resizeMode = if (getString(
                            "KEY_RESIZE", "ZOOM"
                        ) == "ZOOM"
                    ) AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    else AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(Uri.parse(it))
            val mediaItem = mediaItemBuilder.build()

            // load the video and start playback
            player?.apply {
                setMediaItems(listOf(mediaItem))
                prepare()
                play()
                // REPEAT_MODE_ONE replays the single media item endlessly, so the animation loops.
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = true
                addListener(PlayerEventListener(this@PreviewActivity))
                playWhenReady = true
            }
        }

        batteryHandler = Handler(Looper.getMainLooper())
        // The runnable is posted to the main looper rather than run inline, so it executes after
        // initView returns.
        batteryHandler.post(
            BatteryRunnable(
                this.getSystemService(BATTERY_SERVICE) as BatteryManager,
                this@PreviewActivity
            )
        )

    }


    private fun setupClock() {
        clockRunnable = object : Runnable {
            override fun run() {
                mBinding.tvTime.text = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
                mBinding.tvDate.text = dateText(Date(System.currentTimeMillis()))

                // Reposting itself every second keeps the clock running until onDestroy removes
                // the callback. The first tick comes one second after setup, so the layout's own
                // text shows until then.
                clockHandler.postDelayed(this, 1000)
            }
        }
        clockHandler.postDelayed(clockRunnable!!, 1000)
    }

    /**
     * KEY_COLOR is stored without "#": the default "FFFFFF" becomes "#FFFFFF", and a malformed
     * value makes Color.parseColor throw IllegalArgumentException. All three views get the same
     * colour.
     */
    private fun setupTextColor() {
        PreferenceManager.getDefaultSharedPreferences(this).apply {
                mBinding.tvTime.setTextColor(
                    Color.parseColor(
                        "#" + getString(
                            "KEY_COLOR", "FFFFFF"
                        ).toString()
                    )
                )
                mBinding.tvDate.setTextColor(
                    Color.parseColor(
                        "#" + getString(
                            "KEY_COLOR", "FFFFFF"
                        ).toString()
                    )
                )
                mBinding.tvBattery.setTextColor(
                    Color.parseColor(
                        "#" + getString(
                            "KEY_COLOR", "FFFFFF"
                        ).toString()
                    )
                )
        }
    }

    fun getVideoUrl(): String? = PreferenceManager.getDefaultSharedPreferences(this).getString("KEY_LOCAL_PATH", null)

    fun exitPreview() = finish()

    /**
     * super is not called, so back presses end up in exitPreview.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        exitPreview()
    }

    /**
     * Removing the clock callback stops it rescheduling on a destroyed activity. The catch makes
     * sure super.onDestroy still runs if stopping or releasing the player throws.
     */
    override fun onDestroy() {
        try {
            clockRunnable?.let { clockHandler.removeCallbacks(it) }
            player?.stop()
            player?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
