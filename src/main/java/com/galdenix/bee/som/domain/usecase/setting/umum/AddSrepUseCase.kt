/*
 * Wraps a single Srep in a one-element SrepPost and sends it through the repository's postSrep.
 * The Flow of Resource-wrapped response bodies is returned as is.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.data.data_source.remote.bc2.post.SrepPost
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.SrepRepository
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import javax.inject.Inject

class AddSrepUseCase @Inject constructor(
    private val srepRepository: SrepRepository
) {
    suspend operator fun invoke(srep: Srep): Flow<Resource<ResponseBody>> {
        val list = mutableListOf<SrepPost.DataSrep>()
        val post = SrepPost()
        // A null address is sent as an empty string, while cityCode and mobile go through
        // toString, so a null in either would be sent as the text "null".
        val dataSrep = SrepPost.DataSrep(
            srep.code,
            srep.name,
            srep.cityCode.toString(),
            srep.address ?: "",
            mobile = srep.mobile.toString()
        )

        list.add(dataSrep)
        post.srepList = list
        return srepRepository.postSrep(post)
    }
}
