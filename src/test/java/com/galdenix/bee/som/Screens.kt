/*
 * Runs pending main-looper work, then measures and lays out the decor view again at its current
 * size if a layout is still requested. It then draws the view onto an ARGB_8888 bitmap and writes
 * it as a full-quality PNG.
 */
package com.galdenix.bee.som

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Shadows
import java.io.File

/** Draws the activity's window into a PNG in the folder screenshotDir (needs @GraphicsMode(NATIVE)). */
fun screenshot(activity: Activity, name: String): File {
    Shadows.shadowOf(Looper.getMainLooper()).idle()
    val root = activity.window.decorView
    if (root.isLayoutRequested) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
    }
    // At least 1 by 1, since createBitmap refuses a zero size.
    val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    // Without the property the folder is target/screenshots.
    val dir = File(System.getProperty("screenshotDir") ?: "target/screenshots").apply { mkdirs() }
    val file = File(dir, name)
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
