package com.galdenix.bee.som.utils

import android.util.Log

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

class UploadDownloadPreferencesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        throwable: Throwable
    ){
        // An IOException is logged and empty preferences are emitted in its place. Any other
        // error is rethrown to the collector.
        if(throwable is IOException){
            Log.e("BeePreferenceManager", "Error reading preferences", throwable)
            collector.emit(emptyPreferences())
        }else{
            throw throwable
        }
    }
}
