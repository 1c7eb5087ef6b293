package com.galdenix.bee.som.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import java.math.MathContext
import java.math.RoundingMode

class SOMConstants {
    companion object {
        // Amounts keep 34 significant digits and round half up (rounding mode 4)
        val MC_FOUR = MathContext(34, RoundingMode.HALF_UP)

        // Photos of outlets and check-ins are kept under the shared Pictures folder, where
        // FileHandlerUtils.saveBitmap also puts them through MediaStore from Android 10 on.
        val datapath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath

        /**
         * Root of the SOMDB export and import folders: the app's own external folder from
         * Android 10 on, the external storage before that.
         */
        fun getDataDbPath(context: Context): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(null)!!.path
            } else {
                Environment.getExternalStorageDirectory().path
            }
    }
}
