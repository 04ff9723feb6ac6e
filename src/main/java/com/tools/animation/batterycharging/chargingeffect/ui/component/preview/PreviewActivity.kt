package com.tools.animation.batterycharging.chargingeffect.ui.component.preview

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import base.BaseActivity
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import databinding.ActivityPreviewBatteryBinding
import app.dialogs.LoadingDialog
import g9.a_2
import i7.k1_2
import i7.m_2
import i7.o0_2
import i7.s_2
import i7.v_2
import preview.BatteryRunnable
import preview.PlayerEventListener
import extensions.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The clocks' date line, such as "Monday, June 1st 2026", in English. */
fun dateText(date: Date): String {
    val day = SimpleDateFormat("d", Locale.ENGLISH).format(date).toInt()
    val suffix = if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
    return SimpleDateFormat("EEEE, MMMM d'$suffix' yyyy", Locale.ENGLISH).format(date)
}

/**
 * Preview screen showing the video with a clock, a date and battery text, all tinted with the
 * colour stored under KEY_COLOR.
 */
class PreviewActivity : BaseActivity<ActivityPreviewBatteryBinding>() {

    override val layoutId = R.layout.activity_preview_battery
    var player: k1_2? = null

    var batteryHandler = Handler(Looper.getMainLooper())
    private val clockHandler = Handler(Looper.getMainLooper())

    private var clockRunnable: Runnable? = null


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
        // When getVideoUrl returns null, no player or loading dialog is created, and the lateinit
        // dialogLoading stays unset.
        val videoUrl = getVideoUrl()

        videoUrl?.let {
            dialogLoading = LoadingDialog(this)
            dialogLoading.setCancelable(true)
            dialogLoading.show()
            // configure the renderers factory on the builder and build the player
            val builder = v_2(this)
            val rendersFactory = m_2(this).apply { c = true }
            a_2.d(!builder.s)
            builder.c = s_2(rendersFactory, 0)
            a_2.d(!builder.s)
            builder.s = true
            player = k1_2(builder)

            mBinding.playerView.player = player
            PreferenceManager.getDefaultSharedPreferences(this).apply {
                    // Defaults to "ZOOM". Any other stored value gives FIT.
                    mBinding.playerView.resizeMode = if (getString(
                            "KEY_RESIZE", "ZOOM"
                        ) == "ZOOM"
                    ) AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    else AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            val mediaItemBuilder = o0_2.a_2()
            mediaItemBuilder.b = Uri.parse(it)
            val mediaItem = mediaItemBuilder.a()

            // load the video and start playback
            player?.apply {
                I(listOf(mediaItem))
                b()
                f0()
                G(1)
                h(true)
                e(PlayerEventListener(this@PreviewActivity))
                h(true)
            }
        }

        batteryHandler = Handler(Looper.getMainLooper())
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
                // Locale.ENGLISH keeps day names and digits in English whatever the device locale
                // is. The first update comes after 1000 ms, so layout text shows until then.
                mBinding.tvTime.text = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
                mBinding.tvDate.text = dateText(Date(System.currentTimeMillis()))

                // Reposting itself keeps the tick going until onDestroy removes clockRunnable.
                clockHandler.postDelayed(this, 1000)
            }
        }
        clockHandler.postDelayed(clockRunnable!!, 1000)
    }

    /**
     * KEY_COLOR holds hex without '#', e.g. "FFFFFF" becomes "#FFFFFF". Color.parseColor throws
     * IllegalArgumentException for any value it cannot parse.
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
     * Super is not called, so Back always goes through exitPreview.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        exitPreview()
    }

    override fun onDestroy() {
        // An exception while releasing is only printed, so super.onDestroy still runs.
        try {
            clockRunnable?.let { clockHandler.removeCallbacks(it) }
            player?.g0()
            player?.a0()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
