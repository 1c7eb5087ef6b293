/*
 * Declares reading the WhPrv list, whose Flow may emit null rather than a list.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.domain.model.WhPrv
import kotlinx.coroutines.flow.Flow

interface WhPrvRepository {
    fun getListWhprv(): Flow<List<WhPrv>?>
}
