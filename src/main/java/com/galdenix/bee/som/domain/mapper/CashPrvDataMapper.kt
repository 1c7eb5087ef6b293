/*
 * Maps cash privilege rows between the entity, the domain model and both server responses. Each
 * row pairs a cash id and a group id with an enable flag. The database and domain copies keep the
 * id. The network conversions leave the id null because neither response has one, and they map the
 * other three fields the same way.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.CashPrvEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CashPrvModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.CashPrvBC3Model
import com.galdenix.bee.som.domain.model.CashPrv

object CashPrvDataMapper:BaseMapper<CashPrvEntity, CashPrv, CashPrvModel,CashPrvBC3Model>(){


    override fun fromDbToDomain(model: CashPrvEntity): CashPrv = CashPrv(
        id    = model.id,
        cash_id = model.cash_id,
        enable = model.enable,
        grp_id= model.grp_id
    )

    override fun fromDomainToDb(model: CashPrv): CashPrvEntity = CashPrvEntity(
        id    = model.id,
        cash_id = model.cash_id,
        enable = model.enable,
        grp_id= model.grp_id
    )

    /**
     * Built identically to fromNetworkToDb below, so both response shapes yield equal entities for
     * equal cash id, group id and enable values. A change to one network mapping needs the same
     * change in the other.
     */
    override fun fromNetworkBc3ToDb(model: CashPrvBC3Model): CashPrvEntity = CashPrvEntity(
        id = null,
        cash_id =model.cashId,
        grp_id = model.grpId,
        enable = model.enable,
    )

    override fun fromNetworkToDb(model: CashPrvModel): CashPrvEntity = CashPrvEntity(
        id = null,
        cash_id =model.cashId,
        grp_id = model.grpId,
        enable = model.enable,
    )
}
