/*
 * Runs both back-end flavours of RetrofitClient against a local BackOffice server, whose URL each
 * client reads from the som.server system property. It checks how each reply turns into a Resource
 * status. RetrofitClient's BC_TYPE, API_KEY and REFRESH_TOKEN are shared static state: each test
 * sets them before it builds Api2Utils or Api3Utils, and stopBackOffice resets them. load passes
 * calls through NetworkBoundResource, so the assertions see the same status sequence a repository
 * would. The last two tests swap in a raw HttpServer that returns non-JSON bodies.
 */
package com.galdenix.bee.som.data.data_source.remote

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backoffice.BackOffice
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiErrorResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Login on both back ends against the stand-in (stubs/server), reached through som.server, and
 * the interceptor's answer to an expired token.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {
    /**
     * Each test instance gets its own prefs, which startBackOffice hands to RetrofitClient; the
     * refresh test later reads the renewed key back from it.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = BeePreferenceManager(context)
    private lateinit var backOffice: BackOffice

    @Before
    fun startBackOffice() {
        // Port 0 lets the OS pick a free port, and url() reports the address it actually bound.
        backOffice = BackOffice.start(0)
        // This has to be set before any RetrofitClient is built, because each test builds its
        // clients after this step.
        System.setProperty("som.server", backOffice.url())
        RetrofitClient.beePreferences = prefs
    }

    @After
    fun stopBackOffice() {
        backOffice.stop()
        System.clearProperty("som.server")
        // These fields outlive the test instance, so a key, a refresh token or BC_3 left by one
        // test would otherwise leak into the next one.
        RetrofitClient.API_KEY = ""
        RetrofitClient.REFRESH_TOKEN = ""
        RetrofitClient.BC_TYPE = BCType.BC_2
    }

    /** What a repository makes of one service call. */
    private fun <T> load(call: () -> Flow<ApiResponse<T>>): List<Resource<T>> = runBlocking {
        // Only createCall is supplied; toList collects until getAsFlow completes, so the list's
        // last element is the final outcome of the call.
        object : NetworkBoundResource<T>() {
            override suspend fun createCall(): Flow<ApiResponse<T>> = call()
        }.getAsFlow().toList()
    }

    /** BC 3 login and database choice, the tokens kept as PilihDbFragment's flow keeps them. */
    private fun loginBc3(api3: Api3Utils) = runBlocking {
        // last().data!! takes the final resource and fails with a NullPointerException if the
        // login produced no data.
        val login = load { api3.getAuthApiService().login(LoginPost(BC3_USER, PASSWORD)) }.last().data!!
        assertTrue(login.status)
        // first throws NoSuchElementException if the login lists no database with status ACTIVE.
        val db = login.data!!.listdb.first { it.status == "ACTIVE" }
        val chosen = load {
            api3.getAuthApiService().chooseDB(
                DbPost(db.dbhost, db.dbName, null, db.jasperHost, PASSWORD, db.serialNumber.orEmpty(), BC3_USER)
            )
        }.last().data!!
        // The server's message becomes the assertion message, so a refused choice explains itself.
        assertTrue(chosen.message, chosen.status)
        val tokens = chosen.dataDb!!
        // The tokens go into both the static fields and the stored credentials, because the
        // refresh test compares one with the other.
        RetrofitClient.API_KEY = tokens.access_token
        RetrofitClient.REFRESH_TOKEN = tokens.refresh_token
        prefs.updateCredsPreferences(
            BeePreferenceManager.CredsPreferences(
                apiKey = tokens.access_token, refreshToken = tokens.refresh_token,
                email = BC3_USER, password = PASSWORD, dbName = db.dbName
            )
        )
        // The access token is returned so callers can check whether an expiry replaced it or left
        // it unchanged.
        tokens.access_token
    }

    @Test
    fun bc2LoginChoosesADatabaseWhoseKeyOpensTheApi() {
        RetrofitClient.BC_TYPE = BCType.BC_2
        val api2 = Api2Utils(RetrofitClient())

        val login = load { api2.getAuthApiService().login(LoginPost(BC2_USER, PASSWORD)) }
        // Exactly two emissions are expected: the loading state and then success, with no cached
        // or error step in between.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), login.map { it.status })
        assertEquals("ok", login.last().data!!.status)
        // The database is picked by name, and first throws if the login does not list it.
        val db = login.last().data!!.db.first { it.dbName == "sms_bandung" }

        val key = load { api2.getAuthApiService().postDB(DBPost(BC2_USER, db.dbName)) }.last().data!!
        assertEquals("success", key.status)

        // without the key the API answers 401, which is not an expired token
        val denied = load { api2.getInitialApiService().getInitial() }.last()
        assertEquals(Status.UNAUTHORIZED, denied.status)
        assertEquals(401, denied.code)

        // The first entry's auth_key becomes the key sent on later calls.
        RetrofitClient.API_KEY = key.dataDb.first().auth_key!!
        val initial = load { api2.getInitialApiService().getInitial() }.last()
        assertEquals(Status.SUCCESS, initial.status)
        assertTrue(initial.data!!.data.usr.any { it.login == BC2_USER })
    }

    @Test
    fun bc3ExpiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        RetrofitClient.BC_TYPE = BCType.BC_3
        val api3 = Api3Utils(RetrofitClient())
        val firstToken = loginBc3(api3)

        // The assertions below expect the client to refresh the expired token with REFRESH_TOKEN
        // and repeat the call, so load ends in SUCCESS instead of 401.
        backOffice.expireTokens()
        val initial = load { api3.getMasterApiService().getInitial() }.last()

        assertEquals(Status.SUCCESS, initial.status)
        assertTrue(initial.data!!.data.cmp.isNotEmpty())
        // The renewed key must differ from the login's key and must also be written to the stored
        // credentials.
        assertNotEquals(firstToken, RetrofitClient.API_KEY)
        assertEquals(RetrofitClient.API_KEY, prefs.getCredsPreferences().first().apiKey)
    }

    @Test
    fun bc3ExpiredTokenThatCannotBeRefreshedEndsUnauthorized() {
        RetrofitClient.BC_TYPE = BCType.BC_3
        val api3 = Api3Utils(RetrofitClient())
        val token = loginBc3(api3)
        // A refresh token the server does not know makes the refresh fail.
        RetrofitClient.REFRESH_TOKEN = "unknown"

        backOffice.expireTokens()
        val initial = load { api3.getMasterApiService().getInitial() }.last()

        assertEquals(Status.UNAUTHORIZED, initial.status)
        assertEquals(401, initial.code)
        // A failed refresh leaves the old access token in place.
        assertEquals(token, RetrofitClient.API_KEY)
    }

    /** A gateway that answers every call with the status and a plain-text or HTML body. */
    private fun gateway(status: Int, body: String): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                val bytes = body.toByteArray()
                // The exact body length is sent as Content-Length, so the client reads a complete,
                // non-chunked body.
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
            // This overrides the BackOffice URL set in startBackOffice for clients built after
            // this point; stopBackOffice clears the property.
            System.setProperty("som.server", "http://127.0.0.1:${address.port}/")
        }

    @Test
    fun unauthorizedWithAPlainTextBodyEndsUnauthorized() {
        // The 401 body is plain text rather than JSON, and it must still map to UNAUTHORIZED
        // instead of a parse error.
        val gateway = gateway(401, "Unauthorized")
        try {
            val initial = load { Api2Utils(RetrofitClient()).getInitialApiService().getInitial() }.last()

            assertEquals(Status.UNAUTHORIZED, initial.status)
            assertEquals(401, initial.code)
        } finally {
            gateway.stop(0)
        }
    }

    @Test
    fun serverErrorWithAnHtmlPageEndsInAnError() {
        // The HTML page is 26 characters of tags plus 150 × 14 = 2,100 characters of text, so
        // 2,126 characters in all.
        val gateway = gateway(500, "<html><body>" + "Server error. ".repeat(150) + "</body></html>")
        try {
            val reply = runBlocking {
                // The raw service flow is read without load; withTimeoutOrNull yields null after
                // 20 s, so a missing reply fails the assertion below with its message instead of
                // hanging.
                withTimeoutOrNull(20_000) { Api2Utils(RetrofitClient()).getInitialApiService().getInitial().first() }
            }

            assertTrue("no reply to the call: $reply", reply is ApiErrorResponse)
            assertEquals(500, (reply as ApiErrorResponse).code)
        } finally {
            gateway.stop(0)
        }
    }

    private companion object {
        /**
         * The BC 2 and BC 3 logins use different accounts that share one password.
         */
        const val BC2_USER = "andi@sinarmakmur.example"
        const val BC3_USER = "budi@sinarmakmur.example"
        const val PASSWORD = "Sales#2024"
    }
}
