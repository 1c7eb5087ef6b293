/*
 * Provides the cash privilege list as a Flow, taking no parameters.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.domain.model.CashPrv
import kotlinx.coroutines.flow.Flow

interface CashPrvRepository {

    fun getLisPrv() : Flow<List<CashPrv>>
}
