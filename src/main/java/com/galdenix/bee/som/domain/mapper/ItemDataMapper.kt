/*
 * Converts item master records among the entity, the domain model and the bc2 and bc3 responses.
 * The database and domain conversions copy every field by position. Both network conversions map
 * renamed fields such as name1 and usepid onto the entity. They also set qty to zero and convert
 * the sale and stock units to Int, so a synced item starts with no quantity.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.ItemEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemBc3Response
import com.galdenix.bee.som.domain.model.Item
import java.math.BigDecimal

object ItemDataMapper :
    BaseMapper<ItemEntity, Item, ItemResponse.ItemModel, ItemBc3Response.Data>() {
    override fun fromDbToDomain(model: ItemEntity): Item =
        Item(
            model.id,
            model.code,
            model.barcode,
            model.name,
            model.usePid,
            model.itemTypeCode,
            model.qty,
            model.active,
            model.uniquePid,
            model.saleUnit,
            model.stockUnit,
            issale =  model.iss_sale
        )

    override fun fromDomainToDb(model: Item): ItemEntity =
        ItemEntity(
            model.id,
            model.code,
            model.barcode,
            model.name,
            model.usePid,
            model.itemTypeCode,
            model.qty,
            model.active,
            model.uniquePid,
            model.saleUnit,
            model.stockUnit,
            model.issale
        )

    /**
     * The response carries no quantity, so qty is set to BigDecimal.ZERO. saleunit and stockunit
     * go through toInt() and stay null when absent.
     */
    override fun fromNetworkToDb(model: ItemResponse.ItemModel): ItemEntity =
        ItemEntity(
            model.id,
            model.code,
            model.barcode,
            model.name1,
            model.usepid,
            model.itemtypeCode,
            BigDecimal.ZERO,
            model.active,
            model.uniquepid,
            model.saleunit?.toInt(),
            model.stockunit?.toInt(),
            model.issale
        )

    /**
     * Mirrors the bc2 conversion field for field, including the zero qty and the nullable unit
     * conversion.
     */
    override fun fromNetworkBc3ToDb(model: ItemBc3Response.Data): ItemEntity =
        ItemEntity(
            model.id,
            model.code,
            model.barcode,
            model.name1,
            model.usepid,
            model.itemtypeCode,
            BigDecimal.ZERO,
            model.active,
            model.uniquepid,
            model.saleunit?.toInt(),
            model.stockunit?.toInt(),
            model.issale
        )

}
