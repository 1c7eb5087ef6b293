package com.galdenix.bee.som.presentation.viewmodels

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.CrcDataMapper
import com.galdenix.bee.som.domain.mapper.UnitDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The list of orders of today (ListTransaksiFragment is still left out of the build, so the
 * view model is read as the fragment's adapter reads it): count and total, a search by number,
 * and the detail of one.
 */
@RunWith(RobolectricTestRunner::class)
class ListTransaksiViewModelTest {

    @Test
    fun todaysOrdersAreCountedTotalledAndSearchedByNumber() {
        val app = ApplicationProvider.getApplicationContext<SOMApp>()
        val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
        val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
        val numbers = runBlocking(Dispatchers.IO) {
            db.usrDao.insertSingle(UsrDataMapper.fromDomainToDb(Usr(7, "sales@toko.example", true, "CMP", "key", null, 1, "Sales")))
            db.crcDao.insertSingle(CrcDataMapper.fromDomainToDb(
                Crc(1, "IDR", "Rupiah", "Rp", true, BigDecimal.ONE, BigDecimal.ONE, "", true)))
            val bpId = db.bpDao.insertSingle(BpDataMapper.fromDomainToDb(Bp(code = "C-1", cmpName = "Toko Maju", name = "Budi"))).toInt()
            db.unitDao.insertSingle(UnitDataMapper.fromDomainToDb(Unit(10, 5, 0, "PCS", BigDecimal.ONE)))
            listOf(2, 5).map { qty ->
                val line = Detail(itemId = 5, itemCode = "BRG-5", name = "Teh", qty = BigDecimal(qty), listPrice = BigDecimal(1000))
                val master = Master(bpId = bpId, bpName = "Toko Maju", termType = "K")
                graph.masterCalc().calculate(master, listOf(line), false, false)
                graph.submitOrderUseCase()(master.toSo(), listOf(line.toSod()), 0.0, 0.0, false).trxNo
            }
        }
        val vm = ListTransaksiViewModel(graph.getLatestMasterUseCase(), graph.getCountMasterUseCase(), graph.getTotalMasterUseCase())
        runBlocking(Dispatchers.IO) {
            assertEquals(2, vm.countTrans.first())
            assertEquals(0, BigDecimal(7000).compareTo(vm.totalTrans.first()))
        }

        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Master>() {
            override fun areItemsTheSame(a: Master, b: Master) = a.id == b.id && a.trxDate == b.trxDate
            override fun areContentsTheSame(a: Master, b: Master) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        val job = CoroutineScope(Dispatchers.Main).launch { vm.saleList.collectLatest { differ.submitData(it) } }
        // rows with an id are orders; the others are the date headers
        fun shown(): List<String> {
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return differ.snapshot().items.filter { it.id != null }.map { it.trxNo }
        }
        assertEquals(numbers.reversed(), shown())
        vm.onSearch(numbers[0].substringAfterLast("/"))
        assertEquals(listOf(numbers[0]), shown())
        job.cancel()

        val detail = runBlocking(Dispatchers.IO) {
            val id = graph.getMasterByIdUseCase()(TipeTransaksi.ORDER, 2).first()!!.id!!
            graph.getDetailByMasterUseCase()(TipeTransaksi.ORDER, id).first().single()
        }
        assertEquals(0, BigDecimal(5).compareTo(detail.qty))
    }
}
