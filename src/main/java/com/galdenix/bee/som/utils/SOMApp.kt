package com.galdenix.bee.som.utils

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The Application class that SOMApp_HiltComponents is generated for. Its WorkManager
 * configuration hands out workers through Hilt, so @HiltWorker workers get their dependencies.
 */
@HiltAndroidApp
class SOMApp : Application(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
