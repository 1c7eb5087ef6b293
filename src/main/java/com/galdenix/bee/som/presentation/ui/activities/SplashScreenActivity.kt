/*
 * Acts as the splash screen: it initialises preferences, asks the view model for the active user,
 * creates the app's data folders and fills RetrofitClient's static credentials and BC type from
 * stored preferences. It also watches the upload preference, scheduling or cancelling the single
 * periodic UploadWorker on every emission. Once the screen has been started for three seconds, it
 * opens InitialActivity and finishes itself. The folder, worker and Retrofit steps run in
 * initComponents alongside that timer, so none of them waits for another.
 */
package com.galdenix.bee.som.presentation.ui.activities

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.ActivitySplashBinding
import com.galdenix.bee.som.domain.service.UploadWorker
import com.galdenix.bee.som.presentation.base.BaseActivity
import com.galdenix.bee.som.presentation.viewmodels.SplashViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.FileHandlerUtils
import com.galdenix.bee.som.utils.SOMConstants
import com.galdenix.bee.som.utils.connectionType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SplashScreenActivity(
    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate
) : BaseActivity<ActivitySplashBinding>() {

    val viewModel: SplashViewModel by viewModels()

    private fun startServiceWoker() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled when
            // the activity stops and restarted from scratch when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uploadPreference.collect {
                    // Work is scheduled when auto upload is on and either the type is "WiFi & Data
                    // Seluler" or it equals connectionType's result for this context; otherwise
                    // the worker is cancelled.
                    if (it.isAutoUpload && (it.uploadType == "WiFi & Data Seluler" || connectionType(this@SplashScreenActivity) == it.uploadType)) {
                        val uploadWorker = PeriodicWorkRequest.Builder(
                            UploadWorker::class.java,
                            it.uploadTime.replace(" Menit", "").toLong(),
                            TimeUnit.MINUTES
                        ).build()
                        // The fixed unique name with UPDATE policy keeps one periodic request,
                        // updating the existing one instead of adding a duplicate.
                        WorkManager.getInstance(this@SplashScreenActivity).enqueueUniquePeriodicWork(
                            "UPLOAD_WORKER",
                            ExistingPeriodicWorkPolicy.UPDATE,
                            uploadWorker
                        )
                    } else {
                        WorkManager.getInstance(this@SplashScreenActivity).cancelUniqueWork(
                            "UPLOAD_WORKER",
                        )
                    }
                }
            }
        }
    }

    override fun initComponents() {
        BeePreferenceManager.initPreferences(this)

        viewModel.getActiveUser()

        //SCHEDULE OR CANCEL THE UPLOAD WORKER
        startServiceWoker()

        //CREATE PATH IF NOT EXIST
        FileHandlerUtils.createFolder("${SOMConstants.datapath}/SOM")
        FileHandlerUtils.createFolder("${SOMConstants.datapath}/SOM/BP")
        FileHandlerUtils.createFolder("${SOMConstants.datapath}/SOM/CHECKIN")
        FileHandlerUtils.createFolder("${SOMConstants.getDataDbPath(this)}/SOMDB")
        FileHandlerUtils.createFolder("${SOMConstants.getDataDbPath(this)}/SOMDB/EKSPORT")
        FileHandlerUtils.createFolder("${SOMConstants.getDataDbPath(this)}/SOMDB/IMPORT")

        //DELAY 3 SECOND
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If the activity stops before three seconds pass, this block is cancelled, and
                // the full delay starts again on the next start.
                delay(3000)
                //START NEW ACTIVITY
                val intent = Intent(this@SplashScreenActivity, InitialActivity::class.java)
                startActivity(intent)
                // Finishing removes the splash screen from the back stack.
                finish()
            }
        }

        //LOAD CREDENTIALS & BC TYPE INTO RETROFIT CLIENT
        lifecycleScope.launch {
            val prefManager = viewModel.beePreferenceManager
            // Each first() takes only the current credentials and does not track later changes.
            RetrofitClient.API_KEY = prefManager.getCredsPreferences().first().apiKey
            RetrofitClient.REFRESH_TOKEN = prefManager.getCredsPreferences().first().refreshToken
            RetrofitClient.beePreferences = prefManager
            // Only the exact stored value "BC 3" selects BC_3; any other value, including the
            // default, selects BC_2.
            RetrofitClient.BC_TYPE = if ((BeePreferenceManager.getDataFromPreferences(
                    this@SplashScreenActivity,
                    getString(R.string.pref_bctype),
                    ""
                ) as String) == "BC 3"
            ) BCType.BC_3 else BCType.BC_2
        }

    }

    override fun subscribeListeners() {
    }

    override fun subscribeObservers() {

    }

}
