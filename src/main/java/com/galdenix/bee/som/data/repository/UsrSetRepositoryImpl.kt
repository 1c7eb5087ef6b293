/*
 * Sends user-setting posts to two remote services and, for the second service, writes the chosen
 * settings back into the local registration record. postUsrSetWh builds a one-property JSON body
 * and hands the call to a NetworkBoundResource, returning its flow without touching the database.
 * postUsrSetBC3 uses a NetworkDatabaseBoundResource. Its hooks read the first RegNew row, always
 * fetch, and post the body with the id. On success they copy each returned setting's id into that
 * row, along with the code and name looked up in the warehouse, sales rep, cash or branch tables,
 * and then update the row.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BranchDao
import com.galdenix.bee.som.data.data_source.local.dao.CashDao
import com.galdenix.bee.som.data.data_source.local.dao.RegNewDao
import com.galdenix.bee.som.data.data_source.local.dao.SrepDao
import com.galdenix.bee.som.data.data_source.local.dao.UsrDao
import com.galdenix.bee.som.data.data_source.local.dao.WhDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetPostResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.post.UsrSetBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PostUsrSetBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.RegNewDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.domain.repository.UsrSetRepository
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The DAOs are used only by the save step of postUsrSetBC3, while both post methods share the
 * injected API helpers.
 */
class UsrSetRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val regNewDao: RegNewDao,
    private val usrDao: UsrDao,
    private val srepDao: SrepDao,
    private val whDao: WhDao,
    private val branchDao: BranchDao,
    private val cashDao: CashDao
): UsrSetRepository {
    override fun postUsrSetWh(
        objects: String,
        id: String
    ): Flow<Resource<UsrSetPostResponse>> {
        // The body holds a single property whose key is the objects argument and whose value is
        // id, so objects "whId" with id "3" gives {"whId":"3"}.
        val post = JsonObject().apply {
            addProperty(objects,id)
        }
        return object :NetworkBoundResource<UsrSetPostResponse>(){
            override suspend fun createCall(): Flow<ApiResponse<UsrSetPostResponse>> {
                return api2Utils.getUsrSetApiService().postUsrSet(post)
            }
        }.getAsFlow()
    }

    override fun postUsrSetBC3(
        usrSetBC3Post: UsrSetBC3Post,
        id: Int
    ): Flow<Resource<RegNew>> {
        return object :NetworkDatabaseBoundResource<PostUsrSetBC3Response,RegNew>(){
            /**
             * Only the first stored RegNew row is read, and an empty table yields null.
             */
            override suspend fun loadFormDB(): RegNew? {
                return regNewDao.getRegNewList().firstOrNull()?.let { RegNewDataMapper.fromDbToDomain(it) }
            }

            /**
             * Returning true means the post is sent whatever the local row currently holds.
             */
            override fun shouldFetch(data: RegNew?): Boolean {
                return true
            }

            override suspend fun createCall(): Flow<ApiResponse<PostUsrSetBC3Response>> {
                return api3Utils.getUsrSetApiService().postUrsetBc3(usrSetBC3Post,id)
            }

            override suspend fun saveCallResult(data: PostUsrSetBC3Response) {
                // A response with status false becomes an exception carrying the server message,
                // so no local row is edited or updated.
                if(!data.status){
                    throw Exception(data.message)
                }
                // The first row is read again here, so the edits start from the values stored at
                // save time.
                val rn = regNewDao.getRegNewList().first().let { RegNewDataMapper.fromDbToDomain(it!!) }

                // Settings are written only when a default user exists locally; otherwise the
                // response is accepted and the row stays as it was.
                val usr = usrDao.getDefaultUsr()?.let { UsrDataMapper.fromDbToDomain(it) }

                if(usr!=null){
                   data.data?.usrset?.forEach { usrset->

                       if(data.data?.usr!!.id == usr.id){
                           rn!!.usrId = data.data!!.usr.id
                           // The settype string picks which id, code and name fields on the row
                           // are set, and any other settype leaves the row alone.
                           when(usrset.settype){
                               "Wh"->{
                                   rn.apply {
                                       whId = usrset.idVal
                                        // idVal is stored as given, but the lookup needs it as an
                                        // Int. A missing lookup row leaves code and name as empty
                                        // strings, so idVal "7" with no warehouse 7 gives whId "7"
                                        // and whcode "".
                                        usrset.idVal?.toInt()?.let {
                                            val wh = whDao.getWhById(it)
                                            whcode = wh?.code ?: ""
                                            whname= wh?.name ?: ""
                                        }
                                   }
                               }
                               "Srep"->{
                                   rn.apply {
                                       srepId = usrset.idVal
                                       usrset.idVal?.toInt()?.let {
                                           val srep = srepDao.getSrepById(it)
                                           srepcode = srep?.code ?: ""
                                           srepname= srep?.name ?: ""
                                       }
                                   }
                               }
                               "Cash"->{
                                   rn.apply {
                                       cashId = usrset.idVal
                                       usrset.idVal?.toInt()?.let {
                                           val cash = cashDao.getCashById(it)
                                           cashcode = cash?.code ?: ""
                                           cashname= cash?.name ?: ""
                                       }
                                   }
                               }
                               "Branch"->{
                                   rn.apply {
                                       branchId = usrset.idVal
                                       usrset.idVal?.toInt()?.let {
                                           val branch = branchDao.getBranchById(it)
                                           branchcode = branch?.code ?: ""
                                           branchname= branch?.name ?: ""
                                       }
                                   }
                               }
                           }
                       }
                   }
                    // The edited row is written back in a single update after all settings have
                    // been applied.
                    regNewDao.update(rn?.let { RegNewDataMapper.fromDomainToDb(it) }!!)
                }

            }
        }.getAsFlow()
    }
}
