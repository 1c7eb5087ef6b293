/*
 * Sends the active user's settings for Srep, Branch, Cash and Wh to the server and returns the
 * repository's result flow. It reads the current active user and stored RegNew once each. Every id
 * passed as null falls back to the matching stored value, so callers can change one setting and
 * keep the rest.
 */
package com.galdenix.bee.som.domain.usecase.upload

import com.galdenix.bee.som.data.data_source.remote.bc3.post.UsrSetBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.post.UsrSetBC3Post.DataUsrSet
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.repository.UsrSetRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PostUsrSetBC3UseCase @Inject constructor(private val usrSetRepository: UsrSetRepository, private val getActiveUserUseCase: GetActiveUserUseCase, private val getRegNewUseCase: GetRegNewUseCase) {
    suspend operator fun invoke(idSrep : Int?, idBranch: Int?, idCash: Int?, idWh : Int?): Flow<Resource<RegNew>> {
        // first() takes only the current value of each flow and does not keep observing it.
        val usr = getActiveUserUseCase().first()
        val regNew = getRegNewUseCase().first()
        val oldSrep = regNew?.srepId
        val oldBranch = regNew?.branchId
        val oldCash = regNew?.cashId
        val oldWh = regNew?.whId

        val listDataUsrSet = mutableListOf<DataUsrSet>()
        // For example, with idSrep null and a stored srepId of 5, the Srep entry carries 5. If
        // both are null, the id is null.
        listDataUsrSet.add(DataUsrSet(settype = "Srep", id= idSrep ?: oldSrep))
        listDataUsrSet.add(DataUsrSet(settype = "Branch", id= idBranch ?: oldBranch))
        listDataUsrSet.add(DataUsrSet(settype = "Cash", id= idCash ?: oldCash))
        listDataUsrSet.add(DataUsrSet(settype = "Wh", id= idWh ?: oldWh))
        var usrSetPost : UsrSetBC3Post? = null
        // The post is built only when an active user exists, and that user's grpId must be
        // non-null or !! throws.
        if(usr != null) {
            usrSetPost = UsrSetBC3Post(
                data = UsrSetBC3Post.Data(
                    login = usr.username,
                    name = usr.name,
                    active = true,
                    ispos = false,
                    grpId = usr.grpId!!
                ),
                usrset = listDataUsrSet
            )
        }
        var result: Flow<Resource<RegNew>>? = null
        if (usr != null) {
            val id = usr.id
            usrSetPost?.let { post ->
                result = usrSetRepository.postUsrSetBC3(post, id)
            }
        }
        // With no active user, result stays null and !! throws a NullPointerException instead of
        // returning a flow.
        return result!!
    }
}
