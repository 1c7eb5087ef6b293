/*
 * Helpers for folders, existence checks, saving a Bitmap as JPEG, loading an image back and making
 * a temporary image file. saveBitmap is the main path: it looks in SOMConstants.datapath plus a
 * subfolder for an existing file with the same title and reuses its path. Otherwise it writes
 * through MediaStore on API 29 and later, or writes the file directly on older versions. It
 * returns an absolute path on success and an empty string on failure, so callers check for
 * emptiness rather than catching exceptions.
 */
package com.galdenix.bee.som.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects

class FileHandlerUtils {
    companion object {

        /**
         * mkdirs also creates any missing parent directories.
         */
        fun createFolder(path: String) {
            if (!isFileExist(path)) {
                File(path).mkdirs()
            }
        }

        fun isFileExist(path: String): Boolean {
            return File(path).exists()
        }

        /**
         * Used only to remove a partly written file after a failed write.
         */
        private fun deleteFile(path: String): Boolean {
            return File(path).delete()
        }

        /**
         * Returns the saved image's path, or the empty strPath if the bitmap is recycled or any
         * step throws.
         */
        fun saveBitmap(ctx: Context, img: Bitmap, path: String, imgTitle: String): String {
            val strPath = ""
            try {
                // A recycled bitmap can no longer be compressed, so the method exits early with an
                // empty path.
                if (img.isRecycled) return strPath
            } catch (e: Exception) {
                return strPath
            }
            try {
                // The folder is built by plain concatenation and the file name is appended with no
                // separator, so path must end with a separator for "<title>.jpg" to land inside
                // the folder.
                val CAPTURED_DIR = SOMConstants.datapath + path
                val createIsDir = File(CAPTURED_DIR)
                // mkdir creates only the last level, so the parent must already exist. If the
                // folder exists and already holds <title>.jpg, that file's path is returned and
                // nothing is rewritten.
                if (!isFileExist(CAPTURED_DIR)) {
                    //create if not exist
                    createIsDir.mkdir()
                } else if (isFileExist("$CAPTURED_DIR${imgTitle}.jpg")) {

                    return File("$CAPTURED_DIR${imgTitle}.jpg").absolutePath
                }
                // On API 29 and later the image goes into Pictures plus path through MediaStore,
                // not into CAPTURED_DIR.
                if (Build.VERSION.SDK_INT >= 29) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, "$imgTitle.jpg")
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + path)

                    val resolver = ctx.contentResolver
                    // insert returns null if no entry could be created; the !! below then throws,
                    // and the outer catch returns the empty path.
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                    val stream = resolver.openOutputStream(Objects.requireNonNull(uri!!))!!
                    Objects.requireNonNull(stream)
                    var path: String? = null
                    if (uri != null) {
                        // The path comes from the media record's DATA column, and it is read
                        // before the JPEG bytes are written.
                        path = getRealPathFromURI(ctx, uri)
                    }

                    // Quality 90 on the 0–100 JPEG scale.
                    img.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    Objects.requireNonNull(stream).close()
                    return path ?: strPath
                } else {
                    val bytes = ByteArrayOutputStream()
                    img.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                    val destination = File(createIsDir, "$imgTitle.jpg")
                    // An existing destination file is left untouched, and its path is still
                    // returned.
                    if (!destination.exists()) {
                        Log.d("path", destination.toString())
                        try {
                            FileOutputStream(destination).use { fo ->
                                fo.write(bytes.toByteArray())
                                fo.flush()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // Deletes the partial file so that a later call does not find it and
                            // treat it as a finished image.
                            deleteFile(destination.absolutePath)
                            return strPath
                        }
                    }
                    return destination.absolutePath ?: strPath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return strPath
        }

        /**
         * Reads the DATA column of the first row; if there is no cursor, it falls back to the
         * URI's path component.
         */
        private fun getRealPathFromURI(context: Context, imageUri: Uri): String {
            val cursor = context.contentResolver.query(imageUri, null, null, null, null)
            return if (cursor == null) {
                imageUri.path.toString()
            } else cursor.use {
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                cursor.getString(idx)
            }
        }

        /**
         * Returns null when nothing exists at path; BitmapFactory also returns null for a file it
         * cannot decode.
         */
        fun checkDirPath(path: String): Bitmap? {
            val dir = File(path)
            if (dir.exists()) {
                return BitmapFactory.decodeFile(dir.absolutePath)
            } else {
                return null
            }
        }

        /**
         * createTempFile adds a unique number to the prefix, so each call creates a new empty
         * .jpg; a null external dir makes it use the system temp directory.
         */
        fun createImg(requireActivity: Context): File {
            // Create an image file name
            val imageFileName = "temp_image"
            val storageDir = requireActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val imagetemp = File.createTempFile(imageFileName, ".jpg", storageDir)

            return imagetemp
        }
    }
}
