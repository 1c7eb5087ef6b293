/*
 * Builds a paged list of every record not yet uploaded, drawn from the sale, so, bp and checkin
 * tables by a single UNION query. getManualSync hands the query and the four table names to Room's
 * LimitOffsetPagingSource, which runs it one page at a time and calls convertRows on each page's
 * cursor. convertRows maps each row to a SyncEntity, turning 0/1 integers into booleans and stored
 * longs into Date through the shared Converters instance.
 */
package com.galdenix.bee.som.data.data_source.local.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.galdenix.bee.som.data.data_source.local.model.SyncEntity;
import com.galdenix.bee.som.data.data_source.local.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl implements SyncDao {
  private final RoomDatabase db;

  // One Converters instance, created with the DAO, is reused for every row of every page.
  private final Converters converters = new Converters();

  public SyncDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public PagingSource<Integer, SyncEntity> getManualSync() {
    // Each of the four branches yields the same ten columns in the same order, with a literal type
    // label. Outlet rows use the bp name as trx_no and their own id as bp_id, while check-in rows
    // use time for both dates and '0' for edit and void. UNION, unlike UNION ALL, drops rows that
    // match in all ten columns.
    final String _sql = "select sale.id as id, sale.trx_no as trx_no, sale.isuploaded as isuploaded, 'Penjualan' as type, sale.isedit as is_edit, sale.ispending as ispending, sale.created_at as created_at, sale.updated_at as updated_at, sale.isvoid as is_void, sale.bp_id as bp_id from sale where sale.isuploaded = 0  union select so.id as id, so.trx_no as trx_no, so.isuploaded as isuploaded, 'Order' as type, so.isedit as is_edit, so.ispending as ispending, so.created_at as created_at, so.updated_at as updated_at, so.isvoid as is_void, so.bp_id as bp_id from so where so.isuploaded = 0 union select bp.id as id, bp.name as trx_no, bp.isuploaded as isuploaded, 'Outlet' as type,  bp.isedit as is_edit, bp.ispending as ispending, bp.created_at as created_at, bp.updated_at as updated_at, '0' as is_void, bp.id as bp_id from bp where bp.isuploaded = 0  union select checkin.id as id, checkin.refno as trx_no, checkin.isuploaded as isuploaded, 'Checkin' as type, '0' as is_edit, checkin.ispending as ispending, checkin.time as created_at, checkin.time as updated_at, '0' as is_void, checkin.bp_id as bp_id from checkin where checkin.isuploaded = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing the four tables lets Room invalidate this source when any of them changes, so the
    // pager reloads after an upload flag flips.
    return new LimitOffsetPagingSource<SyncEntity>(_statement, db, "sale","so","bp","checkin") {
      @Override
      protected List<SyncEntity> convertRows(Cursor cursor) {
        // These are fixed positions in the select list, not looked up by name. Position 5
        // (ispending) is never read, so reordering the query's columns would silently shift every
        // value.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfTrxNo = 1;
        final int _cursorIndexOfIsUploaded = 2;
        final int _cursorIndexOfType = 3;
        final int _cursorIndexOfIsEdit = 4;
        final int _cursorIndexOfCreatedAt = 6;
        final int _cursorIndexOfUpdatedAt = 7;
        final int _cursorIndexOfIsVoid = 8;
        final int _cursorIndexOfBpId = 9;
        // Capacity comes from the cursor's row count, which covers only the current page.
        final List<SyncEntity> _result = new ArrayList<SyncEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final SyncEntity _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpTrxNo;
          if (cursor.isNull(_cursorIndexOfTrxNo)) {
            _tmpTrxNo = null;
          } else {
            _tmpTrxNo = cursor.getString(_cursorIndexOfTrxNo);
          }
          final boolean _tmpIsUploaded;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsUploaded);
          // Any nonzero value counts as uploaded, so 1 maps to true and 0 to false.
          _tmpIsUploaded = _tmp != 0;
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final boolean _tmpIsEdit;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsEdit);
          _tmpIsEdit = _tmp_1 != 0;
          final Date _tmpCreatedAt;
          final Long _tmp_2;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = converters.longToDate(_tmp_2);
          final Date _tmpUpdatedAt;
          final Long _tmp_3;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = converters.longToDate(_tmp_3);
          final boolean _tmpIsVoid;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsVoid);
          // For outlet and check-in rows the column holds the text literal '0', which SQLite reads
          // as integer 0, so is_void is false.
          _tmpIsVoid = _tmp_4 != 0;
          final Integer _tmpBpId;
          if (cursor.isNull(_cursorIndexOfBpId)) {
            _tmpBpId = null;
          } else {
            _tmpBpId = cursor.getInt(_cursorIndexOfBpId);
          }
          // The third and fifth constructor arguments are always null because the query selects no
          // columns for them.
          _item = new SyncEntity(_tmpId,_tmpTrxNo,null,_tmpBpId,null,_tmpIsUploaded,_tmpType,_tmpIsEdit,_tmpIsVoid,_tmpCreatedAt,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // An empty list means this DAO declares no converter classes to be supplied from outside, since
  // Converters is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
