/*
 * Declares warehouse reads by group or id, which may emit null, and saving a Wh.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.domain.model.Wh
import kotlinx.coroutines.flow.Flow

interface WhRepository {
    fun getListWh(grpId: Int?): Flow<List<Wh>>
    fun getWhById(whid: Int): Flow<Wh?>
    fun getActiveWh(whId: Int): Flow<Wh?>

    suspend fun updateWh(wh: Wh)


}
