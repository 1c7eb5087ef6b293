/*
 * Declares posting a user's settings in bc2 and bc3 forms, each reply wrapped in Resource.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetPostResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.post.UsrSetBC3Post
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.RegNew
import kotlinx.coroutines.flow.Flow

interface UsrSetRepository {
    /**
     * Here elements and id are both passed as Strings, while the bc3 variant takes an Int id.
     */
    fun postUsrSetWh(elements: String,id:String,): Flow<Resource<UsrSetPostResponse>>

    fun postUsrSetBC3(usrSetBC3Post: UsrSetBC3Post,id:Int): Flow<Resource<RegNew>>
}
