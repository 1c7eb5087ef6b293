/*
 * Saves a sale and its lines, either as a new sale or over an existing one, and keeps warehouse
 * stock in step. It fills the sale from the active user, the currency of the partner's default
 * account (or currency id 1) and the sales rep of the current registration, and on create builds a
 * transaction number from a running counter. On edit, the stock taken by the old lines is returned
 * first, then the old lines are deleted and the sale row is written. Each new line's quantity
 * times its unit conversion is then taken from stock before all lines are stored. Cash-term sales
 * also get a payment, every save gets a log entry, and only new sales add a check-in and update
 * the partner's coordinates.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import android.text.format.DateFormat
import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.Saled
import com.galdenix.bee.som.domain.repository.CrcRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.usecase.checkin.AddCheckinUseCase
import com.galdenix.bee.som.domain.usecase.common.AddLogdUseCase
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetUnitItemUseCase
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.TrxNoGeneratorUtils
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SubmitSaleUseCase @Inject constructor(
    private val saleRepository: SaleRepository,
    private val saledRepository: SaledRepository,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val crcRepository: CrcRepository,
    private val getUnitItemUseCase: GetUnitItemUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val srepRepository: SrepRepository,
    private val addCheckinUseCase: AddCheckinUseCase,
    private val addLogdUseCase :AddLogdUseCase,
    private val updateCoordinateUseCase: UpdateCoordinateUseCase,
    private val beePreferenceManager: BeePreferenceManager,
    private val addPaymentUseCase: AddPaymentUseCase,
    private val stockRepository: StockRepository
) {
    suspend operator fun invoke(
        sale: Sale,
        saledList: List<Saled>,
        lat: Double,
        longat: Double,
        isEdit : Boolean,
    ): Sale {
        val sistemPreferences = beePreferenceManager.sistemPreferences.first()


        // Line numbers are set again on each save so dno follows the list's order; three lines
        // become 1, 2 and 3.
        saledList.forEachIndexed { index, saled ->
            saled.dno = index + 1
        }

        val usr = getActiveUserUseCase().first()
        // The currency comes from the first partner account marked default; with no partner, or no
        // default account, currency id 1 is looked up.
        val crc = sale.bp.let { bp ->
            val crcId = bp?.bpAccList?.firstOrNull { it.isDefault }?.crcId ?: 1
            crcRepository.getCrcById(crcId).first()
        }

        val rn = getRegNewUseCase().first()
        val srep = rn?.srepId?.let { srepRepository.getSrepById(it).first() }

        // Saving stops with an exception when no currency or no active user is found, while a
        // missing rep only leaves srepId as it was.
        if (crc != null) {
            sale.crcId = crc.id!!
            sale.excRate = crc.excRate
            sale.fisRate = crc.fisRate
        } else
            throw Exception("There is no active crc!")

        if (usr != null) {
            sale.userId = usr.id
            sale.createdBy = usr.id
            sale.updatedBy = usr.id
        } else
            throw Exception("There is no active user!")

        if (srep != null) {
            sale.srepId = srep.id!!
        }

        val lastId = saleRepository.getLastId().first()
        // The order number is the last id plus one on create; an edited sale keeps its own.
        if (!isEdit) sale.trxOrderNum = (lastId ?: 0) + 1

        if (isEdit) {
            sale.isEdit = true
            sale.updatedAt = Date()

            // put back the stock taken by the previously saved lines
            val oldSaledList = saledRepository.getSaledList( sale.id!!).first()
            // Each old line adds qty × conv back, so stock 10 and a line of 2 at conv 12 gives 34.
            // Lines with no stock row for that item, pid and the registration's warehouse (-1 when
            // there is none) are skipped.
            oldSaledList.forEach fr1@{ saled ->
                val stock = stockRepository.getByItemWhThrow(saled.itemId, saled.pid, rn?.whId ?: -1)
                    .first() ?: run {
                    return@fr1
                }

                val qtyOld = BigDecimal(stock.qty)
                val convOld = saled.conv ?: BigDecimal.ONE
                val newQty = qtyOld.add(saled.qty.multiply(convOld))

                stock.qty = newQty.toString()

                stockRepository.updateStock(stock)
            }

        } else {
            // With isResetTrans false, the counter continues from the digits after the last "/" of
            // the newest sale's trxNo, so a number ending in "/0041" gives 42. With no earlier
            // sale, it falls back to the last id plus one.
            val counter = when (sistemPreferences.isResetTrans) {
                false -> {
                    val idSale = saleRepository.getMaxIdSale().first()
                    val lastSale = saleRepository.getSaleById(idSale).first() //nomor transaksi sebelumnya

                    lastSale?.run { trxNo!!.substring(trxNo!!.lastIndexOf("/")+1).toInt().plus(1) }

                        ?: ((saleRepository.getLastId().first() ?: 0) + 1)
                }

                // With isResetTrans true, the counter restarts at 1 whenever the newest sale's
                // yyMMdd date differs from today's, so the first sale of a day gets 1 and later
                // ones add one to the previous suffix.
                true -> {
                    val idSale = saleRepository.getMaxIdSale().first()
                    val lastSale = saleRepository.getSaleById(idSale).first() //nomor transaksi sebelumnya

                    val timeInMillis = lastSale?.trxDate?.time ?: 0
                    val convertDateOfLastTransactionForThePurposeOfComparison = DateFormat.format("yyMMdd", timeInMillis).toString()
                    val convertCurrentDateForThePurposeOfComparison = DateFormat.format("yyMMdd", Date().time).toString()

                    if (convertDateOfLastTransactionForThePurposeOfComparison.equals(convertCurrentDateForThePurposeOfComparison, true)) {
                        (lastSale?.trxNo?.substring(lastSale.trxNo!!.lastIndexOf("/")+1)?.toInt()?:0).plus(1)
                    } else
                        1

                }
            }

            // The number is built from the sale type, the counter and the rep id, with 1 used when
            // no rep was set.
            sale.trxNo =
                TrxNoGeneratorUtils.counterNoTrx(TipeTransaksi.SALE, counter, sale.srepId ?: 1)
            sale.trxDate = Date()
            sale.createdAt = Date()
        }

        // Any lines already stored for this sale are removed here, once their stock is given back;
        // the given list is written again below.
        sale.id?.let { saledRepository.deleteSaledBySale(it) }
        // Stored as "lat,long" using the default formatting of each Double.
        sale.trxCoordinate = "%s,%s".format(lat, longat)

        // An edited sale keeps its row and id.
        val saleId = if (isEdit) sale.id!!.toLong().also { saleRepository.updateSale(sale) } else saleRepository.addSale(sale)
        sale.id = saleId.toInt()

        // A line without a unit gets the item's unit with the smallest conv, so its quantity is
        // counted in that unit.
        saledList.forEach fr@{ saled ->
            saled.saleId = saleId.toInt()

            if (saled.unitId == null || saled.unit == null) {
                val unit = getUnitItemUseCase(saled.itemId).first()
                    .sortedBy { it.conv }.firstOrNull()
                if (unit != null) {
                    saled.unitId = unit.id
                    saled.unit = unit.unit
                    saled.conv = unit.conv
                }
            }

            // Stock drops by qty × conv, so 34 in stock with a line of 2 at conv 12 leaves 10. A
            // line with no stock row leaves stock untouched but is still saved, because addSaled
            // takes the whole list.
            val stock =
                stockRepository.getByItemWhThrow(saled.itemId, saled.pid, rn?.whId ?: -1).first()
                    ?: run {
                        return@fr
                    }

            val qtyOld = BigDecimal(stock.qty)
            val convOld = saled.conv ?: BigDecimal.ONE
            val newQty = qtyOld.subtract(saled.qty.multiply(convOld))

            stock.qty = newQty.toString()

            stockRepository.updateStock(stock)
        }

        saledRepository.addSaled(saledList)

        // A payment is added only for term type "C", while the log entry below is written on every
        // save.
        if (sale.termType == "C") {
            addPaymentUseCase(sale)
        }
        addLogdUseCase("SALE", sale.id!!, sale.bpId)

        // The check-in and coordinate update run only on create, so editing a sale does not record
        // another visit.
        if (isEdit == false) {
            addCheckinUseCase(sale.bpId, lat, longat, "", "SALE", sale.trxNo)
            updateCoordinateUseCase(sale.bpId, lat, longat)
        }

        return sale
    }
}
