/*
 * Builds Retrofit instances for the provisioning, main API and Drive endpoints, and holds the
 * token state they share. The companion's API_KEY, REFRESH_TOKEN, BC_TYPE and beePreferences are
 * process-wide. BC_TYPE picks the base URLs, and API_KEY is copied into a client's Authorization
 * header when that client is built. Every request through a client from getOkHttpBuilder passes
 * AddHeaderInterceptor. A 401 whose JSON message is "Token Expired" triggers doRefreshTokenSync,
 * which turns to doDeviceLogin when the refresh call fails at the HTTP level, and on success the
 * request is sent once more with the new key.
 */
package com.galdenix.bee.som.data.data_source.remote

import android.os.Build
import android.util.Log

import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.RefreshTokenPost
import com.galdenix.bee.som.data.data_source.remote.utils.FlowCallAdapterFactory
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlin.io.readText

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    companion object {
        /**
         * Access token sent as "Bearer <key>" by getClientApi and by the retry path;
         * doRefreshTokenSync and doDeviceLogin overwrite it whenever they obtain a non-empty
         * token.
         */
        var API_KEY: String = ""
        var URL_DRIVE = "https://drive.google.com/"
        /**
         * Sent with API_KEY in the refresh request and replaced by the refresh token that a
         * successful refresh returns.
         */
        var REFRESH_TOKEN: String = ""
        /**
         * BC_2 selects the cloudone hosts; any other value routes both getClientProvision and
         * getClientApi to the servicetwo gateway.
         */
        var BC_TYPE: BCType = BCType.BC_2
        /**
         * While this is null, doRefreshTokenSync returns false and doDeviceLogin returns ""
         * without making any network call.
         */
        var beePreferences: BeePreferenceManager? = null

        /**
         * With the system property som.server set (e.g. "http://127.0.0.1:8089/"), a base URL
         * scheme://host/path becomes <som.server>host/path/, so the calls go to a server on this
         * machine; unset, the URL stays as it is.
         */
        fun serverUrl(url: String): String {
            val server = System.getProperty("som.server") ?: return url
            return server + url.substringAfter("://").trimEnd('/') + "/"
        }
    }

    /**
     * Seconds, applied to connect, read and write in both builder paths.
     */
    private val timeout = 30

    /**
     * Shared by all three getters; each successful build overwrites it, and a failed build returns
     * whatever was built last, or null if nothing was built.
     */
    private var retrofit: Retrofit? = null

    /**
     * Used only below API level N, and gives the same interceptors and timeouts as the other path,
     * plus an explicitly installed SSL socket factory.
     */
    private fun getUnsafeOkHttpClient(apiKey: String, logging: HttpLoggingInterceptor): OkHttpClient.Builder {
        try {
            // Use the platform's default trust manager to validate certificate chains
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // first() throws if no X509TrustManager exists; the catch below wraps that, and the
            // caller's catch turns it into a returned stale or null Retrofit.
            val trustManager = trustManagers.filterIsInstance<X509TrustManager>().first()

            // Install the default trust manager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())

            // Create an ssl socket factory with the default trust manager
            val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

            val builder = OkHttpClient.Builder()
            // OkHttp needs the trust manager alongside the factory so it can clean certificate
            // chains for the same trust source.
            builder.sslSocketFactory(sslSocketFactory, trustManager)
            builder.addInterceptor(logging)
            builder.addInterceptor(AddHeaderInterceptor(apiKey))
            builder.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            builder.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            builder.writeTimeout(timeout.toLong(), TimeUnit.SECONDS)

            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * The logging interceptor is added before AddHeaderInterceptor, so even with logging raised
     * above NONE it would record requests before the Content-Type and Authorization headers are
     * added.
     */
    private fun getOkHttpBuilder(apiKey: String): OkHttpClient.Builder {
        val okhttpClientBuilder: OkHttpClient.Builder
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            okhttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(AddHeaderInterceptor(apiKey))
        } else {
            okhttpClientBuilder = getUnsafeOkHttpClient(apiKey, httpLoggingInterceptor)
        }

        return okhttpClientBuilder
    }

    /**
     * An empty apiKey means AddHeaderInterceptor sends no Authorization header on provisioning
     * calls.
     */
    fun getClientProvision(apiKey: String = ""): Retrofit? {
        val baseUrl = if (BC_TYPE == BCType.BC_2) {
            "http://provision.cloudone.example"
        } else {
            "https://gateway.servicetwo.example/v1/"
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        try {
            // retryOnConnectionFailure lets OkHttp resend silently after a dropped connection,
            // which is only set for provisioning.
            val okhttpClient = getOkHttpBuilder(apiKey)
                .retryOnConnectionFailure(true)
                .build()

            retrofit =
                Retrofit.Builder().baseUrl(serverUrl(baseUrl)).addCallAdapterFactory(FlowCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).client(okhttpClient).build()
        } catch (e: Exception) {
            // Failures are printed, not thrown, so callers must handle a null or previously built
            // Retrofit.
            e.printStackTrace()
        }

        return retrofit
    }


    /**
     * The baseUrl argument only takes effect under BC_2; otherwise it is replaced by the gateway
     * URL.
     */
    fun getClientApi(baseUrl: String = "https://api.cloudone.example/api/"): Retrofit? {
        var baseUrl = baseUrl

        val logging = HttpLoggingInterceptor()

        if (BC_TYPE != BCType.BC_2) {
            baseUrl = "https://gateway.servicetwo.example/v1/"
        }

        logging.level = HttpLoggingInterceptor.Level.NONE

        try {
            // API_KEY is read once here, so a client built before a refresh keeps the old key on
            // first attempts and relies on the 401 retry to use the new one. With an empty API_KEY
            // the header is still sent as "Bearer ".
            val okhttpClient = getOkHttpBuilder("Bearer $API_KEY").build()
            retrofit = Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .addCallAdapterFactory(FlowCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okhttpClient)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return retrofit
    }

    fun getGdriveApi(baseDrive: String = URL_DRIVE): Retrofit? {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        try {
            // No .client(...) is given, so Drive requests get Retrofit's default OkHttp client
            // without the extra headers or the 30-second timeouts.
            retrofit =
                Retrofit.Builder().baseUrl(serverUrl(baseDrive)).addCallAdapterFactory(FlowCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return retrofit
    }

    /**
     * apiKey is used verbatim as the Authorization value, so callers pass any "Bearer " prefix
     * themselves.
     */
    class AddHeaderInterceptor(val apiKey: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            requestBuilder.addHeader("Content-Type", "application/json")

            // Empty key means the header is omitted entirely rather than sent blank.
            if (apiKey.length > 0) {
                requestBuilder.addHeader("Authorization", apiKey)
            }

            requestBuilder.method(chain.request().method, chain.request().body)

            val response = chain.proceed(requestBuilder.build())

            // Only a 401 with a body is retried, because retry needs to inspect the JSON message.
            if (response.code == 401 && response.body != null) {
                return retry(chain, original, response)
            }

            return response
        }

        private fun retry(
            chain: Interceptor.Chain,
            request: Request,
            previousResponse: Response
        ): Response {
            // peekBody copies the body without consuming it, so previousResponse can still be
            // returned unread to the caller.
            val jsonString = previousResponse.peekBody(Long.MAX_VALUE).string()

            // Invalid JSON yields null through runCatching and any other message skips the
            // refresh; in both cases the original 401 is returned.
            if (runCatching { JSONObject(jsonString).optString("message") }.getOrNull() == "Token Expired") {
                // Blocks the OkHttp worker thread until the refresh or device login finishes,
                // because intercept must return a Response synchronously.
                val isSuccessful = runBlocking {
                    doRefreshTokenSync()
                }

                if (isSuccessful) {
                    // Built from the original request, not the first attempt, so only the new
                    // Authorization header is present rather than two.
                    val requestBuilder = request.newBuilder()
                    requestBuilder.addHeader("Authorization", "Bearer $API_KEY")
                    requestBuilder.addHeader("Content-Type", "application/json")
                    requestBuilder.addHeader("Accept", "application/json")
                    requestBuilder.method(chain.request().method, chain.request().body)
                    // The earlier response must be closed before proceeding again on the same
                    // chain.
                    previousResponse.close()
                    return chain.proceed(requestBuilder.build())
                }
            }

            return previousResponse
        }

        private fun retryDeviceLogin(
            chain: Interceptor.Chain,
            request: Request,
            previousResponse: Response
        ): Response {
            val jsonString = previousResponse.body!!.charStream().readText()

            if (JSONObject(jsonString).getInt("code") == 1002 || JSONObject(jsonString).getInt("code") == 403) {
                val requestBuilder = request.newBuilder()
                requestBuilder.addHeader("Authorization","Bearer $API_KEY")
                requestBuilder.addHeader("Content-Type", "application/json")
                requestBuilder.addHeader("Accept", "application/json")
                requestBuilder.method(chain.request().method, chain.request().body)
                return chain.proceed(requestBuilder.build())
            }
            return previousResponse
        }

        /**
         * Returns true only when a non-empty access token ends up in API_KEY. A reply with status
         * false or no data yields false without trying device login.
         */
        suspend fun doRefreshTokenSync(): Boolean {
            Log.i("Token", "Do Refresh Token")

            // Takes the first value emitted by the stored-credentials flow; none means no refresh
            // is attempted.
            val creds = beePreferences?.getCredsPreferences()?.firstOrNull()
            if (creds == null) {
                return false
            }

            // Uses a fresh RetrofitClient instance, leaving this instance's retrofit field
            // untouched.
            val api3Utils = Api3Utils(RetrofitClient())

            val call = api3Utils.getAuthApiService().refreshTokenSync(
                RefreshTokenPost(
                    RetrofitClient.API_KEY,
                    RetrofitClient.REFRESH_TOKEN
                )
            )

            // Synchronous call, so the coroutine's thread waits for the network round trip.
            val response = call.execute()
            var accessToken = if (response.isSuccessful) {
                // A null body makes this comparison false, giving an empty token.
                if (response.body()?.status == true) {
                    response.body()?.data?.let { data ->
                        beePreferences?.let { preferences ->
                            val newCreds = creds.copy(
                                apiKey = data.access_token, refreshToken = data.refresh_token
                            )
                            preferences.updateCredsPreferences(newCreds)
                        }

                        val token = data.access_token
                        API_KEY = data.access_token
                        REFRESH_TOKEN = data.refresh_token

                        token
                    } ?: ""
                } else {
                    ""
                }
            } else {
                // Refresh request failed, fall back to device login
                val deviceKey = doDeviceLogin()

                deviceKey
            }

            // Tokens from the refresh branch are already in API_KEY; this line matters for the
            // device-login result.
            if (accessToken.isNotEmpty()) {
                API_KEY = accessToken
            }

            return accessToken.length > 0
        }

        /**
         * Returns the new access token, or "" when there are no credentials or no token comes
         * back.
         */
        suspend fun doDeviceLogin(): String {
            Log.i("Token", "Do Device Login")
            var deviceKey = ""
            val preferences = beePreferences
            val creds = preferences?.getCredsPreferences()?.firstOrNull()
            if (creds == null) {
                return ""
            }
            // Keeps the device name up to its last hyphen, for example "tablet-01-7" becomes
            // "tablet-01"; a name with no hyphen is used whole.
            val validJson = CredsPost.ValidJson(creds.deviceName.substringBeforeLast("-"))

            val post = DeviceLoginPost(
                clientId = creds.clientId,
                clientSecret = creds.clientSecret,
                validJson = validJson,
                app = "8.1.14",
                email = creds.email,
                password = creds.password,
                merchantCode = "SOM",
                renewToken = true
            )

            // Nullable because the collector callback may hand back a null token.
            var result: String? = ""

            // Each emitted login result replaces result, so the value from the last emission wins.
            DeviceLoginFlow(post).getAsFlow().collect(
                DeviceLoginCollector(
                    creds
                ) { _, _, accessToken, _, _, _, _ ->
                    result = accessToken
                }
            )

            // A null or empty result both become "", which makes the caller treat the login as
            // failed.
            if (result.isNullOrEmpty()) {
                deviceKey = ""
            } else {
                deviceKey = result.toString()
            }

            if (deviceKey.length > 0) {
                API_KEY = deviceKey
            }

            return deviceKey
        }
    }
}
