/*
 * Shows a charging animation in a looping video player over a live clock, date and battery
 * percentage, and lets the user choose a resize mode and a color before applying it. setupContent
 * reads a PhotoModel or a local video path from the intent, picks a downloaded file or a server
 * URL for playback, starts the clock loop and the battery runnable, and loads or shows a native
 * ad. Applying writes the color, the resize choice and a local file path to shared preferences. A
 * remote item with no local copy is downloaded with Fetch first, and each successful apply ends by
 * opening PreviewActivity, directly or from the interstitial callback. The loading dialog is
 * shared by playback and download, and onDestroy stops the clock loop and releases the player.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.apply

import admanager.AdPresenter as AdLoader
import admodel.NativeAd as LoadedNativeAd
import ads.AdConfig
import ads.AdHolder
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import battery.BatteryPercentRunnable
import colorpicker.ColorPickerDialog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.databinding.ActivityApplyBatteryBinding
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.models.ResizeType
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.PreviewActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.preview.dateText
import com.vungle.warren.utility.e_2
import app.dialogs.LoadingDialog
import app.dialogs.NoNetworkDialog
import extensions.ViewUtils
import i7.b1_2
import prefs.SharedPrefUtils
import storage.DownloadListener
import utils.StoragePathUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class ApplyBatteryActivity : BaseActivity<ActivityApplyBatteryBinding>() {

    /**
     * Built by playVideo, which replaces it on each call. onDestroy stops and releases it.
     */
    private var player: ExoPlayer? = null

    /**
     * Reposts itself on clockHandler every 1000 ms until onDestroy removes it.
     */
    private var clockRunnable: Runnable? = null
    private var photoModel: PhotoModel? = null

    /**
     * Read from "KEY_PATH_VIDEO_LOCAL". When set, applyAnimation saves it as the applied path with
     * no download.
     */
    private var localVideoPath: String? = null

    /**
     * Replaced in setupContent by a fresh main-looper handler before the battery runnable is
     * posted on it.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())

    private val clockHandler = Handler(Looper.getMainLooper())
    /**
     * True means the next ivResize tap switches to FIT. Because it starts true while resizeOption
     * starts as ZOOM, the first tap gives FIT, the second ZOOM, and so on.
     */
    private var resizeFitMode = true

    private lateinit var dialogNetwork: NoNetworkDialog

    /**
     * Flipped by every tap on the root view, which hides or shows the controls.
     */
    private var  controlsVisible = true

    /**
     * Written unchanged under "KEY_COLOR" by applyAnimation. The default holds six hex digits with
     * no leading '#'.
     */
    var colorHex: String = "FFFFFF" // Biến lưu mã màu

    /**
     * Its enum name is stored under "KEY_RESIZE" on apply. It starts as ZOOM and is changed only
     * by the ivResize toggle.
     */
    private var resizeOption: ResizeType = ResizeType.ZOOM

    /**
     * Created at the start of setupContent, before playVideo shows it. onDestroy also reads it.
     */
    private lateinit var dialogLoading: LoadingDialog

    /**
     * Both sources can be handled here: a PhotoModel and a local path are checked separately, and
     * each one that is present starts playback.
     */
    override fun setupContent() {
        // Starts an interstitial load early. applyAnimation shows one only when AdHolder reports
        // it ready.
        AdHolder.loadInterstitial(this)
        dialogLoading = LoadingDialog(this)

        // The dialog's action dismisses it and closes the screen, so going offline during an apply
        // ends this activity.
        dialogNetwork = NoNetworkDialog(this) {
            dialogNetwork.dismiss()
            finish()
        }
        // Lets the user back out of the loading dialog while playback or a download is still
        // pending.
        dialogLoading.setCancelable(true)

        // API 33 and later use the typed getSerializableExtra. Older versions cast with as?, which
        // gives null when the extra is missing or of another type.
        photoModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("KEY_INTENT_PHOTO_MODEL", PhotoModel::class.java)
            } else {
                intent.getSerializableExtra("KEY_INTENT_PHOTO_MODEL") as? PhotoModel
            }

        if (photoModel != null) {
            // Takes the part of the path from its last '/', so "anim/x.mp4" plays downloadDir +
            // "/x.mp4" when that file exists. The path needs a '/', or lastIndexOf returns -1 and
            // substring throws.
            var playPath = StoragePathUtils.getDownloadDir(this) + photoModel!!.path.run { substring(lastIndexOf('/')) }
            // Only the download directory is checked here. With no local copy, the item streams
            // from server_url + path.
            if (!File(playPath).exists()) {
                playPath = getString(R.string.server_url) + photoModel!!.path
            }

            // Marks the item as applied when the path being played equals the one stored under
            // "KEY_LOCAL_PATH".
            if (playPath == getLocalPath()) {
                binding.tvApply.text = getString(R.string.applied)
            }

            playVideo(playPath)

        }

        // This path is used as given, with no existence check and no server fallback.
        localVideoPath = intent.getStringExtra("KEY_PATH_VIDEO_LOCAL")
        if (localVideoPath != null) {
            if (localVideoPath == getLocalPath()) {
                binding.tvApply.text = getString(R.string.applied)
            }
            playVideo(localVideoPath!!)
        }

        // Cập nhật đồng hồ
        clockRunnable = object : Runnable {
            // Formats the time as 24-hour "HH:mm" in the English locale, and the date through
            // dateText. Both are rebuilt from the current time on every tick.
            override fun run() {
                binding.tvTime.text = SimpleDateFormat(
                    "HH:mm",
                    Locale.ENGLISH
                ).format(Date(System.currentTimeMillis()))

                binding.tvDate.text = dateText(Date(System.currentTimeMillis()))
                // Reposting from inside run keeps the loop going one second at a time until the
                // callback is removed.
                clockHandler.postDelayed(this, 1000)
            }
        }
        // The first tick comes one second after setup, so the layout's own text shows until then.
        clockHandler.postDelayed(clockRunnable!!, 1000)


        // HIỆN PERCENT
        val bm = getSystemService(BATTERY_SERVICE) as BatteryManager
        mainHandler = Handler(Looper.getMainLooper())
        // Posts a BatteryPercentRunnable built from the system BatteryManager and this activity.
        mainHandler.post(BatteryPercentRunnable(bm, this))

        // Ads enabled with no cached native ad: a load is started and the callback handles its
        // result. With a cached ad, it is shown at once in frAds with the same shimmer view.
        if (AdConfig.isAdsEnabled()) {
            if (AdHolder.getCachedNativeAd() == null) {
                AdLoader.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    binding.frAds,
                    binding.shimmerAd.root as ShimmerFrameLayout,
                    object : e_2() {
                        // The r and s overrides both empty frAds. u keeps the received ad in
                        // AdHolder.nativeAd.
                        override fun r() {
                            binding.frAds.removeAllViews()
                        }

                        override fun s() {
                            binding.frAds.removeAllViews()
                        }

                        override fun u(nativeAd: LoadedNativeAd) {
                            AdHolder.nativeAd = nativeAd
                        }
                    }
                )

            } else {
                AdLoader.getInstance().showNativeAd(
                    this,
                    AdHolder.getCachedNativeAd(),
                    binding.frAds,
                    binding.shimmerAd.root as ShimmerFrameLayout
                )
            }

        } else {
            // With ads turned off, the ad container is emptied so no placeholder stays on screen.
            binding.frAds.removeAllViews()
        }

    }

    /**
     * The result callback is empty, so returning from the overlay settings does nothing. Apply
     * must be tapped again, and canDrawOverlays is checked anew then.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }


    /**
     * Calls applyAnimation whatever the result code is.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        applyAnimation()
    }

        /**
         * Runs two independent blocks: one for photoModel, then one for localVideoPath. If both
         * are set, both run, and each can save a path and open PreviewActivity.
         */
        fun applyAnimation() {
            // Apply animation
            if (photoModel != null) {
                // Color and resize are saved before the file check, so they are stored even if the
                // download that follows fails.
                SharedPrefUtils.putString(
                    "KEY_COLOR",
                    colorHex,
                    SharedPrefUtils.getPreferences(this)
                )
                SharedPrefUtils.putString(
                    "KEY_RESIZE",
                    resizeOption.name,
                    SharedPrefUtils.getPreferences(
                        this
                    )
                )

                // The local name is the part of the path from its last '/', as for playing, so
                // "a/b.mp4" gives the download directory plus "/b.mp4". Other files are kept under
                // Pictures/battery_charging, where the download below puts them.
                val path = photoModel!!.path
                var localPath =
                    (if (path.endsWith(".mp4")) StoragePathUtils.getDownloadDir(this)
                    else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/battery_charging") +
                        path.substring(path.lastIndexOf("/"))

                // When the file is already present, the item is applied at once with no network
                // access.
                if (File(localPath).exists()) {
                    saveLocalPath(localPath)
                    binding.tvApply.text = getString(R.string.applied)

                    // An interstitial is shown only if AdHolder allows one now and the cached ad
                    // exists and is ready. Otherwise PreviewActivity opens directly.
                    if (AdHolder.canShowInterstitial() && AdHolder.interstitialAd != null && AdHolder.interstitialAd!!.isReady()) {
                        AdLoader.getInstance().showInterstitial(this@ApplyBatteryActivity, AdHolder.interstitialAd, object :
                            e_2() {
                            // q opens the preview, drops the used ad, starts loading a new one and
                            // records the current time in lastInterstitialTime.
                            override fun q() {
                                this@ApplyBatteryActivity.showActivity(
                                    PreviewActivity::class.java, null
                                )
                                AdHolder.interstitialAd = null
                                AdHolder.loadInterstitial(this@ApplyBatteryActivity)
                                AdHolder.lastInterstitialTime = System.currentTimeMillis()

                            }

                            // r and s open the preview too, but leave the cached ad and
                            // lastInterstitialTime unchanged.
                            override fun r() {
                                this@ApplyBatteryActivity.showActivity(
                                    PreviewActivity::class.java, null
                                )
                            }

                            override fun s() {
                                this@ApplyBatteryActivity.showActivity(
                                    PreviewActivity::class.java, null
                                )
                            }
                        })

                    }else{
                        showActivity(PreviewActivity::class.java, null)
                    }
                } else {
                    // check internet
                    if (!isConnected()) {
                        dialogNetwork.show()
                    } else {

                        // Stays up until one of the two lambdas below dismisses it.
                        dialogLoading.show()
                        Log.d("ApplyBatteryActivity", "applyAnimation: ${getString(R.string.server_url)}${photoModel!!.path}")

                        // With path "anim/x.mp4", url is server_url + "anim/x.mp4" and fileName is
                        // "/x.mp4", leading slash included.
                        val url = getString(R.string.server_url) + photoModel!!.path
                        val fileName = photoModel!!.path.substring(photoModel!!.path.lastIndexOf("/"))

                        // Repeats the already-present branch after the file arrives: save the
                        // path, mark it applied, then open the preview with or without the
                        // interstitial. It is handed to DownloadListener together with fetch.
                        val onDownloadSuccess: () -> Unit = {

                            Log.d("ApplyBatteryActivity", "applyAnimation: $localPath")

                            saveLocalPath(localPath)
                            dialogLoading.dismiss()
                            binding.tvApply.text = getString(R.string.applied)

                            val inter = AdHolder.interstitialAd

                            if (AdHolder.canShowInterstitial() && inter != null && inter.isReady()) {
                                AdLoader.getInstance().showInterstitial(this@ApplyBatteryActivity, AdHolder.interstitialAd, object :
                                    e_2() {
                                    override fun q() {
                                        this@ApplyBatteryActivity.showActivity(
                                            PreviewActivity::class.java, null
                                        )
                                        AdHolder.interstitialAd = null
                                        AdHolder.loadInterstitial(this@ApplyBatteryActivity)
                                        AdHolder.lastInterstitialTime = System.currentTimeMillis()
                                    }

                                    override fun r() {
                                        this@ApplyBatteryActivity.showActivity(
                                            PreviewActivity::class.java, null
                                        )
                                    }

                                    override fun s() {
                                        this@ApplyBatteryActivity.showActivity(
                                            PreviewActivity::class.java, null
                                        )
                                    }
                                })

                            }else{
                                showActivity(PreviewActivity::class.java, null)
                            }
                        }
                        // Only dismisses the dialog and shows a toast. "KEY_LOCAL_PATH" is left
                        // unchanged, so the previously applied item stays in effect.
                        val onDownloadError: () -> Unit = {
                            dialogLoading.dismiss()
                            Toast.makeText(
                                this@ApplyBatteryActivity,
                                getString(R.string.error_try_again), Toast.LENGTH_SHORT
                            ).show();
                        }

                        // Lets up to three downloads run at the same time within this Fetch
                        // configuration.
                        val fetchConfiguration = FetchConfiguration.Builder(applicationContext)
                            .setDownloadConcurrentLimit(3)
                            .build()
                        val fetch = Fetch.getInstance(fetchConfiguration)

                        // Video vào thư mục tải của ứng dụng, ảnh vào Pictures/battery_charging
                        val file = if (fileName.endsWith(".mp4")) {
                            // File joins the directory and "/x.mp4" with one separator, so
                            // file.path equals localPath, and a later apply finds the file in the
                            // existence check.
                            File(StoragePathUtils.getDownloadDir(this), fileName)
                        } else {
                            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/battery_charging"
                            val dir = File(picturesDir)
                            // Creates Pictures/battery_charging and any missing parents before the
                            // download targets it. The result of mkdirs is not checked.
                            if (!dir.exists()) {
                                dir.mkdirs()
                            }
                            File(picturesDir, fileName)
                        }

                        // The enqueue callbacks are empty. Completion and failure are handled only
                        // through the listener added after this call.
                        fetch.enqueue(
                            Request(url, file.path),
                            object : Func<Request> {
                                override fun call(result: Request) {
                                }
                            },
                            object : Func<Error> {
                                override fun call(result: Error) {
                                }
                            }
                        )
                        // Registered after enqueue. The listener receives fetch along with both
                        // lambdas.
                        fetch.addListener(DownloadListener(onDownloadSuccess, fetch, onDownloadError))
                    }
                }
            }
            // The local-video branch saves the path first, then color and resize. The item is
            // treated as applied at once because no download is needed.
            val localPath = localVideoPath
            if (localPath != null) {
                saveLocalPath(localPath)
                SharedPrefUtils.putString(
                    "KEY_COLOR",
                    colorHex,
                    SharedPrefUtils.getPreferences(this)
                )
                SharedPrefUtils.putString(
                    "KEY_RESIZE",
                    resizeOption.name,
                    SharedPrefUtils.getPreferences(
                        this
                    )
                )

                binding.tvApply.text = getString(R.string.applied)
                // Same interstitial rule and callbacks as the download branch: q also recycles the
                // ad, while r and s only open the preview.
                if (AdHolder.canShowInterstitial() && AdHolder.interstitialAd != null && AdHolder.interstitialAd!!.isReady()) {
                    AdLoader.getInstance().showInterstitial(this@ApplyBatteryActivity, AdHolder.interstitialAd, object :
                        e_2() {
                        override fun q() {
                            this@ApplyBatteryActivity.showActivity(
                                PreviewActivity::class.java, null
                            )
                            AdHolder.interstitialAd = null
                            AdHolder.loadInterstitial(this@ApplyBatteryActivity)
                            AdHolder.lastInterstitialTime = System.currentTimeMillis()
                        }

                        override fun r() {
                            this@ApplyBatteryActivity.showActivity(
                                PreviewActivity::class.java, null
                            )
                        }

                        override fun s() {
                            this@ApplyBatteryActivity.showActivity(
                                PreviewActivity::class.java, null
                            )
                        }
                    })

                }else{
                    showActivity(PreviewActivity::class.java, null)
                }
            }
        }

    /**
     * Each call builds a new player, attaches it to playerView, loops the single item and shows
     * the loading dialog until the first ready or error event.
     */
    fun playVideo(playPath: String) {
        val playerBuilder = ExoPlayer.Builder(this)
        val renderersFactory = DefaultRenderersFactory(this)
        // Allows the renderer to try another decoder when the first one fails to initialize.
        renderersFactory.setEnableDecoderFallback(true)
        playerBuilder.setRenderersFactory(renderersFactory)

        player = playerBuilder.build()
        binding.playerView.setPlayer(player)

        // Tạo MediaItem từ đường dẫn
        val uri = Uri.parse(playPath)
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(uri)
        val mediaItem: MediaItem = mediaItemBuilder.build()

        // Đặt media item cho player
        player?.setMediaItems(Collections.singletonList(mediaItem))

        // Chuẩn bị video
        player?.prepare()
        player?.play()
        // REPEAT_MODE_ONE replays the single item for as long as the screen is open.
        player?.setRepeatMode(Player.REPEAT_MODE_ONE)
        player?.setPlayWhenReady(true)

        // The loading dialog is shown before the listener is attached. It is dismissed by STATE_READY
        // or by onPlayerError, so a failed load does not leave it on screen.
        dialogLoading.show()
        // Only onPlayerStateChanged and onPlayerError have bodies. Every other override in this
        // listener is empty.
        player?.addListener(object : b1_2.d_2 {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Only idle, buffering and ended go through the shared log line. Ready logs and
                // dismisses itself, and any other value returns without logging.
                val stateString: String = when (playbackState) {
                    Player.STATE_IDLE -> "onPlayerStateChanged: STATE_IDLE"
                    Player.STATE_BUFFERING -> "onPlayerStateChanged: STATE_BUFFERING"

                    Player.STATE_READY -> {
                        Log.d("ApplyBatteryActivity", "onPlayerStateChanged: STATE_READY")
                        dialogLoading.dismiss()
                        return
                    }
                    Player.STATE_ENDED -> "onPlayerStateChanged: STATE_ENDED"
                    else -> return
                }
                Log.d("ApplyBatteryActivity", stateString)
            }

            // Playback errors only close the dialog, with no message shown, so the view stays
            // blank.
            override fun onPlayerError(error: PlaybackException) {
                dialogLoading.dismiss()
            }

            override fun B(value: PlaybackParameters) {
            }

            override fun C(reason: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {
            }

            override fun D(value: Int) {
            }

            override fun H(commands: Player.Commands) {
            }

            override fun M() {
            }

            override fun N(width: Int, height: Int) {
            }

            override fun S(enabled: Boolean) {
            }

            override fun T(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            }

            override fun U(value: Int, enabled: Boolean) {
            }

            override fun V(volume: Float) {
            }

            override fun Z() {
            }

            override fun a(videoSize: VideoSize) {
            }

            override fun a0(mediaMetadata: MediaMetadata) {
            }

            override fun b() {
            }

            override fun c() {
            }

            override fun c0(repeatMode: Int) {
            }

            override fun d(enabled: Boolean) {
            }

            override fun d0() {
            }

            override fun e(cues: List<*>) {
            }

            override fun h() {
            }

            override fun i() {
            }

            override fun j(metadata: Metadata) {
            }

            override fun l(value: Int) {
            }

            override fun l0(enabled: Boolean) {
            }

            override fun m(events: Player.Events) {
            }

            override fun o(value: Timeline) {
            }

            override fun r(mediaItem: MediaItem, reason: Int) {
            }

            override fun t(state: Int) {
            }

            override fun w(enabled: Boolean) {
            }
        })
        player?.setPlayWhenReady(true)
    }

    /**
     * Returns null when nothing has been applied yet, and a null never equals a play path in the
     * comparisons above.
     */
    fun getLocalPath(): String? = SharedPrefUtils.getPreferences(this).getString("KEY_LOCAL_PATH", null)

    /**
     * Writes the same "KEY_LOCAL_PATH" entry that getLocalPath reads, replacing the previously
     * applied item.
     */
    fun saveLocalPath(path: String) = SharedPrefUtils.putString("KEY_LOCAL_PATH", path, SharedPrefUtils.getPreferences(this))

    override val layoutId: Int get() {
        return R.layout.activity_apply_battery
    }

    /**
     * Sets up the close, resize, color, root-tap and apply handlers. Only the apply handler leads
     * to applyAnimation.
     */
    override fun setupClickListeners() {
        ViewUtils.click(
            binding.ivClose
        ) {
            closeScreen()
        }

        ViewUtils.click(binding.ivResize) {
            // The flag and the stored option change together, so the saved "KEY_RESIZE" always
            // matches the resize mode on screen.
            if (resizeFitMode) {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                resizeOption = ResizeType.FIT
            } else {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                resizeOption = ResizeType.ZOOM
            }
            resizeFitMode = !resizeFitMode
        }

        ViewUtils.click(binding.ivColor) {
            // Hides the apply label before opening the color picker. The picker's listeners
            // receive this activity.
            binding.tvApply.visibility = View.INVISIBLE
            ColorPickerDialog(this, ColorPickerListener(this),
                ColorDialogDismissListener(this)
            ).show()
        }

        // tvPercent is shown in both branches, so the battery percentage stays visible while the
        // other controls are hidden.
        ViewUtils.click(binding.root) {
            if (controlsVisible) {
                ViewUtils.hide(binding.ivClose)
                ViewUtils.hide(binding.ivResize)
                ViewUtils.hide(binding.ivColor)
                ViewUtils.hide(binding.ivPreview)
                ViewUtils.hide(binding.tvApply)
                ViewUtils.show(binding.tvPercent)
                ViewUtils.hide(binding.frAds)
            } else {
                ViewUtils.show(binding.ivClose)
                ViewUtils.show(binding.ivResize)
                ViewUtils.show(binding.ivColor)
                ViewUtils.show(binding.ivPreview)
                ViewUtils.show(binding.tvApply)
                ViewUtils.show(binding.tvPercent)
                ViewUtils.show(binding.frAds)
            }
            controlsVisible = !controlsVisible
        }

        ViewUtils.click(binding.tvApply) {
            // On API 23 and later, apply needs the draw-over-other-apps permission. Without it,
            // the system settings page for this package opens and applyAnimation is not called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                try {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
                    )
                    overlayPermissionLauncher.launch(intent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.d("ApplyBatteryActivity", "onClickViews: error")
                }

            } else {
                applyAnimation()
            }
        }
    }

    /**
     * Checks a fixed list of vendor settings components in order and returns the first one the
     * package manager resolves with MATCH_DEFAULT_ONLY, or null when none resolves.
     */
    fun getAutoStartIntent(): Intent? {
        val intents = arrayOf(
            Intent().setComponent(
                ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.startupapp.StartupAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.oppo.safe",
                    "com.oppo.safe.permission.startup.StartupAppListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.iqoo.secure",
                    "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.iqoo.secure",
                    "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.samsung.android.lool",
                    "com.samsung.android.sm.battery.ui.BatteryActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.samsung.android.lool",
                    "com.samsung.android.sm.ui.battery.BatteryActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.htc.pitroad",
                    "com.htc.pitroad.landingpage.activity.LandingPageActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"
                )
            ),
            Intent().setComponent(
                ComponentName(
                    "com.transsion.phonemanager",
                    "com.itel.autobootmanager.activity.AutoBootMgrActivity"
                )
            )
        )

        for (intent in intents) {
            if (packageManager.resolveActivity(
                    intent, PackageManager.MATCH_DEFAULT_ONLY
                ) != null
            ) {
                return intent // Trả về Intent đầu tiên tìm thấy được
            }
        }
        return null // Không tìm thấy Intent hợp lệ
    }


    /**
     * The back action goes through the same closeScreen as the close icon.
     */
    override fun onBackPressed() {
        closeScreen()
    }

    /**
     * Dismisses the loading dialog, removes the clock callback so it stops updating the binding,
     * then stops and releases the player. A failure here, such as an uninitialized lateinit
     * dialog, is caught and printed.
     */
    override fun onDestroy() {
        try {
            if (dialogLoading.isShowing)
                dialogLoading.dismiss()
            clockRunnable?.let { clockHandler.removeCallbacks(it) }
            player?.stop()
            player?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Placed outside the try block, so the base class is always destroyed even if cleanup
        // throws.
        super.onDestroy()

    }
}
