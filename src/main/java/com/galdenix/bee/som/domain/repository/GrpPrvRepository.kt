package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.GrpPrv
import kotlinx.coroutines.flow.Flow

/**
 * getGrpPrv emits null when no row matches all three keys.
 */
interface GrpPrvRepository {

    /**
     * Get latest list grouprivilage
     */
    fun getLatestGrpPrvList(
    ) : Flow<Resource<List<GrpPrv>>>

    /**
     * Get grpprv based on grp id, objcode and acstype
     */
    fun getGrpPrv(
        grpId: Int,
        objCode: String,
        acsType: String
    ) : Flow<GrpPrv?>

    /**
     * Get all grp prv by grp id
     */
    fun getGrpPrvByGrpId(
       idGrp : Int
    ) : Flow<List<GrpPrv>>
}
