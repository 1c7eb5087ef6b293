package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.repository.StockRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * UseCase untuk mengecek ketersediaan stok item di warehouse tertentu.
 */
class CekAvailableStockUseCase @Inject constructor(private val stockRepository: StockRepository) {

    /**
     * @param itemId ID item yang dicek
     * @param whId ID warehouse
     * @param pid PID (opsional)
     * @return Flow<Stock> stok item di warehouse tersebut
     */
    operator fun invoke(
        itemId: Int,
        whId: Int,
        pid: String? = null,
    ): Flow<Stock?> {
        // The repository takes pid between itemId and whId, so the arguments are reordered here.
        return stockRepository.getByItemWhThrow(itemId, pid, whId)
    }
}
