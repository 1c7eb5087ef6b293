/*
 * Declares the operations on Srep records: reading, searching and saving them locally as Flows or
 * suspend calls, and posting them through the bc2 and bc3 post types.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.post.SrepPost
import com.galdenix.bee.som.data.data_source.remote.bc3.post.SrepBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PostSrepBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Srep
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface SrepRepository {

    fun getAllSrep(): Flow<List<Srep>>
    suspend fun addSrep(srep: Srep)
    suspend fun updateSrep(bpEntity: Srep)
    fun getSrepList(query: String): Flow<List<Srep>>
    /**
     * Unlike the other readers, this gives Resource<Any>, so callers must check the payload type
     * themselves.
     */
    fun getLatestSrep(): Flow<Resource<Any>>
    /**
     * The nullable Srep lets these emit null when no record matches.
     */
    fun getDefaultSrep(): Flow<Srep?>
    fun getSrepByName(query: String): Flow<Srep?>
    fun getSrepById(id: Int): Flow<Srep?>

    fun postSrep(srepPost: SrepPost): Flow<Resource<ResponseBody>>

    fun postSrepBC3(srepBC3Post: SrepBC3Post): Flow<Resource<PostSrepBC3Response>>
}
