/*
 * Builds the network stack, repository and view-model factory lazily, on first use. In onCreate it
 * sets up Firebase and WorkManager only when they are not already set up. One ApiHelper and one
 * repository are shared by every view model the factory creates.
 */
package com.tools.animation.batterycharging.chargingeffect

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.animation.mapping.MainRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded.MyDownloadViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home.HomeViewModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreViewModel
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import te.ApiHelper
import te.ApiService

/** The app's one component: API access, repository and the view-model factory. */
class App : Application() {
    val apiHelper by lazy {
        // KotlinJsonAdapterFactory lets Moshi read Kotlin classes by reflection.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder()
            .baseUrl(getString(R.string.server_url) + "/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        ApiHelper(retrofit.create(ApiService::class.java))
    }
    val repository by lazy { MainRepository(apiHelper) }

    val viewModelFactory: ViewModelProvider.Factory by lazy {
        // Initializers run when a view model is first requested, not here, so repository and
        // apiHelper are built on that first request.
        viewModelFactory {
            initializer { HomeViewModel(repository, apiHelper) }
            initializer { SeeMoreViewModel(repository, apiHelper) }
            initializer { MyDownloadViewModel(repository) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Initializing a second default app throws, so options are built only when none exists.
        if (FirebaseApp.getApps(this).isEmpty()) {
            val options = FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.google_app_id))
                .setApiKey(getString(R.string.google_api_key))
                .setProjectId(getString(R.string.project_id))
                .build()
            FirebaseApp.initializeApp(this, options)
        }
        // WorkManager.initialize throws if called twice, hence the guard.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, Configuration.Builder().build())
        }
    }
}
