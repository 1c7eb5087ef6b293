/*
 * Runs UploadWorker, UploadMemberWorker and DownloadImageWorker through WorkManager's test
 * initializer against a BackOffice server that is started fresh for each test, then checks what
 * the server recorded and what the local Room database still holds as not uploaded. start points
 * the app at the server through system properties, gets a BC 2 API key and seeds the rows an
 * upload needs. Each test then creates records through the app's own use cases, runs one worker
 * with run, and inspects bo.uploads and bo.rows. RetrofitClient.API_KEY and RetrofitClient.BC_TYPE
 * are static and shared by every test, so stop puts them back to an empty key and BC_2.
 */
package com.galdenix.bee.som.domain.service

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import backoffice.BackOffice
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiSuccessResponse
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.CrcDataMapper
import com.galdenix.bee.som.domain.mapper.ImageBpDataMapper
import com.galdenix.bee.som.domain.mapper.RegNewDataMapper
import com.galdenix.bee.som.domain.mapper.UnitDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The upload workers and the image download run through WorkManager's test driver with the app's
 * Hilt worker factory, against the back-office stand-in (reached through som.server and som.s3).
 */
@RunWith(RobolectricTestRunner::class)
class UploadWorkersTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    /**
     * Hilt entry point that hands out the same use-case instances the app builds, so records are
     * created exactly as the screens create them.
     */
    private val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
    private val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
    /**
     * Written to disk as the outlet and check-in picture; the download test compares the saved
     * file byte for byte against this array.
     */
    private val picture = "JPEG".toByteArray()
    /**
     * A var because the quota test stops this server and replaces it with one started on a
     * modified data directory.
     */
    private lateinit var bo: BackOffice

    @Before
    fun start() {
        bo = BackOffice.start(0)
        System.setProperty("som.server", bo.url())
        System.setProperty("som.s3", bo.s3Url())
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.workerFactory).build())
        // setUp runs on Dispatchers.IO through io, because it writes to Room.
        io { setUp() }
    }

    private suspend fun setUp() {
        // Authenticates through the BC 2 auth API. The cast to ApiSuccessResponse throws if the
        // server answered with an error, so a failed login fails the test before any worker runs.
        val key = Api2Utils(RetrofitClient()).getAuthApiService().postDB(DBPost(USER, "sms_bandung")).first()
        // API_KEY is static, so every client built later in the test, including the ones inside
        // the workers, sends this key until stop clears it.
        RetrofitClient.API_KEY = (key as ApiSuccessResponse).body.dataDb.first().auth_key!!
        // what the master-data download leaves: the user, the currency, the user's settings, outlet 501, item 101's unit
        db.usrDao.insertSingle(UsrDataMapper.fromDomainToDb(Usr(1, USER, true, "CMP", "key", 11, 2, "Andi Pratama")))
        db.crcDao.insertSingle(CrcDataMapper.fromDomainToDb(Crc(1, "IDR", "Rupiah", "Rp", true, BigDecimal.ONE, BigDecimal.ONE, "", true)))
        db.regNewDao.insertSingle(RegNewDataMapper.fromDomainToDb(RegNew(branchId = 1, whId = 1, cashId = 1, srepId = 1, usrId = 1)))
        db.bpDao.insertSingle(BpDataMapper.fromDomainToDb(Bp(501, "C-0001", "Toko Berkah", "Pemilik Berkah", "-6.9087,107.6069", isUploaded = true, active = true)))
        db.unitDao.insertBulk(listOf(UnitDataMapper.fromDomainToDb(Unit(1011, 101, 1, "PCS", BigDecimal.ONE))))
    }

    @After
    fun stop() {
        // Resets the static client state, so a test that switched to BC 3 does not leave BC 3 or
        // its token behind for the next test.
        bo.stop()
        System.clearProperty("som.server")
        System.clearProperty("som.s3")
        RetrofitClient.API_KEY = ""
        RetrofitClient.BC_TYPE = BCType.BC_2
    }

    /** Room refuses queries on the main thread, which is the test's thread under Robolectric. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Enqueues the request, then polls its WorkInfo up to 600 times with a 50 ms sleep (at least
     * 30 seconds in all). Each round idles the main looper so work posted to the main thread can
     * run. It returns the first finished state, which may be SUCCEEDED, FAILED or CANCELLED, and
     * otherwise throws an AssertionError that names the worker class.
     */
    private fun run(request: OneTimeWorkRequest): WorkInfo {
        val wm = WorkManager.getInstance(app)
        // Blocking on the enqueue result ensures the request is stored before getWorkInfoById
        // looks it up.
        wm.enqueue(request).result.get()
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = wm.getWorkInfoById(request.id).get()
            if (info!!.state.isFinished) return info
            Thread.sleep(50)
        }
        throw AssertionError("${request.workSpec.workerClassName} did not finish")
    }

    /**
     * Two units at 15500 each give the subtotal 31000 (2 × 15500), which matches the masters'
     * totals. Only itemId varies, so order(999) differs from order(101) in the item id alone.
     */
    private fun line(itemId: Int) = Detail(itemId = itemId, itemCode = "BRS-001", name = "Beras", qty = BigDecimal(2),
        listPrice = BigDecimal(15500), basePrice = BigDecimal(15500), subtotal = BigDecimal(31000), crcId = 1)

    /**
     * The trailing false is the flag that OrderUseCasesTest passes for a new order; it passes true
     * when editing a saved one.
     */
    private fun order(itemId: Int) = io {
        graph.submitOrderUseCase()(Master(bpId = 501, bpName = "Toko Berkah", termType = "R", total = BigDecimal(31000)).toSo(),
            listOf(line(itemId).toSod()), -6.9, 107.6, false)
    }

    /** A new outlet as the outlet screen saves it, with a picture taken for it. */
    private fun newOutlet(): Bp = io {
        // The id is null here but is read with !! after addBpUseCase, so the use case must set it
        // on this same object.
        val bp = Bp(code = "C-AND-01", cmpName = "Toko Baru", name = "Bu Sari", prclvlId = 1, isNew = true, active = true)
        graph.addBpUseCase()("3273", bp, "081200001111", "", "Jl. Baru No. 1", "C", false, mutableListOf(), null, mutableListOf(), null, app)
        // The file name reappears in the object key bp/<server id>/toko-baru.jpg that the tests
        // assert after upload.
        val file = File(app.filesDir, "toko-baru.jpg").apply { writeBytes(picture) }
        // The image row is keyed by the outlet's local id; after the upload the attachment is
        // expected under the server's id instead.
        db.imageBpDao.insertSingle(ImageBpDataMapper.fromDomainToDb(ImageBp(bpId = bp.id!!, picpath = file.path)))
        bp
    }

    @Test
    fun uploadWorkerSendsOrderSaleOutletCheckinAndLogOnceAndMarksThem() {
        val so = order(101)
        val sale = io {
            graph.submitSaleUseCase()(Master(bpId = 501, bpName = "Toko Berkah", termType = "C", total = BigDecimal(31000)).toSale(),
                listOf(line(101).toSaled()), -6.9, 107.6, false)
        }
        val outlet = newOutlet()
        // The check-in reuses the outlet's picture file and refers to the new outlet by its local
        // id.
        io { graph.addCheckinUseCase()(outlet.id!!, -6.91, 107.61, File(app.filesDir, "toko-baru.jpg").path, "CHECKIN", "") }

        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(UploadWorker::class.java).build()).state)

        // single() requires exactly one sync body, and that body carries both the order and the
        // sale.
        val sync = bo.uploads("sync").single()
        assertEquals(so.trxNo, sync.getAsJsonArray("so")[0].asJsonObject["trxno"].asString)
        val sentSale = sync.getAsJsonArray("sale")[0].asJsonObject
        assertEquals(sale.trxNo, sentSale["trxno"].asString)
        assertEquals(101, sentSale.getAsJsonArray("detail")[0].asJsonObject["item_id"].asInt)
        // The sale was saved with term type "C", and it went out with a CASH payment row.
        assertEquals("CASH", sentSale.getAsJsonArray("payment")[0].asJsonObject["rcvtype_code"].asString)
        // the new outlet took the server's id, and its check-in, log and picture went under it
        val serverId = bo.rows("bp").single { it["code"].asString == "C-AND-01" }["id"].asInt
        val checkin = bo.uploads("checkin").single { it["bp_id"].asInt == serverId }
        assertTrue(checkin["image"].asString.startsWith("checkin/"))
        assertEquals(listOf("bp/$serverId/toko-baru.jpg"), bo.rows("attachment").map { it["objkey"].asString })
        assertTrue(bo.uploads("logd").any { it["bp_id"].asString == "$serverId" })
        io {
            // The row under the local id is gone and a row under the server's id is flagged as
            // uploaded, so the upload replaced the outlet's id.
            assertEquals(null, db.bpDao.getBpById(outlet.id!!))
            assertTrue(db.bpDao.getBpById(serverId)!!.isUploaded)
            assertTrue(db.soDao.readNotUploaded().isEmpty() && db.saleDao.readNotUploaded().isEmpty())
            assertTrue(db.checkinDao.getCheckinNotUploaded().isEmpty() && db.logdDao.getLogdNotUploaded().isEmpty())
        }

        // a second run finds nothing left to send
        val sent = bo.uploads().mapValues { it.value.size }
        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(UploadWorker::class.java).build()).state)
        assertEquals(sent, bo.uploads().mapValues { it.value.size })
    }

    /** Logs the BC 3 salesperson in and picks his active database, as the app's login does. */
    private fun loginBc3() {
        // Set before the clients below are built; the login and the database choice both go
        // through the BC 3 auth API.
        RetrofitClient.BC_TYPE = BCType.BC_3
        io {
            val api3 = Api3Utils(RetrofitClient()).getAuthApiService()
            val login = (api3.login(LoginPost(BC3_USER, "Sales#2024")).first() as ApiSuccessResponse).body.data!!
            // The first database with status ACTIVE is chosen; first throws if the login lists
            // none. This local db hides the class's dbHelper inside the lambda.
            val db = login.listdb.first { it.status == "ACTIVE" }
            val chosen = api3.chooseDB(DbPost(db.dbhost, db.dbName, null, db.jasperHost, "Sales#2024", db.serialNumber.orEmpty(), BC3_USER)).first()
            // The access token of the chosen database becomes the static API key for the rest of
            // the test.
            RetrofitClient.API_KEY = (chosen as ApiSuccessResponse).body.dataDb!!.access_token
        }
    }

    @Test
    fun uploadWorkerOnBc3SendsTheSameRecordsInItsOwnBodies() {
        loginBc3()
        val so = order(101)
        val outlet = newOutlet()
        io { graph.addCheckinUseCase()(outlet.id!!, -6.91, 107.61, File(app.filesDir, "toko-baru.jpg").path, "CHECKIN", "") }

        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(UploadWorker::class.java).build()).state)

        assertEquals(so.trxNo, bo.uploads("sync").single().getAsJsonArray("so")[0].asJsonObject["trxno"].asString)
        // bp/cust/savebulk: the account carries the back office's default receivable account
        val sent = bo.uploads("outlet").single { it["code"].asString == "C-AND-01" }
        assertEquals(1103, sent["sent"].asJsonObject.getAsJsonArray("bpaccount")[0].asJsonObject["accar"].asInt)
        // The id that the server gave the outlet is read from the record of the outlet upload.
        val serverId = sent["id"].asInt
        // the check-in's picture went under the id the server gave the check-in
        val checkin = bo.uploads("checkin").single { it["bp_id"].asInt == serverId }
        // Unlike the BC 2 test, which only checks the checkin/ prefix, this expects the exact key,
        // built from the check-in's own server id.
        assertEquals("checkin/${checkin["id"].asInt}/toko-baru.jpg", checkin["image"].asString)
        assertEquals(listOf("bp/$serverId/toko-baru.jpg"), bo.rows("attachment").map { it["objkey"].asString })
        assertTrue(bo.uploads("logd").any { it["bp_id"].asInt == serverId })
        io {
            assertTrue(db.soDao.readNotUploaded().isEmpty() && db.bpDao.getBpNotUploaded().isEmpty())
            assertTrue(db.checkinDao.getCheckinNotUploaded().isEmpty() && db.logdDao.getLogdNotUploaded().isEmpty())
        }
    }

    @Test
    fun aCheckinPictureTheBc3ServerRefusesLeavesTheCheckinPending() {
        // a back office whose attachment quota is used up refuses every picture with status false
        val data = kotlin.io.path.createTempDirectory("backoffice").toFile()
        // The server's data is copied into a temporary directory, so the change below never
        // reaches the shared stub files; BackOffice.start then receives that directory.
        File("stubs/server/data/backoffice").copyRecursively(data)
        // The replacement needs this exact text. If the spacing in company.json differs, nothing
        // is replaced and the quota stays at 200.
        File(data, "company.json").apply { writeText(readText().replace("\"attachment_quota\": 200", "\"attachment_quota\": 0")) }
        bo.stop()
        bo = BackOffice.start(0, data.toPath())
        System.setProperty("som.server", bo.url())
        // Logs in again because the restarted server has a new URL.
        loginBc3()
        val file = File(app.filesDir, "berkah.jpg").apply { writeBytes(picture) }
        // The check-in is for outlet 501, which setUp seeded as uploaded, so the check-in and its
        // picture are what the run has pending.
        io { graph.addCheckinUseCase()(501, -6.91, 107.61, file.path, "CHECKIN", "") }

        // The worker's final state is not asserted; the test checks only the server's image
        // uploads and the local pending list.
        run(OneTimeWorkRequest.Builder(UploadWorker::class.java).build())

        assertTrue(bo.uploads("image").isEmpty())
        // the check-in stays pending, so its picture is sent again on the next upload
        io { assertEquals(listOf(501), db.checkinDao.getCheckinNotUploaded().map { it.bpId }) }
    }

    @Test
    fun uploadWorkerStopsAtAnItemTheServerDoesNotKnowAndNamesIt() {
        // Item 999 has no unit row in setUp and is unknown to the server's master data.
        val so = order(999)

        val info = run(OneTimeWorkRequest.Builder(UploadWorker::class.java).build())

        assertEquals(WorkInfo.State.FAILED, info.state)
        // A failed run reports the unknown item ids as an int array and a fixed error message in
        // its output data.
        assertArrayEquals(intArrayOf(999), info.outputData.getIntArray("item_id"))
        assertEquals("Data master tidak ditemukan", info.outputData.getString("error"))
        assertTrue(bo.uploads("sync").isEmpty())
        // The order is still pending under its trx number, so a later run will send it again.
        io { assertEquals(listOf(so.trxNo), db.soDao.readNotUploaded().map { it.trxNo }) }
    }

    @Test
    fun newOutletWorkerUploadsTheOutletAndItsPictureComesBackThroughS3() {
        val outlet = newOutlet()

        // UploadMemberWorker runs on its own here, without UploadWorker.
        val info = run(OneTimeWorkRequest.Builder(UploadMemberWorker::class.java).build())

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals("sukses", info.outputData.getString("status"))
        val sent = bo.uploads("outlet").single()["sent"].asJsonObject
        assertEquals("Toko Baru", sent["name"].asString)
        assertEquals("Jl. Baru No. 1", sent.getAsJsonArray("bpaddr")[0].asJsonObject["address"].asString)
        assertEquals("CUST", sent.getAsJsonArray("bpbptype_code")[0].asString)
        val serverId = bo.uploads("outlet").single()["id"].asInt
        // The outlet's address row was moved to the server's id as well.
        io { assertEquals(serverId, db.bpAddrDao.getBpAddrByBp(serverId).single().bpId) }
        // The two ids differ, so the check above proves that the address was rewritten and did not
        // already hold this id.
        assertTrue(outlet.id != serverId)

        // the listed attachment is fetched by presigning against the S3 storage (BC 2), or from its URL (BC 3)
        val attachment = bo.rows("attachment").single()
        val objKey = attachment["objkey"].asString
        // The download saves under SOM/BP with each slash in the object key turned into an
        // underscore, so a key bp/7/toko-baru.jpg is saved as SOM/BP/bp_7_toko-baru.jpg.
        val saved = File(app.filesDir, "SOM/BP/" + objKey.replace('/', '_'))
        for (bc in listOf(BCType.BC_2, BCType.BC_3)) {
            RetrofitClient.BC_TYPE = bc
            // Deleted before each pass so that the byte comparison proves this pass wrote the
            // file.
            saved.delete()
            // The request carries all three inputs, the object key, the bucket and a direct URL
            // built from the server URL, so the same request serves both BC types.
            val download = OneTimeWorkRequest.Builder(DownloadImageWorker::class.java).setInputData(workDataOf("objKey" to objKey,
                "bucketKey" to attachment["bucket"].asString, "url" to bo.url() + "files/" + attachment["file"].asString)).build()
            assertEquals(WorkInfo.State.SUCCEEDED, run(download).state)
            assertArrayEquals(picture, saved.readBytes())
        }
    }

    @Test
    fun newOutletWorkerReportsTheServersRefusal() {
        // the code of another outlet of the back office
        val outlet = newOutlet().also { io { db.bpDao.update(BpDataMapper.fromDomainToDb(it.copy(code = "C-0003"))) } }

        val info = run(OneTimeWorkRequest.Builder(UploadMemberWorker::class.java).build())

        assertEquals(WorkInfo.State.FAILED, info.state)
        assertEquals("failed", info.outputData.getString("status"))
        // The server's refusal comes back in the message output, with the conflicting codes listed
        // as a JSON array.
        assertEquals("Kode outlet sudah dipakai: [\"C-0003\"]", info.outputData.getString("message"))
        // The refused outlet stays pending under its local id.
        io { assertEquals(listOf(outlet.id), db.bpDao.getBpNotUploaded().map { it.id }) }
    }

    /**
     * USER logs in through BC 2 in setUp, and BC3_USER through BC 3 in loginBc3.
     */
    private companion object {
        const val USER = "andi@sinarmakmur.example"
        const val BC3_USER = "budi@sinarmakmur.example"
    }
}
