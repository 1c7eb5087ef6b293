/*
 * Downloads one image in the background and saves it in app-private storage. doWork picks the
 * source by RetrofitClient.BC_TYPE: for BC_2 a presigned link built from the bucketKey and objKey
 * inputs, otherwise the url input. It then hands that link to downloadFileFromUri, whose null or
 * Uri result decides failure or success.
 */
package com.galdenix.bee.som.domain.service

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.amazonaws.auth.BasicAWSCredentials
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.CloudKilatS3Client
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Date

class DownloadImageWorker(
    private val context: Context,
    private val params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val objKey = inputData.getString("objKey") ?: ""
        // Missing input keys fall back to empty strings; an empty url makes URL() throw inside
        // downloadFileFromUri, which returns null, so the work fails.
        val url = if(RetrofitClient.BC_TYPE == BCType.BC_2){
            val bucketKey = inputData.getString("bucketKey") ?: ""
            val awsCredentials = BasicAWSCredentials(
                "YOUR_ACCESS_KEY",
                "YOUR_SECRET_KEY"
            )
            val s3Client = CloudKilatS3Client(
                awsCredentials
            )
            // The system property som.s3 points the storage at a server on this machine.
            s3Client.setEndpoint(System.getProperty("som.s3") ?: "https://sgp1.digitaloceanspaces.com")

            // The link expires 360000000 ms, 100 hours, after the current time.
            s3Client.generatePresignedUrl(
                bucketKey,
                objKey,
                Date(System.currentTimeMillis() + 360000000)
            ).toString()
        } else {
            inputData.getString("url") ?: ""
        }
        // Only the download is inside this try; errors while building the link above are not
        // caught here. Slashes in objKey become underscores, so a/b.jpg is saved as one file
        // a_b.jpg.
        return try {
            // Download the file from the resolved URL
            if (downloadFileFromUri(url, objKey.replace('/', '_')) == null) Result.failure()
            else Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    /**
     * Returns the saved file's Uri, or null after logging when any step throws. An existing file
     * of the same name is overwritten.
     */
    private fun downloadFileFromUri(url: String, filename: String): Uri? {
        try {
            // Define the directory to save the image
            val directory = File(context.filesDir, "/SOM/BP")

            // The leading slash in /SOM/BP still resolves under filesDir, and mkdirs also creates
            // missing parents.
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, filename)

            // Download the image from the URL
            URL(url).openStream().use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }

            // Log the download path for debugging
            Log.d("DownloadImageWorker", "Image saved at: ${file.absolutePath}")
            return Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("DownloadImageWorker", "Failed to download image: ${e.message}")
            return null
        }
    }
}
