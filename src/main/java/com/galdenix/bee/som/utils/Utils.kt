package com.galdenix.bee.som.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import androidx.fragment.app.FragmentManager
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Unit
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal

class Utils {
    companion object {
        // The owner's name shown under an outlet's company name
        fun generateOwnerBp(bp: Bp): String {
            return bp.name
        }

        // Coordinates are stored as "lat,long"; a missing or broken part reads as 0.0
        fun parseLat(coordinate: String?): Double {
            return coordinate?.split(",")?.getOrNull(0)?.trim()?.toDoubleOrNull() ?: 0.0
        }

        fun parseLong(coordinate: String?): Double {
            return coordinate?.split(",")?.getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0
        }

        fun getVersionName(context: Context): String {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }

        /**
         * One "<amount> <unit>" piece per unit, largest unit first, joined by ",". With isQty the
         * amount is how many of that unit qty (in the smallest unit) holds after the larger ones,
         * e.g. 27 with DUS 12 and PCS 1 gives "2 DUS,3 PCS"; otherwise it is the unit's conversion,
         * "12 DUS,1 PCS".
         */
        fun parseConv(unitList: List<Unit>?, qty: BigDecimal, isQty: Boolean): String {
            var rest = qty
            return unitList.orEmpty().sortedByDescending { it.conv }.joinToString(",") { unit ->
                val amount = if (isQty) rest.divideToIntegralValue(unit.conv) else unit.conv
                if (isQty) rest = rest.subtract(amount.multiply(unit.conv))
                "${amount.stripTrailingZeros().toPlainString()} ${unit.unit}"
            }
        }

        // The app's own external folder, which stands in for the external storage from Android 10 on
        fun getCtxWrapper(context: Context): File? {
            return context.getExternalFilesDir(null)
        }

        /**
         * The bitmap as an ESC/POS raster image (GS v 0): one bit per pixel, 1 for a dark pixel,
         * rows padded to whole bytes.
         */
        fun decodeBitmap(bitmap: Bitmap): ByteArray? {
            val width = bitmap.width
            val height = bitmap.height
            val bytesPerRow = (width + 7) / 8
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0x1D, 0x76, 0x30, 0x00,
                (bytesPerRow % 256).toByte(), (bytesPerRow / 256).toByte(),
                (height % 256).toByte(), (height / 256).toByte()))
            for (y in 0 until height) {
                for (byteIndex in 0 until bytesPerRow) {
                    var value = 0
                    for (bit in 0 until 8) {
                        val x = byteIndex * 8 + bit
                        if (x < width && isDark(bitmap.getPixel(x, y))) value = value or (0x80 shr bit)
                    }
                    out.write(value)
                }
            }
            return out.toByteArray()
        }

        private fun isDark(pixel: Int): Boolean {
            val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
            return Color.alpha(pixel) > 127 && luminance < 128
        }

        fun isValidEmail(email: String): Boolean {
            return email.isValidEmail()
        }

        fun gpsCheck(activity: Activity): Boolean {
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        /**
         * Stand-in: the store's check for a newer app version can't be had here, so no newer
         * version is ever known and no update dialog is shown.
         */
        fun checkAppVersion(activity: Activity, fragmentManager: FragmentManager) {
        }
    }
}
