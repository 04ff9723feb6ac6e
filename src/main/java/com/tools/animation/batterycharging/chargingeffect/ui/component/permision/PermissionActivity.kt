/*
 * Gates entry to MainActivity on the draw-over-other-apps permission and makes sure
 * PermissionService is running, while showing a native ad slot. initView registers this activity
 * as the AdHolder listener, fills the ad slot, and then either starts the service or asks for
 * POST_NOTIFICATIONS on Android 13 and later. The answer to that request comes back through
 * onRequestPermissionsResult, which repeats the running-service check. Both buttons send the user
 * to the overlay settings screen, and the launcher callback moves on to MainActivity once the
 * permission is held. onDestroy stops the service again when ServiceUtils reports it running.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.permision

import admanager.AdPresenter
import ads.AdConfig
import ads.AdHolder
import ads.AdStateListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import base.BaseActivity
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.service.PermissionService
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.MainActivity
import databinding.ActivityPermissionBinding
import utils.ServiceUtils
import permissiondialogs.PermissionRationaleDialog
import permissionmodels.PermissionRequest
import permissions.PermissionUtils
import extensions.ViewUtils

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(), AdStateListener {

    /**
     * Starts false for every new instance, including after recreation, and only updateAds reads or
     * sets it.
     */
    var adShown = false
    /**
     * Runs through AdHolder.listener, which initView sets. It only toggles the shimmer
     * placeholder, and binding the ad itself happens only in updateAds.
     */
    override fun onAdStateChanged() {
        val inter = AdHolder.preloadedAd
        val native = AdHolder.nativeAd
        if (native != null) {
          ViewUtils.showView(mBinding.shimmerAds.shimmerNativeLarge)
        } else {
            ViewUtils.hideView(mBinding.shimmerAds.shimmerNativeLarge)
        }
    }

    override val layoutId = R.layout.activity_permission

    /**
     * Registered as a field initializer so the launcher exists before the activity is started. The
     * result code is never read; the permission is checked again, and if it is still missing the
     * user stays on this screen.
     */
    private val overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            openActivity(MainActivity::class.java, null)
            // finishAffinity also closes the activities below this one in the task, so pressing
            // back in MainActivity does not return here.
            finishAffinity()
        }
    }






    override fun onDestroy() {
        if (ServiceUtils.isServiceRunning(this, PermissionService::class.java)) stopService(
            Intent(
                this,
                PermissionService::class.java
            )
        )
        super.onDestroy()
    }

    /**
     * Both controls run the same logic. Below Android M overlays need no grant, so they go
     * straight to MainActivity; otherwise the system overlay settings page for this package opens
     * through overlayPermissionLauncher.
     */
    @SuppressLint("NewApi")
    override fun setupClickListeners() {
        ViewUtils.setSafeClickListener(mBinding.trCheck) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
                )
                overlayPermissionLauncher.launch(intent)
            } else {
                openActivity(MainActivity::class.java, null)
                finishAffinity()
            }
        }
        ViewUtils.setSafeClickListener(mBinding.btnContinue) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
                )
                overlayPermissionLauncher.launch(intent)
            } else {
                openActivity(MainActivity::class.java, null)
                finishAffinity()
            }
        }
    }

    /**
     * requestCode is not checked, so any permission result reaches this logic. Below Android 13
     * nothing beyond super happens. If notifications are still denied, the arrays are handed to
     * PermissionUtils.requestPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // All permissions granted
                // start service notification
                val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                var isNotificationService = false
                // Scans every running service the system reports and matches on the class name, so
                // startService is skipped when PermissionService is already listed.
                for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                    if (PermissionService::class.java.name == service.service.className
                    ) {
                        isNotificationService = true
                        break
                    }
                }
                if (!isNotificationService) {
                    val mIntent = Intent(this, PermissionService::class.java)
                    startService(mIntent)
                }

            } else {
                PermissionUtils.requestPermissions(
                    requestCode, permissions, grantResults, this
                )
            }
        }
    }


    /**
     * The listener is set before updateAds so that ad changes after this point reach
     * onAdStateChanged.
     */
    override fun initView() {
        AdHolder.listener = this
        updateAds()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var isNotificationService = false

            if (PermissionUtils.hasPermissions(
                    this, Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                    if (PermissionService::class.java.name == service.service.className
                    ) {
                        isNotificationService = true
                        break
                    }
                }

                if (!isNotificationService) {
                    val mIntent = Intent(this, PermissionService::class.java)
                    startService(mIntent)
                }


            } else {

                val rationaleMessage = getString(R.string.txt_request_record_permission)
                // the result is not passed to the request
                getString(R.string.rationale_ask)
                // 111 is the code that ActivityCompat.requestPermissions passes back to
                // onRequestPermissionsResult for this request.
                val request = PermissionRequest(
                    111,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    rationaleMessage,
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
                )

                if (PermissionUtils.hasPermissions(
                        this, *request.permissions
                    )
                ) {
                    PermissionUtils.requestPermissions(
                        request.requestCode,
                        request.permissions,
                        IntArray(request.permissions.size) { 0 },
                        this
                    )
                } else {
                    // If the rationale should show for any permission, the dialog gets the whole request.
                    // Otherwise requestPermissions is called with the same permissions and code.
                    val shouldShowRationale = request.permissions.any {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this, it
                        )
                    }
                    if (shouldShowRationale) {
                        PermissionRationaleDialog(this, request).show()
                    } else {
                        // The user's answer arrives asynchronously in onRequestPermissionsResult,
                        // which starts the service if the permission was granted.
                        ActivityCompat.requestPermissions(
                            this, request.permissions, request.requestCode
                        )
                    }
                }
            }
        } else {
            // Before Android 13 notifications need no runtime grant, so the service is started
            // directly when it is not already running.
            var isNotificationService = false
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (PermissionService::class.java.name == service.service.className
                ) {
                    isNotificationService = true
                    break
                }
            }
            if (!isNotificationService) {
                val mIntent = Intent(this, PermissionService::class.java)
                startService(mIntent)
            }
        }


    }

    /**
     * adShown binds the native ad at most once per activity instance, so later refreshes never
     * rebind it. When ads are disabled or there is no network, the placeholder is hidden.
     */
    private fun updateAds() {
        if (AdConfig.isEnabled() && isConnected()) {
            if (!adShown) {

                // When no native ad is loaded yet, adShown stays false, so a later onAdsRefresh
                // can still bind it.
                if (AdHolder.nativeAd != null) {
                    ViewUtils.showView(mBinding.shimmerAds.shimmerNativeLarge)
                    adShown = true
                    AdPresenter.getInstance().showNativeAd(
                        this,
                        AdHolder.nativeAd,
                        mBinding.adContainer,
                        mBinding.shimmerAds.shimmerNativeLarge
                    )
                } else {
                    ViewUtils.hideView(mBinding.shimmerAds.shimmerNativeLarge)
                }
            }
        } else {
            ViewUtils.hideView(mBinding.shimmerAds.shimmerNativeLarge)
        }
    }

    /**
     * Rebinds only while adShown is false, so once an ad is bound, refreshes leave the slot alone.
     */
    override fun onAdsRefresh() {
        updateAds()
    }
}
