/*
 * Forwards an elements string and an id to the repository's postUsrSetWh and returns its Flow of
 * Resource-wrapped UsrSetPostResponse unchanged. Neither string is parsed or checked here.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetPostResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.UsrSetRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PostUsrSetUseCase @Inject constructor(
    private val usrSetRepository: UsrSetRepository
) {
    operator fun invoke(
        elements: String,
        id: String
    ): Flow<Resource<UsrSetPostResponse>> {
        return usrSetRepository.postUsrSetWh(
            elements = elements,
            id = id
        )
    }
}
