/*
 * Runs the home screen, which shows the charging animation, a category list with native ads, and a
 * button that requests media permission and then opens a video picker. setupViews builds the
 * adapter, the dialogs and the battery receiver, and starts the battery updater. observeData
 * starts the category load and binds two LiveData streams: categoriesLiveData hands the list to
 * the view model, and loadStatus then copies homeViewModel.listCategory into the adapter.
 * setupListeners uses the adapter created in setupViews, and onDestroy removes the battery
 * callback and the receiver registered there.
 */
package app.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreActivity
import admanager.AdPresenter
import ads.AdConfig
import ads.AdHolder
import app.ads.NativeAdCallback
import app.data.LoadState
import app.databinding.HomeFragmentBinding
import app.dialogs.NoNetworkDialog
import app.dialogs.PermissionMediaDialog
import extensions.gone
import extensions.visible
import app.network.ConnectionLiveData
import network.hasNetwork
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HomeFragment : BaseHiltBindingFragment<HomeFragmentBinding>() {

    companion object {
        const val initialPosition = 0
    }

    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Posted on handler in setupViews and removed from the same handler in onDestroy.
     */
    var batteryTask: BatteryLevelUpdater? = null
    var categoryAdapter: CategoryAdapter? = null
    lateinit var dialogPerMedia: PermissionMediaDialog
    lateinit var dialogNoNetwork: NoNetworkDialog
    /**
     * Replaced in setupViews, and onDestroy reads the field, so removal targets the instance that
     * was posted to.
     */
    @JvmField var handler = Handler(Looper.getMainLooper())
    /**
     * Set to true by batteryReceiver after either power event.
     */
    @JvmField var shouldRefresh = true
    /**
     * Registered as a property initialiser, because registerForActivityResult must run before the
     * fragment is started. Its results go to VideoPickResultHandler, and openVideoPicker launches
     * it.
     */
    val pickVideoLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            VideoPickResultHandler(this)
        )

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun setupViews() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // The receiver reports only changes, so the current plug state is read once through
        // isCharging below.
        requireActivity().registerReceiver(batteryReceiver, filter)
        if (isCharging()) {
            mBinding.animationBattery.setAnimation(R.raw.animation_battery_remaining)
            mBinding.animationBattery.playAnimation()
        }

        val text = getString(R.string.app_name)
        val textChangeColor = SpannableString(text)
        // Colours characters 0–15 and 17–25 of app_name, leaving index 16 unstyled. setSpan throws
        // if the string is shorter than 26 characters.
        textChangeColor.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_5BE1FF)),
            0,
            16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textChangeColor.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_DC6CD1)),
            17,
            26,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvAppName.text = textChangeColor
        val batteryManager =
            requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        handler = Handler(Looper.getMainLooper())
        batteryTask = BatteryLevelUpdater(batteryManager, this)
        // Starts the battery updater on the main looper.
        handler.post(batteryTask as BatteryLevelUpdater)

        categoryAdapter = CategoryAdapter().apply {
            // Loads a native ad into a row only when the activity is attached, the network is up
            // and nativeHomeEnable is set. Otherwise that row's shimmer is hidden at once so it
            // never spins forever.
            onThumbnailLoad = { thumbnailLayout, shimmerLayout, categoryCode ->
                activity?.let { fragmentActivity ->
                    if (requireActivity().hasNetwork() && AdConfig.nativeHomeEnable) {
                        val adLoadedHandler = AdLoadedHandler(
                            this@HomeFragment,
                            thumbnailLayout,
                            shimmerLayout
                        )
                        val hideShimmerAction = HideShimmerAction(shimmerLayout)
                        if (AdConfig.nativeHomeEnable) {
                            timber.log.Timber.d("loadNativeHome: categoryCode: $categoryCode")
                            // The callback receives the row's category code together with handlers
                            // built from this row's thumbnail and shimmer layouts.
                            AdPresenter.getInstance().loadNativeAd(
                                fragmentActivity,
                                "ca-app-pub-0000000000000000/0000000000",
                                R.layout.layout_native_list_item,
                                NativeAdCallback(categoryCode, adLoadedHandler, hideShimmerAction)
                            )
                        }
                    } else {
                        shimmerLayout.gone()
                    }
                } ?: run {
                    shimmerLayout.gone()
                }
            }
        }
        mBinding.rvCategory.apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
            adapter = categoryAdapter
        }
        // While the list can still scroll up (direction -1), the pull gesture goes to the list, so
        // refresh starts only at its top.
        mBinding.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
            mBinding.rvCategory.canScrollVertically(-1)
        }

        // Opens this package's app-details settings screen so media access can be granted there.
        // onRequestPermissionsResult shows it after a refusal.
        dialogPerMedia = PermissionMediaDialog(requireContext()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        dialogNoNetwork = NoNetworkDialog(requireContext(), {})
        // Covers the case of already being offline at startup, before the connectivity observer
        // emits.
        if (!requireActivity().hasNetwork()) {
            dialogNoNetwork.show()
        }

    }

    override fun observeData() {
        homeViewModel.scope.launch {
            CategoryNameLoader(homeViewModel).load()
        }
        // dialogNoNetwork is lateinit and assigned in setupViews, so that must have run before
        // this observer fires. With no context, no connectivity observer is attached.
        context?.let { cont ->
            ConnectionLiveData(cont)
                .observe(this) { isOnline ->
                    if (isOnline) {
                        dialogNoNetwork.dismiss()
                    } else {
                        dialogNoNetwork.show()
                    }
                }
        }

        homeViewModel.categoriesLiveData.observe(this) { state ->
            when (state.status) {
                // LOADING and IDLE change nothing, and any other status, such as an error, only
                // stops the refresh spinner.
                LoadState.Status.LOADING -> {
                }

                // On a non-null list this waits for updateCategories to finish before calling
                // scrollToPosition(0). The refresh spinner stops on success even when data is null.
                LoadState.Status.SUCCESS -> {
                    val categories = state.data as List<*>?
                    if (categories != null) {
                        // Blocks until the categories have been handed to the view model
                        runBlocking {
                            homeViewModel.updateCategories(categories)
                        }
                        mBinding.rvCategory.scrollToPosition(0)
                    }
                    mBinding.swipeRefresh.isRefreshing = false
                }

                LoadState.Status.IDLE -> {
                }

                else -> {
                    mBinding.swipeRefresh.isRefreshing = false
                }
            }
        }


        // On SUCCESS the adapter's list is replaced wholesale from homeViewModel.listCategory and
        // fully redrawn. Every other status besides LOADING only hides the progress bar.
        homeViewModel.loadStatus.observe(this) { state ->
            when (state) {
                LoadState.Status.LOADING -> mBinding.progressBar.visible()
                LoadState.Status.SUCCESS -> {
                    categoryAdapter?.let { adapter ->
                        val categories = homeViewModel.listCategory
                        adapter.listData.apply {
                            clear()
                            addAll(categories)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    mBinding.progressBar.gone()
                }

                else -> mBinding.progressBar.gone()
            }
        }

        // The same VideoPickResultHandler also serves as the picker's result callback.
        mBinding.swipeRefresh.setOnRefreshListener(VideoPickResultHandler(this))
    }

    override fun setupListeners() {
        categoryAdapter?.apply {
            // An interstitial is allowed once interInterval seconds have passed since the last
            // one. For example, with an interval of 30, the time now at 100000 ms and the last
            // showing at 65000 ms, the limit is 70000 ms, and 65000 ≤ 70000 allows it.
            onCategoryClick = { categoryItem ->
                val lastTimeShowInter = AdHolder.lastTimeShowInter
                val limitTime = System.currentTimeMillis() - AdConfig.interInterval * 1000
                val canShowInter = lastTimeShowInter <= limitTime
                val openSeeMore = {
                    Intent(activity, SeeMoreActivity::class.java).apply {
                        putExtra("KEY_INTENT_CATEGORY", categoryItem.category)
                    }.also { startActivity(it) }
                }

                if (canShowInter && com.vungle.warren.utility.e_2.d) {
                    val interSeeMore = AdHolder.interSeeMore
                    // If the interstitial is missing or not ready, SeeMoreActivity opens directly,
                    // so the click still navigates.
                    if (interSeeMore != null && interSeeMore.isReady()) {
                        AdPresenter.getInstance().showInterstitial(
                            requireActivity(),
                            AdHolder.interSeeMore,
                            CategorySeeMoreListener(
                                this@HomeFragment,
                                categoryItem
                            )
                        )
                    } else {
                        openSeeMore()

                    }
                } else {
                    openSeeMore()
                }
                com.vungle.warren.utility.e_2.d = true
            }

            // Passes the clicked model to ApplyBatteryActivity under KEY_INTENT_PHOTO_MODEL.
            onPhotoClick = { photoModel ->
                val bundle = bundleOf("KEY_INTENT_PHOTO_MODEL" to photoModel)
                openActivity(ApplyBatteryActivity::class.java, bundle)
            }
        }

        mBinding.btnAddVideo.setOnClickListener {
            // API 33 and up needs only READ_MEDIA_VIDEO, while older versions ask for both storage
            // permissions. The code 1010 must match onRequestPermissionsResult.
            requestPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(android.Manifest.permission.READ_MEDIA_VIDEO)
                else arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1010
            )
        }
    }

    val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The filter only registers the connect and disconnect actions. Connecting always
            // shows the charging-remaining animation and hides the warning.
            if (intent?.action == Intent.ACTION_POWER_CONNECTED) {
                mBinding.animationBattery.setAnimation(R.raw.animation_battery_remaining)
                mBinding.animationBattery.playAnimation()
                mBinding.tvWarning.gone()
            } else if (intent?.action == Intent.ACTION_POWER_DISCONNECTED) {
                val batteryManager =
                    requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val batteryLevel =
                    batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toInt()
                // The low-battery animation and warning appear at 15% or below, so 15 shows the
                // warning and 16 does not.
                if (batteryLevel <= 15) {
                    mBinding.animationBattery.setAnimation(R.raw.animation_battery_low)
                    mBinding.tvWarning.visible()
                } else {
                    mBinding.animationBattery.setAnimation(R.raw.animation_battery_charging)
                    mBinding.tvWarning.gone()
                }
                mBinding.animationBattery.playAnimation()
            } else {
                // Any other action leaves the animation and shouldRefresh untouched.
                return
            }
            shouldRefresh = true
        }
    }

    fun openVideoPicker() {
        // Wraps an ACTION_GET_CONTENT request for any video type in a system chooser and sends the
        // result to pickVideoLauncher.
        pickVideoLauncher.launch(
            (
                    Intent().apply {
                        type = "video/*"
                        action = Intent.ACTION_GET_CONTENT
                    }.let { intent ->
                        Intent.createChooser(intent, "Select Video")
                    })
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1010 -> {
                // The permissions are re-checked with checkSelfPermission instead of reading
                // grantResults. Before API 33 both read and write must be granted, and any refusal
                // falls through to dialogPerMedia.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val grantedVideo = (ContextCompat.checkSelfPermission(
                        requireContext(),
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    )) == PackageManager.PERMISSION_GRANTED
                    if (grantedVideo) {
                        openVideoPicker()
                        return
                    }
                } else {
                    val context = requireContext()
                    val grantedRead = (ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )) == PackageManager.PERMISSION_GRANTED
                    val grantedWrite = (ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )) == PackageManager.PERMISSION_GRANTED
                    if (grantedRead && grantedWrite) {
                        openVideoPicker()
                        return
                    }
                }

                dialogPerMedia.show()
            }
        }
    }

    /**
     * registerReceiver with a null receiver returns the sticky ACTION_BATTERY_CHANGED intent
     * without registering anything. The result is true only when EXTRA_PLUGGED equals
     * BATTERY_PLUGGED_USB or BATTERY_PLUGGED_AC. It is false for no context, for the -1 default or
     * for any other plug type.
     */
    fun isCharging(): Boolean {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = getContext()?.registerReceiver(null, filter)
        val status: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        val isACCharging: Boolean = status == BatteryManager.BATTERY_PLUGGED_USB
        val isUSBCharging: Boolean = status == BatteryManager.BATTERY_PLUGGED_AC
        val isCharging: Boolean = isACCharging || isUSBCharging
        return isCharging
    }

    override fun onDestroy() {
        // requireActivity throws once detached, and unregisterReceiver throws if the receiver is
        // not registered. The catch keeps either failure from skipping super.onDestroy.
        try {
            batteryTask?.let {
                handler.removeCallbacks(it)
            }
            requireActivity().unregisterReceiver(batteryReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
