/*
 * Builds the manual-sync list from four tables in one read-only query. It does not extend BaseDao,
 * so it has no write methods.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.model.SyncEntity

/**
 * Each UNION branch maps its table's columns onto the same ten aliases that SyncEntity is read
 * from. Outlet rows use their own id as bp_id, checkin rows use time for both timestamps, and a
 * constant '0' fills each flag a table lacks. Because UNION removes duplicates, the constant type
 * label keeps rows from different tables apart.
 */
@Dao
interface SyncDao {

    /**
     * Paged read of every record not yet uploaded: sales, orders, outlets and check-ins.
     */
    @Query("select sale.id as id, sale.trx_no as trx_no, sale.isuploaded as isuploaded, 'Penjualan' as type, sale.isedit as is_edit, sale.ispending as ispending, sale.created_at as created_at, sale.updated_at as updated_at, sale.isvoid as is_void, sale.bp_id as bp_id from sale where sale.isuploaded = 0  union select so.id as id, so.trx_no as trx_no, so.isuploaded as isuploaded, 'Order' as type, so.isedit as is_edit, so.ispending as ispending, so.created_at as created_at, so.updated_at as updated_at, so.isvoid as is_void, so.bp_id as bp_id from so where so.isuploaded = 0 union select bp.id as id, bp.name as trx_no, bp.isuploaded as isuploaded, 'Outlet' as type,  bp.isedit as is_edit, bp.ispending as ispending, bp.created_at as created_at, bp.updated_at as updated_at, '0' as is_void, bp.id as bp_id from bp where bp.isuploaded = 0  union select checkin.id as id, checkin.refno as trx_no, checkin.isuploaded as isuploaded, 'Checkin' as type, '0' as is_edit, checkin.ispending as ispending, checkin.time as created_at, checkin.time as updated_at, '0' as is_void, checkin.bp_id as bp_id from checkin where checkin.isuploaded = 0 ")
    fun getManualSync(): PagingSource<Int, SyncEntity>

}
