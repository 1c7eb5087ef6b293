/*
 * Prepares photos through stateless companion functions: getBitmapScale resizes a bitmap in two
 * fixed steps and then shrinks it to a pixel budget, orientationDegree reads the EXIF rotation of
 * an image file as degrees, and rotateBitmap applies such an angle. orientationDegree returns only
 * 0, 90, 180 or 270, and rotateBitmap hands back the same bitmap for 0.
 */
package com.galdenix.bee.som.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log

import java.io.IOException

class BitmapHandler {
    companion object {
        fun getBitmapScale(bitmap: Bitmap, maxSize : Int): Bitmap {
            val ratio: Int = (bitmap.width / bitmap.height)
            // The first step forces the bitmap to 300 by 260 pixels whatever its aspect ratio,
            // without filtering.
            val bitmap0 =
                Bitmap.createScaledBitmap(
                    bitmap,
                    300,
                    260, false
                )
            // Integer division: 1024 / 300 gives 3, so the next step yields 900 by 780 pixels.
            val ratio1 = 1024 / bitmap0.width
            val height1 = bitmap0.height * ratio1
            bitmap0.density = 480
            var scaledBitmap: Bitmap? = null
            try {
                scaledBitmap =
                    Bitmap.createScaledBitmap(
                        bitmap0,
                        bitmap0.width * ratio1,
                        height1,
                        true
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Shrink so that the pixel count fits within maxSize
            var endBitmap: Bitmap = scaledBitmap!!
            // The product is converted to Double before division. With maxSize 200000, 702000 /
            // 200000 gives 3.51.
            var ratio2 = (scaledBitmap.height * scaledBitmap.width).toDouble() / maxSize
            // When the budget is at least 702000 pixels, the 900 by 780 bitmap is returned as is.
            if (ratio2 <= 1.0) {
                endBitmap = scaledBitmap
            } else {
                // Both sides are divided by the square root so that the area drops by ratio2:
                // sqrt(3.51) is about 1.87, which turns 900 by 780 into 480 by 416, or 199680
                // pixels.
                ratio2 = Math.sqrt(ratio2)
                Log.d(
                    "mylog",
                    "Ratio: $ratio1"
                )
                val height2: Int =
                    Math.round((scaledBitmap.height.toDouble() / ratio2)).toInt()
                val width2: Int =
                    Math.round((scaledBitmap.width.toDouble() / ratio2)).toInt()
                endBitmap = Bitmap.createScaledBitmap(
                    scaledBitmap,
                    width2,
                    height2,
                    true
                )
            }
            return endBitmap
        }

        /**
         * Undefined, normal and mirrored orientations give 0, and so does a file that throws
         * IOException when opened.
         */
        fun orientationDegree(path: String): Int {
            var orientation = 0
            try {
                val exifInterface = ExifInterface(path)
                orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    orientation = 180
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    orientation = 90
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    orientation = 270
                } else {
                    orientation = 0
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return orientation
        }

        fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
            if (degree == 0) {
                return bitmap
            }
            val mImageMatrix = Matrix()
            // The rotation is about the centre, and for 90 or 270 the resulting bitmap has its
            // width and height swapped.
            mImageMatrix.setRotate(
                degree.toFloat(), (bitmap.width / 2)
                    .toFloat(), (bitmap.height / 2).toFloat()
            )
            return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width,
                bitmap.height, mImageMatrix, true
            )
        }
    }
}
