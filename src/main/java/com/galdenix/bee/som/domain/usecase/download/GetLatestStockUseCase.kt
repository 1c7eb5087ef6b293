/*
 * Forwards a page value to StockRepository.getLastesStockList and returns its Flow of
 * Resource<List<Stock>> unchanged.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.repository.StockRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestStockUseCase @Inject constructor(
    private val stockRepository: StockRepository
) {
   /**
    * A null page is passed through as null and is not replaced with a default.
    */
   operator  fun invoke(page: Int?): Flow<Resource<List<Stock>>> {
         return stockRepository.getLastesStockList(page)
    }
}
