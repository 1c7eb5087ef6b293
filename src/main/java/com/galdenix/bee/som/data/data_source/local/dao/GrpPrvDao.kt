package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.GrpPrvEntity

@Dao
interface GrpPrvDao : BaseDao<GrpPrvEntity> {

    @Query("SELECT * FROM grp_prv")
    fun getGrpPrvList(): List<GrpPrvEntity>

    /**
     * Every grp_prv row for the given grp_id; an empty list when there are none.
     */
    @Query("SELECT * FROM grp_prv WHERE grp_id = :id")
    fun getGrpPrvByGrpId(id: Int): List<GrpPrvEntity>

    /**
     * Returns null when no row matches all three keys; with several matches LIMIT 1 returns just
     * one of them.
     */
    @Query("SELECT * FROM grp_prv WHERE grp_id =  :id AND objcode = :objCode AND acstype = :acsType LIMIT 1")
    fun getGrpPrv(id: Int, objCode:String , acsType : String): GrpPrvEntity?

    @Query("DELETE FROM grp_prv")
    suspend fun deleteAll()
}
