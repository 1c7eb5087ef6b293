/*
 * Loads the stock rows for one item in the warehouse of the active reg new, filtered by a query
 * string. The reg new and warehouse are read first, each as the first value of its flow. The
 * shared RetrofitClient.BC_TYPE then picks which StockRepository query runs, and whether it gets
 * the whole warehouse or only its id.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.repository.WhRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.BCType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetPidByItemUseCase @Inject constructor(
    private val stockRepository: StockRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val whRepository: WhRepository
) {
    suspend operator fun invoke(item: Item?, query: String?): Flow<Resource<List<Stock>>> {
        // Throws when the first reg new value is null, and a null whId fails on the !! before any
        // stock query runs.
        val rn = getRegNewUseCase().first() ?: throw Exception("No active reg new!")
        val wh = whRepository.getActiveWh(rn.whId!!).first()

        // Without an item an empty flow is returned
        return (if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            // The missing-warehouse exception is raised only inside let, so a null item returns
            // the empty flow even when no warehouse was found.
            item?.let {
                stockRepository.getStockByItem(item, wh ?: throw Exception("No active wh!"), query.orEmpty())
            }
        } else {
            item?.let {
                stockRepository.getStockItemPidBC3(item, (wh ?: throw Exception("no active wh")).id, query.orEmpty())
            }
        }) ?: flow {  }

    }
}
