/*
 * Converts item tax rules among the entity, the domain model and the bc2 and bc3 responses. The
 * remote conversions fill only some columns and leave the rest as empty strings. The two sources
 * put their data in different constructor positions.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.ItemTaxEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemTaxResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemTaxBC3Response
import com.galdenix.bee.som.domain.model.ItemTax

object ItemTaxDataMapper :
    BaseMapper<ItemTaxEntity, ItemTax, ItemTaxResponse.ItemTaxData, ItemTaxBC3Response.Data>() {
    /**
     * The seventh domain argument is fixed at -1 rather than read from the entity.
     */
    override fun fromDbToDomain(model: ItemTaxEntity): ItemTax =
        ItemTax(
            model.id,
            model.itemCode,
            model.code,
            model.calcMtd,
            model.expr,
            model.exprNoReg,
            -1
        )

    override fun fromDomainToDb(model: ItemTax): ItemTaxEntity =
        ItemTaxEntity(
            model.id,
            model.itemCode,
            model.code,
            model.calcMtd,
            model.expr,
            model.exprNoReg
        )

    /**
     * bc2 data fills the first three positions with id, code and saletax, and the last three get
     * empty strings.
     */
    override fun fromNetworkToDb(model: ItemTaxResponse.ItemTaxData): ItemTaxEntity =
        ItemTaxEntity(
            model.id,
            model.code,
            model.saletax,
            "",
            "",
            ""
        )

    /**
     * bc3 data leaves the second position empty, puts taxCode third and passes itemId as a seventh
     * argument, which the bc2 and domain conversions do not pass.
     */
    override fun fromNetworkBc3ToDb(model: ItemTaxBC3Response.Data): ItemTaxEntity =
        ItemTaxEntity(
            model.id,
            "",
            model.taxCode,
            "",
            "",
            "",
            model.itemId
        )

}
