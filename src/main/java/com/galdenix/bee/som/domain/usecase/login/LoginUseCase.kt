/*
 * Turns a username and password into a flow of login results that always carry the BC3 response
 * shape. The backend type from RetrofitClient picks which repository login call is collected.
 * Successful BC2 results are rebuilt as LoginBC3Response, and other statuses pass through. flowOn
 * runs the collection and conversion on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.login

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LoginResponse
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

class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val defDispatcher: CoroutineDispatcher
) {

    /**
     * The flow is cold, so the repository is not called until it is collected. With collectLatest,
     * a new repository emission cancels the sending of an older result that is still in progress.
     */
    operator fun invoke(
        username: String,
        password: String
    ): Flow<Resource<LoginBC3Response>> = channelFlow {
        (
                if (RetrofitClient.BC_TYPE == BCType.BC_3)
                    loginRepository.loginBC3(username, password)
                else
                    loginRepository.login(username, password)
                ).collectLatest {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // BC_TYPE is read again here, so the cast must agree with the repository
                        // call chosen above.
                        send(Resource.success(
                            if (RetrofitClient.BC_TYPE == BCType.BC_3)
                                it.data as LoginBC3Response
                            else {
                                // BC2 login responses are converted to the BC3 response shape
                                val responseData = it.data as LoginResponse
                                // For example, a BC2 status of "ok" becomes true and any other
                                // status becomes false. Each db entry keeps its fields, with
                                // cmpName copied into name.
                                LoginBC3Response(
                                    responseData.status == "ok",
                                    responseData.msg.toString(),
                                    LoginBC3Response.Data(
                                        listdb = responseData.db.map { db ->
                                            LoginBC3Response.Data.Db(
                                                id = db.id,
                                                name = db.cmpName,
                                                dbName = db.dbName,
                                                dbhost = db.dbhost,
                                                jasperHost = db.jasperHost,
                                                serialNumber = db.serialNumber,
                                                trial = db.trial
                                            )
                                        }
                                    )
                                )
                            }
                        ))
                    }

                    else -> {
                        // Loading and error resources are only retyped, not converted, so any data
                        // they carry stays in the repository's shape.
                        send(
                            it as Resource<LoginBC3Response>
                        )
                    }
                }
            }
    }.flowOn(defDispatcher)

}
