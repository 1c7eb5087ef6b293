package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.DbResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LoginResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Handles login and database selection in two parallel sets: email and password login, and
 * database choice, each emitting a Resource of its own response type.
 */
interface LoginRepository {
    fun login(email: String, password: String) : Flow<Resource<LoginResponse>>
    fun postDb(usename: String, dbName: String) : Flow<Resource<DbResponse>>

    /***
     * BC3
     */
    fun loginBC3(email: String, password: String) : Flow<Resource<LoginBC3Response>>
    /**
     * Takes a single DbPost, whereas postDb takes username and database name as separate strings.
     */
    fun chooseDb(dbPost: DbPost) : Flow<Resource<DbBC3Response>>
}
