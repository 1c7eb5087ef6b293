package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.UsrEntity

@Dao
interface UsrDao : BaseDao<UsrEntity> {

    @Query("SELECT * FROM USR WHERE ID = :id")
    fun getUsrById(id:Int): UsrEntity?

    @Query("SELECT * FROM USR WHERE NAME =  :username AND secret_sauce = :userapi")
    fun getUsrBySecretSauce(username : String ,userapi : String ): List<UsrEntity>

    @Query("SELECT * FROM USR")
    fun readAll(): List<UsrEntity>

    /**
     * First row with IS_ACTIVE = 1; resetUsed clears the flag on every row.
     */
    @Query("SELECT * FROM USR WHERE IS_ACTIVE = 1 LIMIT 1")
    fun geActiveUsr(): UsrEntity?

    @Query("UPDATE USR SET is_active = 0")
    suspend fun resetUsed()

    /**
     * Exact name match, first row only; null if absent.
     */
    @Query("SELECT * FROM USR WHERE NAME = :user LIMIT 1")
    fun getUsrByUsrname(user:String): UsrEntity?

    @Query("SELECT * FROM USR WHERE IS_DEFAULT = 1 LIMIT 1")
    fun getDefaultUsr() : UsrEntity?

    @Query("DELETE FROM USR WHERE IS_ACTIVE  = 1")
    fun deleteAll()

}
