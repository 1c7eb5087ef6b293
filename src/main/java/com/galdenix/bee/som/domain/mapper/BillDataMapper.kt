/*
 * Converts bills between the database entity, the domain model and two remote response shapes, one
 * with full timestamps and one whose dates carry a time and offset after the day. The
 * network-to-domain paths also build each bill's line items by delegating to BilldDataMapper,
 * while the database paths copy header fields only. Date strings are parsed through
 * DateFormatUtils. The remaining fields are copied across by name, except where a value is fixed
 * or derived as noted on each method.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BillEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BillResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BillBC3Response
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.utils.DateFormatUtils

/**
 * Binds BillEntity, Bill and BillResponse.Datum to the base mapper's type slots; the BC3 slot is
 * Any, and the BC3 bill response is handled by fromNetworkBC3ToDomain, which sits outside the base
 * contract.
 */
object BillDataMapper : BaseMapper<BillEntity, Bill, BillResponse.Datum, Any>() {
    /**
     * Copies every stored column into the domain model one to one. branchName becomes an empty
     * string because the entity has no such column. billDList is not passed, so a bill read this
     * way carries Bill's default for its lines rather than any stored details.
     */
    override fun fromDbToDomain(model: BillEntity): Bill {
        // The entity's dates hold whatever DateFormatUtils returned when the row was built, so
        // they are copied here without parsing.
        return Bill(
            id = model.id,
            masterBillId = model.masterBillId,
            trxNo = model.trxNo,
            trxDate = model.trxDate,
            termType = model.termType,
            cashId = model.cashId,
            branchId = model.branchId,
            branchName = "",
            cashierId = model.cashierId,
            srepName = model.srepName,
            srepId = model.srepId,
            bpId = model.bpId,
            bpName = model.bpName,
            trxType = model.trxType,
            isVoid = model.isVoid,
            createdBy = model.createdBy,
            updatedBy = model.updatedBy,
            reservedVar1 = model.reservedVar1,
            createdAt = model.createdAt,
            updatedAt = model.updatedAt,
            taxed = model.taxed,
            taxinc = model.taxinc,
            crcId = model.crcId,
            excRate = model.excRate,
            fisRate = model.fisRate,
            billAddr = model.billAddr,
            shipAddr = model.shipAddr,
            subtotal = model.subtotal,
            baseSubtotal = model.baseSubtotal,
            discExp = model.discExp,
            discAmt = model.discAmt,
            baseDiscAmt = model.baseDiscAmt,
            taxamt = model.taxamt,
            basetaxamt = model.basetaxamt,
            basefistaxamt = model.basefistaxamt,
            total = model.total,
            basetotal = model.basetotal,
            payStatus = model.payStatus,
            dueDays = model.dueDays,
            paidAmt = model.paidAmt,
            paidBillAmt = model.paidBillAmt

        )
    }

    /**
     * branchName and billDList are not written, so neither survives a round trip through the
     * database.
     */
    override fun fromDomainToDb(model: Bill): BillEntity {
        // Uses the same field set as fromDbToDomain, paidBillAmt included, so a bill read from the
        // database writes back the same values it was read with.
        return BillEntity(
            id = model.id,
            masterBillId = model.masterBillId,
            trxNo = model.trxNo,
            trxDate = model.trxDate,
            termType = model.termType,
            cashId = model.cashId,
            branchId = model.branchId,
            cashierId = model.cashierId,
            srepName = model.srepName,
            srepId = model.srepId,
            bpId = model.bpId,
            bpName = model.bpName,
            trxType = model.trxType,
            isVoid = model.isVoid,
            createdBy = model.createdBy,
            updatedBy = model.updatedBy,
            reservedVar1 = model.reservedVar1,
            createdAt = model.createdAt,
            updatedAt = model.updatedAt,
            taxed = model.taxed,
            taxinc = model.taxinc,
            crcId = model.crcId,
            excRate = model.excRate,
            fisRate = model.fisRate,
            billAddr = model.billAddr,
            shipAddr = model.shipAddr,
            subtotal = model.subtotal,
            baseSubtotal = model.baseSubtotal,
            discExp = model.discExp,
            discAmt = model.discAmt,
            baseDiscAmt = model.baseDiscAmt,
            taxamt = model.taxamt,
            basetaxamt = model.basetaxamt,
            basefistaxamt = model.basefistaxamt,
            total = model.total,
            basetotal = model.basetotal,
            payStatus = model.payStatus,
            dueDays = model.dueDays,
            paidAmt = model.paidAmt,
            paidBillAmt = model.paidBillAmt
        )
    }

