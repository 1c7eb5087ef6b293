/*
 * Converts item prices among the entity, the domain model and the bc2 and bc3 responses. Each
 * carries three pairs of price and discount expression plus currency data. The entity id is
 * nullable, and both network conversions omit it, so the constructor default applies. Reading back
 * to the domain asserts the id is non-null.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.PriceEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PriceResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PriceBc3Response
import com.galdenix.bee.som.domain.model.Price

object PriceDataMapper :
    BaseMapper<PriceEntity, Price, PriceResponse.ItemPriceData, PriceBc3Response.Data>() {
    /**
     * id!! throws NullPointerException when the entity's id is null.
     */
    override fun fromDbToDomain(model: PriceEntity): Price =
        Price(
            id = model.id!!,
            itemId = model.itemId,
            priceLvlId = model.priceLvlId,
            crcId = model.crcId,
            price1 = model.price1,
            discExp1 = model.discExp1,
            price2 = model.price2,
            discExp2 = model.discExp2,
            price3 = model.price3,
            discExp3 = model.discExp3,
            crcSymbol = model.crcSymbol
        )

    override fun fromDomainToDb(model: Price): PriceEntity =
        PriceEntity(
            id = model.id,
            itemId = model.itemId,
            priceLvlId = model.priceLvlId,
            crcId = model.crcId,
            price1 = model.price1,
            discExp1 = model.discExp1,
            price2 = model.price2,
            discExp2 = model.discExp2,
            price3 = model.price3,
            discExp3 = model.discExp3,
            crcSymbol = model.crcSymbol
        )

    /**
     * crcSymbol is filled from crcid, a response field separate from crcId. The disc1exp-style
     * names map onto discExp1 to discExp3.
     */
    override fun fromNetworkToDb(model: PriceResponse.ItemPriceData): PriceEntity =
        PriceEntity(
            itemId = model.itemId,
            priceLvlId = model.pricelvlId,
            crcId = model.crcId,
            price1 = model.price1,
            discExp1 = model.disc1exp,
            price2 = model.price2,
            discExp2 = model.disc2exp,
            price3 = model.price3,
            discExp3 = model.disc3exp,
            crcSymbol = model.crcid
        )

    /**
     * bc3 data has no symbol field, so crcSymbol is set to an empty string.
     */
    override fun fromNetworkBc3ToDb(model: PriceBc3Response.Data): PriceEntity =
        PriceEntity(
            itemId = model.itemId,
            priceLvlId = model.pricelvlId,
            crcId = model.crcId,
            price1 = model.price1,
            discExp1 = model.discexp1,
            price2 = model.price2,
            discExp2 = model.discexp2,
            price3 = model.price3,
            discExp3 = model.discexp3,
            crcSymbol = ""
        )

}
