/*
 * Reads and clears cached grpprv rows through Room, and narrows a group's rows to a single object
 * code and access type; the inherited writes come from BaseDao.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.GrpPrvEntity

@Dao
interface GrpPrvDao : BaseDao<GrpPrvEntity> {

    @Query("SELECT * FROM grpprv")
    fun getGrpPrvList(): List<GrpPrvEntity>

    /**
     * Every grpprv row for the given grp_id; an empty list when there are none.
     */
    @Query("SELECT * FROM grpprv WHERE grp_id = :id")
    fun getGrpPrvByGrpId(id: Int): List<GrpPrvEntity>

    /**
     * All three columns must match. LIMIT 1 keeps one row when several match, and null comes back
     * when none does.
     */
    @Query("SELECT * FROM grpprv WHERE grp_id =  :id AND obj_code = :objCode AND acstype = :acsType LIMIT 1")
    fun getGrpPrv(id: Int, objCode:String , acsType : String): GrpPrvEntity?

    @Query("DELETE FROM grpprv")
    suspend fun deleteAll()
}
