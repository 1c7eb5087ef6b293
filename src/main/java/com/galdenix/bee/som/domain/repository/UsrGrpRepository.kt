/*
 * Declares a remote fetch of UsrGrp lists and a local lookup by user id that may emit null.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.UsrGrp
import kotlinx.coroutines.flow.Flow

interface UsrGrpRepository {
    fun getLatestUsrGrpList(): Flow<Resource<List<UsrGrp>>>
    fun getByUsrId(id: Int): Flow<UsrGrp?>
}
