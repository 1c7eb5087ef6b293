/*
 * Exposes branch privileges as an observable list through one parameterless Flow read.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.domain.model.BranchPrv
import kotlinx.coroutines.flow.Flow

interface BranchPrvRepository {

    /**
     * Get list branch privilage
     */
    fun getListPrv() :Flow<List<BranchPrv>>
}
