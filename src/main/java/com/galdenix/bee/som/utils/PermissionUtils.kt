/*
 * Tells whether the app already holds the given permission, by comparing ContextCompat's check
 * with PERMISSION_GRANTED.
 */
package com.galdenix.bee.som.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionUtils {
    companion object {
        fun checkPermissionIsGranted(activity: Activity, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
