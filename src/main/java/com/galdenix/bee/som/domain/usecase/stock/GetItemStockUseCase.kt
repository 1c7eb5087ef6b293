/*
 * Returns stock for the warehouse saved in RegNew, and picks the repository call by the global
 * RetrofitClient.BC_TYPE. invoke reads RegNew and the warehouse once, then returns the
 * repository's Flow without collecting it.
 */
package com.galdenix.bee.som.domain.usecase.stock

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.repository.WhRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.BCType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetItemStockUseCase @Inject constructor(
    private val stockRepository: StockRepository,
    private val whRepository: WhRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
) {
    suspend operator fun invoke(
        query: String,
        sortDesc: Boolean,
        isScan: Boolean
    ): Flow<Resource<List<Stock>>> {
        // A missing RegNew throws IllegalArgumentException. A RegNew without a whId, or a whId
        // that matches no warehouse, fails with a NullPointerException from the !! below.
        val rn = getRegNewUseCase().first() ?: throw IllegalArgumentException("no wh in regnew")
        // first() takes a snapshot, so the returned flow keeps this warehouse even if the saved
        // setting changes later.
        val wh = whRepository.getWhById(rn.whId!!).first()!!
        // BC_2 takes the whole warehouse and the sort order. Other types take only the id and
        // pass sortDesc as false.
        return if (RetrofitClient.BC_TYPE == BCType.BC_2)
            stockRepository.getItemStock(
                wh,
                query,
                sortDesc,
                isScan
            )
        else
            stockRepository.getItemStockBC3(
                wh.id,
                query,
                sortDesc = false,
                isScan = isScan,
            )
    }
}
