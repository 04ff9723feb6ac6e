/*
 * Shows downloaded files in a three-column grid and lets the user select and delete them.
 * setupViews builds the delete dialog, adapter and grid, asks MyDownloadViewModel to load, and
 * starts path collection; observeViewModel switches the grid, loading animation and empty view as
 * loadState and pathsLiveData change. The adapter's selected list is the shared state: the select,
 * cancel and delete buttons edit it, and the dialog passes it to StoragePathUtils.
 */
package downloaded.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.dialogs.DeleteDialog
import base.BaseBindingFragment
import com.tools.animation.batterycharging.chargingeffect.R
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import re.DataState.LoadState
import databinding.FragmentDownloadedBinding
import extensions.ViewUtils
import logger.AppLogger
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import utils.GridSpacingDecoration
import utils.StoragePathUtils

@AndroidEntryPoint
class DownloadedFragment :
  BaseBindingFragment<FragmentDownloadedBinding>() {

  companion object {
    const val defaultIndex = 0
  }

  val viewModel: MyDownloadViewModel by viewModels()
  lateinit var adapter: MyDownloadAdapter
  lateinit var deleteFileDialog: DeleteDialog
  /**
   * Created as a property initializer, so it is registered before the fragment is created, as the
   * Activity Result API requires. Once the permission is granted, it makes the same
   * StoragePathUtils call as the dialog. It reads adapter, so setupViews must already have run.
   */
  val deletePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
    if (granted) StoragePathUtils.requestStoragePermission(requireActivity(), adapter.selected)
  }

  override fun getLayoutId(): Int = R.layout.fragment_downloaded

  override fun setupViews() {
    // On confirm, the check is WRITE_EXTERNAL_STORAGE below API 33 and READ_MEDIA_IMAGES from 33
    // on. It either hands the selection to StoragePathUtils at once or first requests the
    // permission. The dialog closes without waiting for the answer.
    deleteFileDialog = DeleteDialog(requireContext()) {
      val hasPermission: Boolean = if (Build.VERSION.SDK_INT < 33) {
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
      } else {
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
      }
      if (hasPermission) {
        StoragePathUtils.requestStoragePermission(requireActivity(), adapter.selected)
      } else {
        deletePermissionLauncher.launch(if (Build.VERSION.SDK_INT < 33) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)
      }
      deleteFileDialog.dismiss()
    }

    // A tap opens ApplyBatteryActivity with the PhotoModel whose path matches.
    adapter = MyDownloadAdapter(requireActivity()) { path ->
      val intent = Intent(requireActivity(), ApplyBatteryActivity::class.java)
      val index = defaultIndex
      val models = viewModel.photos
      // Paths that are not in the loaded list get a placeholder model
      val item =
        models.find { photo -> photo.path == path } ?: PhotoModel(
          id = -1,
          filename = "",
          thumbnail = "",
          path = path,
          filesize = File(path).length().toInt(),
          categoryId = -1,
          trending = 0,
          status = "",
          resolution = "",
          premium = 0,
          createdAt = "Download",
          updatedAt = "",
          description = "",
          view = 0,
          type = "",
          tags = "",
          sort = 0
        )
      intent.putExtra("KEY_INTENT_PHOTO_MODEL", item)
      startActivity(intent)
    }
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
    // The gap is 8dp in pixels, for example 8 × 2.75 density = 22 px. Its span of 3 matches the
    // GridLayoutManager.
    binding.recyclerView.addItemDecoration(
      GridSpacingDecoration(
        3,
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          8f,
          requireContext().resources.displayMetrics
        ).roundToInt()
      )
    )
    binding.recyclerView.setAdapter(adapter)
    viewModel.loadAllDownloaded(requireContext())
    // The context is captured here so the coroutine never calls requireContext, which throws once
    // the fragment is detached.
    val context = requireContext()
    viewModel.coroutineScope.launch {
      viewModel.collectPaths(
        context,
        viewModel
      )
    }
  }

  override fun observeViewModel() {
    // Any other state, null included, leaves visibility unchanged.
    viewModel.loadState.observe(this) { state: LoadState? ->
      when (state) {
        LoadState.LOADING -> {
          ViewUtils.hide(binding.recyclerView)
          ViewUtils.show(binding.lotteViewLoading)
        }

        LoadState.SUCCESS -> {
          ViewUtils.show(binding.recyclerView)
          ViewUtils.hide(binding.lotteViewLoading)
        }

        else -> {
        }
      }
    }

    viewModel.pathsLiveData.observe(this) { paths: List<String> ->
      if (paths.isEmpty()) {
        ViewUtils.show(binding.viewEmpty)
        ViewUtils.hide(binding.recyclerView)
      } else {
        ViewUtils.hide(binding.viewEmpty)
        ViewUtils.show(binding.recyclerView)
        AppLogger.log("listPath: " + paths.joinToString { it })
      }
      // The items are replaced wholesale and the whole grid is redrawn, since no diff is computed.
      adapter.items.clear()
      adapter.items.addAll(paths)
      adapter.notifyDataSetChanged()
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Request 111 ends selection mode by flipping the flags that tvSelect set to true. It then
    // clears the selection and reloads.
    if (requestCode == 111) {
      adapter.selectMode = !adapter.selectMode
      adapter.showCheckbox = !adapter.showCheckbox
      adapter.notifyDataSetChanged()
      ViewUtils.show(binding.tvSelect)
      ViewUtils.hide(binding.imvDelete)
      ViewUtils.hide(binding.imvCancel)
      adapter.selected.clear()
      adapter.notifyDataSetChanged()
      viewModel.loadAllDownloaded(requireContext())
    }
  }

  override fun setupClickListeners() {
    binding.tvSelect.setOnClickListener {
      adapter.selected.clear()
      // The flags are set outright, so a second tap keeps them on.
      adapter.showCheckbox = true
      adapter.selectMode = true
      adapter.notifyDataSetChanged()
      ViewUtils.hide(binding.tvSelect)
      ViewUtils.show(binding.imvDelete)
      ViewUtils.show(binding.imvCancel)
    }
    binding.imvDelete.setOnClickListener {
      // The dialog appears only when something is selected, and it receives the count, such as 3.
      if (adapter.selected.isNotEmpty()) {
        deleteFileDialog.show(adapter.selected.size)
      }
    }
    binding.imvCancel.setOnClickListener {
      // Flipping the flags undoes tvSelect only because that handler set them to true.
      adapter.selectMode = !adapter.selectMode
      adapter.showCheckbox = !adapter.showCheckbox
      adapter.selected.clear()
      adapter.notifyDataSetChanged()
      ViewUtils.show(binding.tvSelect)
      ViewUtils.hide(binding.imvDelete)
      ViewUtils.hide(binding.imvCancel)
    }
  }

  override fun onResume() {
    super.onResume()
    viewModel.loadAllDownloaded(requireContext())
  }
}
