package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.domain.model.SaleCrcv
import kotlinx.coroutines.flow.Flow

/**
 * Reads SaleCrcv records by a sale's Int id and adds one record at a time.
 */
interface SaleCrcvRepository {
    fun getSalecrcvBySale(id : Int) : Flow<List<SaleCrcv>>
    suspend fun addSaleCrcv(saleCrcv: SaleCrcv)
}
