/*
 * Reads user rows by id, by username, or by the isactive flag, and resets that flag on every row.
 * The only writes here are resetUsed, which suspends, and deleteAll, which blocks.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.UsrEntity

@Dao
interface UsrDao : BaseDao<UsrEntity> {

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM USR WHERE ID = :id")
    fun getUsrById(id:Int): UsrEntity?

    @Query("SELECT * FROM USR WHERE username =  :username AND apikey = :userapi")
    fun getUsrBySecretSauce(username : String ,userapi : String ): List<UsrEntity>

    /**
     * Every user row, active or not.
     */
    @Query("SELECT * FROM USR")
    fun readAll(): List<UsrEntity>

    /**
     * First row with isactive = 1; resetUsed clears the flag on every row.
     */
    @Query("SELECT * FROM USR WHERE isactive = 1 LIMIT 1")
    fun geActiveUsr(): UsrEntity?

    @Query("UPDATE USR SET isactive = 0")
    suspend fun resetUsed()

    /**
     * LIMIT 1 picks one row if usernames repeat, and null comes back when none matches.
     */
    @Query("SELECT * FROM USR WHERE username = :user LIMIT 1")
    fun getUsrByUsrname(user:String): UsrEntity?

    @Query("SELECT * FROM USR WHERE isactive = 1 LIMIT 1")
    fun getDefaultUsr() : UsrEntity?

    @Query("DELETE FROM USR")
    fun deleteAll()

}
