/*
 * Declares user lookup: a remote fetch by username and userapi wrapped in Resource, plus local
 * reads and updates of Usr.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Usr
import kotlinx.coroutines.flow.Flow

interface UsrRepository {
    fun getUsrBySecretSauce(username: String, userapi: String): Flow<Resource<List<Usr>>>
    fun getUsrByUsrname(user : String): Flow<Usr?>
    fun getUsrById(id : Int) : Flow<Usr?>
    suspend fun updateUsr(user : Usr)
    fun getActiveUsr() : Flow<Usr?>
    /**
     * Needs a coroutine to call even though it returns a Flow.
     */
    suspend fun getUserList() : Flow<List<Usr>>
}
