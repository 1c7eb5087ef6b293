/*
 * Converts stock rows between StockEntity, the domain Stock and two network shapes: the bc2
 * StockResponse.StockModel and the bc3 StockBc3Response.Data. The database and domain mappings
 * copy all ten fields as they are. Both network mappings turn qty, qtyx and avgcost into text with
 * toPlainString and pass no id, so StockEntity's default id applies to rows fetched from the
 * server.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.StockEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.StockResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.StockBc3Response
import com.galdenix.bee.som.domain.model.Stock

/**
 * Stock per item, warehouse and PID. Quantities and the average cost are stored as text; the
 * network sends numbers, which are kept in their plain (non-exponent) form.
 */
object StockDataMapper : BaseMapper<StockEntity, Stock, StockResponse.StockModel, StockBc3Response.Data>() {
    /**
     * qty, qtyx and avgcost stay as text in the domain model too, so any arithmetic on them needs
     * parsing first.
     */
    override fun fromDbToDomain(model: StockEntity): Stock =
        Stock(
            id = model.id,
            itemId = model.itemId,
            whId = model.whId,
            itemCode = model.itemCode,
            whCode = model.whCode,
            pid = model.pid,
            qty = model.qty,
            qtyx = model.qtyx,
            active = model.active,
            avgcost = model.avgcost
        )

    /**
     * The same ten fields go back; named arguments allow avgcost and active to appear in a
     * different order from fromDbToDomain.
     */
    override fun fromDomainToDb(model: Stock): StockEntity =
        StockEntity(
            id = model.id,
            itemId = model.itemId,
            whId = model.whId,
            itemCode = model.itemCode,
            whCode = model.whCode,
            pid = model.pid,
            qty = model.qty,
            qtyx = model.qtyx,
            avgcost = model.avgcost,
            active = model.active
        )

    /**
     * toPlainString writes a value such as 1E+3 as "1000" and 2.50 as "2.50", so the stored text
     * has no exponent and keeps the scale the server sent. The bc3 mapping repeats this body
     * instead of sharing it, so a change here must be made there as well.
     */
    override fun fromNetworkToDb(model: StockResponse.StockModel): StockEntity =
        StockEntity(
            itemId = model.itemId,
            whId = model.whId,
            itemCode = model.itemCode,
            whCode = model.whCode,
            pid = model.pid,
            qty = model.qty.toPlainString(),
            qtyx = model.qtyx.toPlainString(),
            avgcost = model.avgcost.toPlainString(),
            active = model.active
        )

    /**
     * bc3 also sends the stock's location; it has no column and is dropped here.
     */
    override fun fromNetworkBc3ToDb(model: StockBc3Response.Data): StockEntity =
        StockEntity(
            itemId = model.itemId,
            whId = model.whId,
            itemCode = model.itemCode,
            whCode = model.whCode,
            pid = model.pid,
            qty = model.qty.toPlainString(),
            qtyx = model.qtyx.toPlainString(),
            avgcost = model.avgcost.toPlainString(),
            active = model.active
        )
}
