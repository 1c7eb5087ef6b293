/*
 * Converts SaleCrcv records between the stored SaleCrcvEntity and the domain SaleCrcv, one
 * property at a time. Every property keeps its name except the link to the sale, which the entity
 * holds as saleInt and the domain holds as saleId. Amounts and expense values such as rcvAmt,
 * mdrAmt, mdrExp, surcAmt and surcExp are copied as they are. No amount is recomputed or checked
 * here.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.SaleCrcvEntity
import com.galdenix.bee.som.domain.model.SaleCrcv

object SaleCrcvDataMapper : BaseMapper<SaleCrcvEntity, SaleCrcv, Any, Any>(){
    /**
     * The entity's saleInt becomes the domain's saleId, and the other 17 properties keep their
     * names. A caller that filters domain objects by sale must therefore use saleId.
     */
    override fun fromDbToDomain(model: SaleCrcvEntity): SaleCrcv {
        return SaleCrcv(
            id  = model.id,
            rcvTypeCode  = model.rcvTypeCode,
            saleId  = model.saleInt,
            rcvAmt  = model.rcvAmt,
            note  = model.note,
            edcId  = model.edcId,
            cashId  = model.cashId,
            cardNo  = model.cardNo,
            cctypeCode  = model.cctypeCode,
            mdrExp  = model.mdrExp,
            mdrAmt  = model.mdrAmt,
            surcExp  = model.surcExp,
            surcAmt  = model.surcAmt,
            mdrAccId  = model.mdrAccId,
            surAccId  = model.surAccId,
            refId  = model.refId,
            trackNo  = model.trackNo,
            pmtdId  = model.pmtdId
        )
    }

    /**
     * This mirrors fromDbToDomain: saleId goes back into saleInt. A SaleCrcv converted to an
     * entity and back therefore has the same values it started with.
     */
    override fun fromDomainToDb(model: SaleCrcv): SaleCrcvEntity {
        return SaleCrcvEntity(
            id = model.id,
            rcvTypeCode = model.rcvTypeCode,
            saleInt = model.saleId,
            rcvAmt = model.rcvAmt,
            note = model.note,
            edcId = model.edcId,
            cashId = model.cashId,
            cardNo = model.cardNo,
            cctypeCode = model.cctypeCode,
            mdrExp = model.mdrExp,
            mdrAmt = model.mdrAmt,
            surcExp = model.surcExp,
            surcAmt = model.surcAmt,
            mdrAccId = model.mdrAccId,
            surAccId = model.surAccId,
            refId = model.refId,
            trackNo = model.trackNo,
            pmtdId = model.pmtdId
        )
    }

    override fun fromNetworkToDb(model: Any): SaleCrcvEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): SaleCrcvEntity {
        TODO("Not yet implemented")
    }

}
