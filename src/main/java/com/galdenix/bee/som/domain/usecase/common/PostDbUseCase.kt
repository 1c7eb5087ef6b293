/*
 * Selects a database on the backend and emits results typed as DbBC3Response, whichever backend
 * generation RetrofitClient.BC_TYPE names. A BC3 backend gets a full DbPost through chooseDb. Any
 * other backend gets only the username and database name through postDb, and its successful
 * DbResponse is converted to the BC3 shape, so callers handle one result type. The pipeline runs
 * on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.response.DbResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.LoginRepository
import com.galdenix.bee.som.utils.BCType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class PostDbUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val defDispatcher: CoroutineDispatcher,
) {
    /**
     * force, username and password reach the request only on BC3; the other path uses just
     * username and db.dbName.
     */
    operator fun invoke(
        db: LoginBC3Response.Data.Db,
        force: Boolean = false,
        username: String = "",
        password: String = "",
    ): Flow<Resource<DbBC3Response>> = channelFlow {
        val firstFlow = if (RetrofitClient.BC_TYPE == BCType.BC_3) {
            loginRepository.chooseDb(DbPost(
                dbhost = db.dbhost,
                dbname = db.dbName,
                force = force,
                jasperHost = db.jasperHost,
                password = password,
                serial_number = db.serialNumber.orEmpty(),
                username = username,
                type = "SOM"
            ))
        } else {
            loginRepository.postDb(username, db.dbName)
        }
        // collectLatest cancels handling of an earlier emission when the repository emits again,
        // and channelFlow lets send be called from inside this collector.
        firstFlow.collectLatest {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val response = if (RetrofitClient.BC_TYPE == BCType.BC_3) {
                        it.data as DbBC3Response
                    } else {
                        // map the BC2 response onto the BC3 shape
                        val bc2 = it.data as DbResponse
                        // Only the first auth_key is kept, and an empty list yields an empty key.
                        // The flag is true only for the exact, case-sensitive status "success".
                        DbBC3Response(
                            DbBC3Response.DataDb(bc2.dataDb.firstOrNull()?.auth_key.orEmpty()),
                            "",
                            bc2.status == "success"
                        )
                    }
                    send(Resource.success(response))
                }
                else -> {
                    // Loading and error states pass through with their payload as is, without the
                    // BC2 conversion.
                    @Suppress("UNCHECKED_CAST")
                    send(it as Resource<DbBC3Response>)
                }
            }
        }
    }.flowOn(defDispatcher)
}