    /**
     * Builds a row straight from the primary response. masterBillId is always null here. trxDate,
     * createdAt and updatedAt are parsed with the pattern yyyy-MM-dd HH:mm:ss, so the result for a
     * string in any other layout depends on DateFormatUtils. paidBillAmt is not passed, so the
     * entity's default applies. Unlike fromNetworkToDomain, no outstanding amount is derived and
     * the response's line items are not carried over.
     */
    override fun fromNetworkToDb(model: BillResponse.Datum): BillEntity {
        // The response's isTaxed and isTaxinc feed taxed and taxinc; the other fields share names
        // between response and entity.
        return BillEntity(
            id = model.id,
            masterBillId = null,
            trxNo = model.trxNo,
            trxDate =  DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.trxDate),
            termType = model.termType,
            cashId = model.cashId,
            branchId = model.branchId,
            cashierId = model.cashierId,
            srepName = model.srepName,
            srepId = model.srepId,
            bpId = model.bpId,
            bpName = model.bpName,
            trxType = model.trxType,
            isVoid = model.isVoid,
            createdBy = model.createdBy,
            updatedBy = model.updatedBy,
            reservedVar1 = model.reservedVar1,
            createdAt =  DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.createdAt),
            updatedAt =  DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.updatedAt),
            taxed = model.isTaxed,
            taxinc = model.isTaxinc,
            crcId = model.crcId,
            excRate = model.excRate,
            fisRate = model.fisRate,
            billAddr = model.billAddr,
            shipAddr = model.shipAddr,
            subtotal = model.subtotal,
            baseSubtotal = model.baseSubtotal,
            discExp = model.discExp,
            discAmt = model.discAmt,
            baseDiscAmt = model.baseDiscAmt,
            taxamt = model.taxamt,
            basetaxamt = model.basetaxamt,
            basefistaxamt = model.basefistaxamt,
            total = model.total,
            basetotal = model.basetotal,
            payStatus = model.payStatus,
            dueDays = model.dueDays,
            paidAmt = model.paidAmt
        )
    }

    /**
     * Uses the same header mapping as fromNetworkToDb, plus the fields the entity lacks. The line
     * items are each converted by BilldDataMapper.fromNetworkToDomain into a mutable list, which
     * is empty when saledPosts is empty. paidBillAmt is derived as total minus paidAmt. For
     * example, a total of 150000 and a paidAmt of 40000 give 110000. An overpayment gives a
     * negative value, since subtract does not clamp.
     */
    fun fromNetworkToDomain(model: BillResponse.Datum): Bill{
        // The response's branchName is kept here, a value the database path has no column for.
        return Bill(
            id = model.id,
            masterBillId = null,
            trxNo = model.trxNo,
            trxDate =  DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.trxDate),
            termType = model.termType,
            cashId = model.cashId,
            branchId = model.branchId,
            branchName = model.branchName,
            cashierId = model.cashierId,
            srepName = model.srepName,
            srepId = model.srepId,
            bpId = model.bpId,
            bpName = model.bpName,
            trxType = model.trxType,
            isVoid = model.isVoid,
            createdBy = model.createdBy,
            updatedBy = model.updatedBy,
            reservedVar1 = model.reservedVar1,
            createdAt =  DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.createdAt),
            updatedAt =  DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.updatedAt),
            taxed = model.isTaxed,
            taxinc = model.isTaxinc,
            crcId = model.crcId,
            excRate = model.excRate,
            fisRate = model.fisRate,
            billAddr = model.billAddr,
            shipAddr = model.shipAddr,
            subtotal = model.subtotal,
            baseSubtotal = model.baseSubtotal,
            discExp = model.discExp,
            discAmt = model.discAmt,
            baseDiscAmt = model.baseDiscAmt,
            taxamt = model.taxamt,
            basetaxamt = model.basetaxamt,
            basefistaxamt = model.basefistaxamt,
            total = model.total,
            basetotal = model.basetotal,
            payStatus = model.payStatus,
            dueDays = model.dueDays,
            paidAmt = model.paidAmt,
            paidBillAmt = model.total.subtract(model.paidAmt),
            billDList = model.saledPosts.map { BilldDataMapper.fromNetworkToDomain(it) }.toMutableList()
        )
    }

    /**
     * Maps a BC3 response, with branchName supplied by the caller. trxDate has the exact suffix
     * T00:00:00+07:00 removed before parsing as yyyy-MM-dd, so a value at another time or offset
     * keeps its suffix when it reaches the parser. createdAt and updatedAt instead keep only the
     * text before the first T, which drops any time or offset. A null date string reaches
     * DateFormatUtils as null.
     */
    fun fromNetworkBC3ToDomain(model: BillBC3Response.Datum, branchName: String): Bill{
        // cashId -1, an empty cashierId and empty billing and shipping addresses are fixed values,
        // not read from the response. baseSubtotal is not passed, so Bill's default applies.
        // paidBillAmt is total minus paidAmt as in fromNetworkToDomain, and the lines go through
        // BilldDataMapper.fromNetworkBC3ToDomain.
        return Bill(
            id = model.id,
            masterBillId = null,
            trxNo = model.trxNo,
            trxDate =  DateFormatUtils.formatStringToDate("yyyy-MM-dd", model.trxDate?.removeSuffix("T00:00:00+07:00")),
            termType = model.termType,
            cashId = -1,
            branchId = model.branchId,
            branchName = branchName,
            cashierId = "",
            srepName =  model.srepName,
            srepId =  model.srepId,
            bpId =  model.bpId,
            bpName = model.bpName,
            trxType = model.trxType,
            isVoid = model.isVoid,
            createdBy = model.createdBy,
            updatedBy = model.updatedBy,
            reservedVar1 = model.reservedVar1,
            createdAt =  DateFormatUtils.formatStringToDate("yyyy-MM-dd", model.createdAt?.substringBefore("T")),
            updatedAt =  DateFormatUtils.formatStringToDate("yyyy-MM-dd", model.updatedAt?.substringBefore("T")),
            taxed = model.isTaxed,
            taxinc = model.isTaxinc,
            crcId = model.crcId,
            excRate = model.excRate,
            fisRate = model.fisRate,
            billAddr = "",
            shipAddr = "",
            subtotal = model.subtotal,
            discExp = model.discExp,
            discAmt = model.discAmt,
            baseDiscAmt = model.baseDiscAmt,
            taxamt = model.taxamt,
            basetaxamt = model.basetaxamt,
            basefistaxamt = model.basefistaxamt,
            total = model.total,
            basetotal = model.basetotal,
            payStatus = model.payStatus,
            dueDays = model.dueDays,
            paidAmt = model.paidAmt,
            paidBillAmt = model.total.subtract(model.paidAmt),
            billDList = model.saledPosts.map { BilldDataMapper.fromNetworkBC3ToDomain(it) }.toMutableList()
        )
    }

    override fun fromNetworkBc3ToDb(model: Any): BillEntity {
        TODO("Not yet implemented")
    }
}
