package com.galdenix.bee.som.utils

import android.util.Log

import androidx.datastore.preferences.core.Preferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

class UploadDownloadPreferencesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        throwable: Throwable
    ){
        // An IOException is logged and swallowed, so the flow ends without emitting. Any other
        // error is rethrown to the collector.
        if(throwable is IOException){
            Log.e("BeePreferenceManager", "Error reading preferences", throwable)
            return
        }else{
            throw throwable
        }
    }
}
