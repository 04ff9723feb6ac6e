package com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.animation.mapping.MainRepository
import cf.BaseViewModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import kotlinx.coroutines.launch
import re.DataState
import utils.StoragePathUtils
import java.io.File

class MyDownloadViewModel(mainRepositoryAnimation: MainRepository) : BaseViewModel() {

    val pathsLiveData = MutableLiveData<List<String>>()
    var photos: ArrayList<PhotoModel> = arrayListOf()

    fun getAllPathWallpaperDownloaded(context: Context) {
        // LOADING is set before the coroutine starts, so observers see loading begin even if the
        // listing is slow.
        loadState.value = DataState.LoadState.LOADING
        coroutineScope.launch {
            // Collect the paths of every file in the download folder
            val filePaths = ArrayList<String>()
            // listFiles() returns null when the folder is missing or unreadable; the list then
            // stays empty and SUCCESS is still posted.
            File(StoragePathUtils.getDownloadFolderPath(context)).listFiles()?.forEach { file ->
                file?.path?.let {
                    filePaths.add(it)
                }
            }
            // Paths are posted before SUCCESS so an observer reacting to the state finds them
            // already set.
            pathsLiveData.postValue(filePaths)
            loadState.postValue(DataState.LoadState.SUCCESS)
        }
    }

    val loadState = MutableLiveData<DataState.LoadState>()

    fun loadAllDownloaded(context: Context) = getAllPathWallpaperDownloaded(context)

    /** Posts the download folder's file paths to vm. */
    suspend fun collectPaths(context: Context, vm: MyDownloadViewModel) = vm.pathsLiveData.postValue(
        File(StoragePathUtils.getDownloadFolderPath(context)).listFiles()?.map { it.path } ?: emptyList())
}
