/*
 * Downloads a database file from a link and installs it as the app's local database.
 * getLinkDownload builds a NetworkDatabaseBoundResource whose saveCallResult writes the response
 * body through convertIsToFile and whose loadFormDB has nothing real to return. convertIsToFile
 * streams the body into an IMPORT folder on external or context-derived storage, closes dbHelper,
 * then copies that file over the app's internal database file. The external copy is finished and
 * closed before the internal file is overwritten, so a failed download leaves the internal
 * database unchanged.
 */
package com.galdenix.bee.som.data.repository

import android.content.Context
import android.os.Build
import android.os.Environment

import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.ImportDbRepository
import com.galdenix.bee.som.utils.FileHandlerUtils
import com.galdenix.bee.som.utils.Utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

import javax.inject.Inject

import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

class ImportDbRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val dbHelper: DbHelper
): ImportDbRepository {
    /**
     * context is captured by the anonymous resource and used only when the body is saved.
     */
    override fun getLinkDownload(url: String,context: Context): Flow<Resource<Any>> {
        return object : NetworkDatabaseBoundResource<ResponseBody, Any>(){
            override suspend fun createCall(): Flow<ApiResponse<ResponseBody>> {
                // With the system property som.server set, the link's host is reached on the server on this
                // machine, as the base URLs are (RetrofitClient.serverUrl).
                return api2Utils.getLinkDbService().linkDownload(System.getProperty("som.server")?.let { it + url.substringAfter("://") } ?: url)
            }

            /**
             * An HTML content type is treated as a wrong link: an exception is thrown and nothing
             * is written to storage.
             */
            override suspend fun saveCallResult(item: ResponseBody) {
                val body = item as ResponseBody
                val type = body.contentType()

                if(type?.subtype == "html"){
                    throw Exception("Link tidak sesuai. Pastikan link lengkap dan benar!")
                }

                convertIsToFile(body.byteStream(), context )
            }

            /**
             * Returning true asks the base class to fetch on every collection.
             */
            override fun shouldFetch(data: Any?): Boolean {
                return true
            }

            /**
             * There is no local data to read; a new Any is returned only to fill the base class's
             * result type.
             */
            override suspend fun loadFormDB(): Any {
                return Any()
            }
        }.getAsFlow()
    }


    /**
     * Throws if the chosen folder is not writable or the download stream fails, in both cases
     * before the internal database is touched.
     */
    @Throws(Exception::class)
    fun convertIsToFile(inputStream: InputStream, context: Context) {
        // From Android 10 (Q) on, the folder comes from Utils.getCtxWrapper, and !! throws if that
        // returns null; older versions use the external storage root.
        var somFolder = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Utils.getCtxWrapper(context)!!
        } else {
            Environment.getExternalStorageDirectory()
        }

        if(somFolder.canWrite()) {
            // Both folders are created before writing; the downloaded file goes under
            // SOMDB/IMPORT.
            FileHandlerUtils.createFolder(somFolder.path + "/SOM")
            FileHandlerUtils.createFolder(somFolder.path + "/SOMDB/IMPORT")

            //stored on external storage
            val extenalFile = File(somFolder, "/SOMDB/IMPORT/beesomobile.db")

            //stored on internal storage
            val internalFile = File(Environment.getDataDirectory(), "/data/com.galdenix.bee.som/databases/beesomobile.db")

            // Declared outside try so finally can flush and close it even when opening or writing
            // fails; finally also closes the input stream.
            var fs: FileOutputStream? = null

            try {
                fs = FileOutputStream(extenalFile)
                val buff = ByteArray(1024)
                var read = 0
                // read returns -1 at end of stream, ending the loop; each pass writes only the
                // bytes read, e.g. a last chunk of 300 bytes writes 300, not 1024.
                while (inputStream.read(buff).also { read = it } > 0) {
                    fs.write(buff, 0, read)
                }
            } catch (e: Exception) {
                // Rethrown as a plain Exception carrying only the original message.
                throw Exception(e.message)
            } finally {
                fs?.flush()
                fs?.close()
                inputStream.close()
            }

            //copy from extenalFile to internalFile
            dbHelper.close()
            // use closes both streams even if copyTo throws; opening the output stream truncates
            // internalFile, so it is replaced in full.
            FileInputStream(extenalFile).use { source ->
                FileOutputStream(internalFile.path).use { destination ->
                    source.copyTo(destination)
                    destination.flush()
                }
            }
        }else throw Exception("Can't writed")
    }
}
