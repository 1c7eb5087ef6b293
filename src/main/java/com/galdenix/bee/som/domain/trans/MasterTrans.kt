/*
 * Holds one sales transaction in memory, a Master header plus its Detail lines kept in the
 * BaseTrans storage, and keeps their totals current. Callers start with newTrans or loadTrans, set
 * the business partner with setBp, then add, merge, edit or delete lines. Most line and discount
 * changes end by passing the header, the lines and the two tax flags to MasterCalc.calculate.
 * Because the class is a Singleton, dnoCounter, the tax flags, bp and the merge setting persist
 * across calls until replaced.
 */
package com.galdenix.bee.som.domain.trans

import com.galdenix.bee.som.domain.calc.MasterCalc
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.ItemWithUnit
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Reg
import com.galdenix.bee.som.domain.usecase.common.GetPriceUnitUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase
import com.galdenix.bee.som.domain.usecase.common.GetUnitItemUseCase
import com.galdenix.bee.som.utils.CalcUtils
import com.galdenix.bee.som.utils.SOMConstants
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class MasterTrans @Inject constructor(
    private val masterCalc: MasterCalc,
    private val getRegUseCase: GetRegUseCase,
    private val getUnitItemUseCase: GetUnitItemUseCase,
    private val getPriceUnitUseCase: GetPriceUnitUseCase
) : BaseTrans<Master, Detail>() {
    /**
     * Last line number handed out; addDetail(Detail) pre-increments it, so the first line gets dno
     * 1.
     */
    private var dnoCounter = 0
    /**
     * Tax flags passed to MasterCalc; seeded from the partner in setBp and overridable through
     * updateTax.
     */
    private var isTaxed: Boolean = false
    private var isTaxinc: Boolean = false
    private var bp: Bp? = null
    /**
     * Re-read from the register on every addDetail(ItemWithUnit); a value of "1", or no value,
     * allows repeated items to merge into one line.
     */
    private var mergeQty: Reg? = null
    /**
     * Scale for rounding discount amounts; 0 rounds to whole units.
     */
    private val roundVal: Int = 0

    /**
     * bp.id must be non-null or the !! throws. Prices are reloaded before calculate so totals use
     * the new partner's price level.
     */
    suspend fun setBp(bp: Bp, isReloadPrice: Boolean) {
        this.bp = bp
        isTaxed = bp.taxedOnSale
        isTaxinc = bp.taxIncOnSale
        getMaster().bpId = bp.id!!
        getMaster().bp = bp
        getMaster().bpName = bp.cmpName
        if (isReloadPrice) reloadPrice()
        calculate()
    }

    override fun newTrans() {
        mTblMaster = Master()
        mTblDetail.clear()
        dnoCounter = 0
    }

    /**
     * Replaces header and lines without recalculating totals.
     */
    suspend fun loadTrans(master: Master, detailList: List<Detail>) {
        mTblMaster = master
        mTblDetail = detailList
        dnoCounter = detailList.maxOfOrNull { it.dno } ?: 0
    }

    override fun loadTrans(master: Master) {

    }

    override fun saveTrans() {

    }

    override fun voidTrans() {

    }

    suspend fun addDetail(itemWithUnit: ItemWithUnit, useItemqty: Boolean = false, isNewDetail: Boolean = false) {
        val item = itemWithUnit.item
        var discAmt = BigDecimal.ZERO
        // The unit's discount expression wins; the item's is used only when the unit's is empty.
        val discExp = itemWithUnit.discExp.ifEmpty { item.discExp }

        if (!discExp.isNullOrEmpty()) {
            discAmt = CalcUtils.getDiscAmt(discExp, item.price)
        }
        val unit = itemWithUnit.unit
        val pid = itemWithUnit.pid
        val stock = itemWithUnit.stock

        //Default format adalah "1"
        mergeQty = getRegUseCase("MERGE_QTY_POS").first()

        // With no lines yet there is nothing to merge into, so a new line with item.qty is added.
        if (listDetail.isEmpty()) {
            val d = Detail(
                itemId = item.id,
                itemCode = item.code,
                listPrice = item.price,
                qty = item.qty,
                name = item.name,
                disc = BigDecimal.ZERO,
                tax = if (item.tax.isEmpty()) BigDecimal.ZERO else BigDecimal(item.tax),
                discExp = discExp,
                discAmt = discAmt,
                crcId = item.crcId,
                unitId = unit?.id,
                unit = unit?.unit,
                conv = unit?.conv,
                pid = pid,
                taxCode = item.taxCode,
                item = item,
                crcSymbol = item.crcSymbol
            )
            addDetail(d)
        } else {
            // isNewDetail skips merging and always adds a separate line.
            if (!isNewDetail) {
                for (detail in listDetail) {
                    // Elvis binds tighter than ==, so a missing register value counts as "1".
                    if (detail.itemId == item.id && mergeQty?.value?:"1" == "1") {

                        // && binds tighter than ||: merge when the incoming pid is empty, or when
                        // pid, list price and discount amount all match and the item does not need
                        // a unique pid.
                        if (pid.isNullOrEmpty() ||
                            pid == detail.pid &&
                            detail.listPrice == item.price &&
                            detail.discAmt == discAmt &&
                            !item.uniquePid
                        ) {

                            detail.listPrice = item.price
                            // E.g. an existing qty of 2 scanned again becomes 3, or grows by
                            // item.qty when useItemqty is set.
                            detail.qty = detail.qty.add(
                                if (useItemqty) item.qty else BigDecimal.ONE
                            )

                            // A nonzero disc recomputes discAmt: a plain amount is rounded to
                            // roundVal, a percentage applies to listPrice, e.g. 15000 at 10 gives
                            // 1500.
                            if (detail.disc.compareTo(BigDecimal.ZERO) != 0) {
                                when {
                                    !detail.discExp.contains("%") -> {
                                        detail.disc = detail.disc
                                        detail.discAmt = detail.disc.setScale(roundVal, RoundingMode.HALF_UP)
                                        detail.discExp = detail.discExp
                                    }

                                    detail.discExp.contains("%") -> {
                                        detail.disc = detail.disc
                                        detail.discAmt = detail.listPrice.multiply(detail.disc, SOMConstants.MC_FOUR)
                                            .divide(BigDecimal(100), SOMConstants.MC_FOUR)
                                            .setScale(roundVal, RoundingMode.HALF_UP)
                                        detail.discExp = detail.discExp
                                    }
                                }
                            }

                            calculate()
                            // Returns after the first merge so no new line is also created.
                            return
                        }
                    }
                }
            }
            val d = Detail(
                itemId = item.id,
                itemCode = item.code,
                listPrice = item.price,
                qty = item.qty,
                name = item.name,
                disc = BigDecimal.ZERO,
                tax = if (item.tax.isEmpty()) BigDecimal.ZERO else BigDecimal(item.tax),
                discExp = discExp,
                discAmt = discAmt,
                crcId = item.crcId,
                unitId = unit?.id,
                unit = unit?.unit,
                conv = unit?.conv,
                pid = pid,
                taxCode = item.taxCode,
                item = item,
                crcSymbol = item.crcSymbol
            )
            addDetail(d)
        }
    }

    /**
     * Stamps the next line number before storing, then recalculates.
     */
    override suspend fun addDetail(d: Detail) {
        super.addDetail(d.apply {
            dno = ++ dnoCounter
        })
        calculate()
    }

    suspend fun editDetail(detailEdit: Detail) {
        // Lines are matched by reference, so detailEdit must be an object taken from listDetail.
        listDetail.forEach { detail ->
            if (detail === detailEdit) {
                editDetail(detail, detailEdit)
            }
        }
        calculate()
    }

    /**
     * A non-empty expression is evaluated against the header subtotal as it stands, then spread
     * over the lines.
     */
    suspend fun updateDiskonMaster(diskon: String) {
        val master = getMaster()
        if (diskon.isNotEmpty()) {
            master.apply {
                discExp = diskon
                discAmt = CalcUtils.getDiscAmt(diskon, subtotal)
            }

        } else {
            master.apply {
                discExp = ""
                discAmt = BigDecimal.ZERO
            }
        }
        calcDetailDiskon()
        calculate()
    }

    fun updateNotaManual(nota: String) {
        getMaster().reservedVar1 = nota
    }

    fun updateNote(note: String) {
        getMaster().note = note
    }

    suspend fun updateTax(isTaxed: Boolean, isTaxinc: Boolean) {
        this.isTaxed = isTaxed
        this.isTaxinc = isTaxinc
        calculate()
    }

    fun updateDueDays(dueDays: Int) {
        getMaster().dueDays = dueDays
    }

    /**
     * Spreads the header discount over lines by subtotal share, per unit: discount 10000, header
     * subtotal 100000, a line of 30000 with qty 3 gets 10000*30000/100000 = 3000, then 1000 per
     * unit.
     */
    private suspend fun calcDetailDiskon() {
        val master = getMaster()
        // hitung ulang master disc amt per detail
        for (detail in listDetail) {
            var disc2Amt = BigDecimal.ZERO
            // A zero discount or zero header subtotal leaves every line's disc2Amt at zero.
            if (master.discAmt.compareTo(BigDecimal.ZERO) > 0 && master.subtotal.compareTo(BigDecimal.ZERO) > 0) {
                disc2Amt = master.discAmt.multiply(detail.subtotal).divide(
                        master.subtotal,
                        SOMConstants.MC_FOUR
                    ).divide(detail.qty, SOMConstants.MC_FOUR
                )
            }
            detail.disc2Amt = disc2Amt
        }//for

        calculate()
    }

    /**
     * Copies only price, quantity, discount, tax and note fields; item, unit, pid and dno are left
     * unchanged.
     */
    private fun editDetail(detail: Detail, newDetail: Detail): Detail {
        detail.listPrice = newDetail.listPrice
        detail.qty = newDetail.qty
        detail.disc = newDetail.disc
        detail.discExp = newDetail.discExp
        detail.discAmt = newDetail.discAmt
        detail.tax = newDetail.tax
        detail.taxAmt = newDetail.taxAmt
        detail.disc2Amt = newDetail.disc2Amt
        detail.dNotes = newDetail.dNotes

        return detail
    }

    suspend fun deleteDetail(detailDel: Detail) {
        var foundIndex = -1
        for (i in listDetail.indices) {
            // Reference comparison, so an equal but separate Detail is not removed; totals are
            // still recalculated when nothing is found.
            if (detailDel === listDetail[i]) {
                foundIndex = i
                break
            }
        }

        if (foundIndex > -1) listDetail.removeAt(foundIndex)
        calculate()
    }

    private suspend fun calculate() {
        masterCalc.calculate(getMaster(), listDetail, isTaxed, isTaxinc)
    }

    /**
     * Creates an empty header on first access so callers never get null.
     */
    override fun getMaster(): Master {
        if (mTblMaster == null) mTblMaster = Master()
        return mTblMaster!!
    }


    /**
     * Does not recalculate; setBp calls calculate afterwards.
     */
    suspend fun reloadPrice() {
        if (bp == null) return
        for (d in listDetail) {
            //TODO PRICE TERAKHIR AKAN SELALU LIST PRICE LEVEL. WALAUPUN SUDAH DIEDIT
            val unitList = getUnitItemUseCase(d.itemId).first()
            // The unit's position in the item's unit list selects the price, not its id; an
            // unknown unit gives -1, which is passed on unchanged.
            val unitIdx = unitList.indexOfFirst {
                it.id == d.unitId
            }
            val item = getPriceUnitUseCase(
                d.itemId,
                bp!!.prclvlId, bp!!,
                unitIdx
            )
            // Overwrites any manually edited price and discount with the partner's price level
            // values.
            d.listPrice = item.price
            d.discExp = item.discExp
            d.discAmt = CalcUtils.getDiscAmt(item.discExp, item.price)
        }

    }

    suspend fun resetDiscMaster() {
        listDetail.forEach { detail ->
            detail.disc2Amt =BigDecimal.ZERO
        }

        // Uses ?. so no header is created when none exists, unlike getMaster.
        mTblMaster?.apply {
            discAmt = BigDecimal.ZERO
            discExp = ""
        }

        calculate()
    }
}
