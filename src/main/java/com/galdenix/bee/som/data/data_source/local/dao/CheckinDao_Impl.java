/*
 * Stores and reads check-in rows in the SQLite table `checkin` through Room, mapping each row to
 * and from a CheckinEntity with ten columns. Writes go through prebuilt insertion, deletion and
 * update adapters or reusable shared statements, each wrapped in a database transaction that
 * commits only when the statement finishes without throwing. Suspending methods hand their work to
 * CoroutinesRoom.execute, while the plain methods block the calling thread and first run Room's
 * guard against being called from inside a suspending transaction. Read methods bind their
 * arguments into pooled RoomSQLiteQuery objects and walk the returned Cursor column by column,
 * turning the stored long time back into a Date through the shared Converters instance. The paging
 * method hands the same row mapping to a LimitOffsetPagingSource so pages can be loaded on demand.
 */
package com.galdenix.bee.som.data.data_source.local.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdenix.bee.som.data.data_source.local.model.CheckinEntity;
import com.galdenix.bee.som.data.data_source.local.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckinDao_Impl implements CheckinDao {
  // Database every adapter, shared statement and query below runs against; all transactions begin
  // and end on it.
  private final RoomDatabase __db;

  // Writes whole CheckinEntity rows with INSERT OR REPLACE; used by both insertBulk and
  // insertSingle, so both share the same conflict rule.
  private final EntityInsertionAdapter<CheckinEntity> __insertionAdapterOfCheckinEntity;

  // Deletes rows matched only by id; the other column values of the entity passed in play no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<CheckinEntity> __deletionAdapterOfCheckinEntity;

  // Overwrites every column of the row whose id equals the entity's id, with ABORT as the conflict
  // rule.
  private final EntityDeletionOrUpdateAdapter<CheckinEntity> __updateAdapterOfCheckinEntity;

  // Reusable statement that empties the whole table; acquired and released around each deleteAll
  // run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable two-argument statement that moves rows from one bp_id value to another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBpId;

  // Reusable statement that clears the pending flag on every row, with no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfResetPending;

  // Single Converters instance used both when binding a Date into the `time` column and when
  // reading it back, so the write and read sides always use the same long form.
  private final Converters __converters = new Converters();

  // Builds every adapter and shared statement once from the given database; each object only
  // supplies its SQL and binding logic here, and the statements are compiled against __db when
  // they are used.
  public CheckinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckinEntity = new EntityInsertionAdapter<CheckinEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in the same order as the column list; bind below fills them by index 1
        // to 10, so adding or reordering a column means changing both together. On a constraint
        // conflict SQLite replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `checkin` (`id`,`bp_id`,`coordinate`,`time`,`picpath`,`userid`,`isuploaded`,`reftype`,`refno`,`ispending`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckinEntity value) {
        // A null id is written as SQL NULL rather than a number, leaving the column value to
        // SQLite's rules for that column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // bp_id is a primitive int on the entity, so it is always bound as a number and never as
        // NULL.
        stmt.bindLong(2, value.getBpId());
        if (value.getCoordinate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoordinate());
        }
        // Date is stored as a Long from Converters.dateToLong; a null result is bound as NULL, so
        // such a row has no time and can never satisfy the BETWEEN filters in the date queries.
        final Long _tmp = __converters.dateToLong(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getPicpath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicpath());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, which is what the
        // `isuploaded = 0` filters in the read queries compare against.
        final int _tmp_1 = value.getIsuploaded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getReftype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReftype());
        }
        if (value.getRefno() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRefno());
        }
        // Same 1/0 encoding for the pending flag; getCheckinNotUploaded and resetPending both rely
        // on 0 meaning not pending.
        final int _tmp_2 = value.isPending() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfCheckinEntity = new EntityDeletionOrUpdateAdapter<CheckinEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; if no row has that id nothing is deleted and no
        // error is raised.
        return "DELETE FROM `checkin` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckinEntity value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCheckinEntity = new EntityDeletionOrUpdateAdapter<CheckinEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: the first ten set the columns in insert order, the eleventh is the
        // id in the WHERE clause. Because `id` is also in the SET list, the row keeps the same id
        // it is matched by.
        return "UPDATE OR ABORT `checkin` SET `id` = ?,`bp_id` = ?,`coordinate` = ?,`time` = ?,`picpath` = ?,`userid` = ?,`isuploaded` = ?,`reftype` = ?,`refno` = ?,`ispending` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckinEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getBpId());
        if (value.getCoordinate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoordinate());
        }
        final Long _tmp = __converters.dateToLong(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getPicpath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicpath());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        final int _tmp_1 = value.getIsuploaded() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getReftype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReftype());
        }
        if (value.getRefno() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRefno());
        }
        final int _tmp_2 = value.isPending() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The eleventh binding selects the row to change; with a null id the WHERE clause matches
        // no row and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM checkin";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBpId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First argument is the new bp_id, second the one to replace; updateBpId binds them in
        // that order.
        final String _query = "UPDATE checkin set bp_id = ? where bp_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the flag on all rows at once, which makes every row with isuploaded = 0 visible
        // again to getCheckinNotUploaded.
        final String _query = "UPDATE checkin set ispending = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insertBulk(final List<? extends CheckinEntity> listEntity,
      final Continuation<? super List<Long>> continuation) {
    // Suspend entry point seen from Java: the Continuation is the extra parameter and the Object
    // return carries either the result or Room's suspension marker. The `true` asks Room to run
    // the Callable as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction around the whole list means every insert is committed together; if any
        // insert throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
        // back.
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in the same order as the input list; an empty list
          // inserts nothing and yields an empty list.
          List<Long> _result = __insertionAdapterOfCheckinEntity.insertAndReturnIdsList(listEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSingle(final CheckinEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replacing row as reported by the insertion
          // adapter.
          long _result = __insertionAdapterOfCheckinEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteBulk(final List<? extends CheckinEntity> listEntity) {
    // Blocking method: Room's check throws if this runs inside a coroutine-based transaction,
    // where a blocking call could wait on that same transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete once per entity inside the single transaction, so a failure part
      // way leaves every row in place.
      __deletionAdapterOfCheckinEntity.handleMultiple(listEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception from the
      // delete skips that call and the changes are rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CheckinEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as deleteBulk for one entity; the return count from the adapter
      // is discarded, so the caller cannot tell whether a row was actually removed.
      __deletionAdapterOfCheckinEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CheckinEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes at most the row whose id matches; the adapter's affected-row count is dropped, so
      // a missing id passes silently.
      __updateAdapterOfCheckinEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement, or a fresh one if it is already in use;
        // it must be released afterwards in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction whether the delete succeeded or threw, so the shared
          // statement is returned for the next call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateBpId(final int bpIdUpdated, final int bpId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the order matters, since slot 1 is the
    // new value. Example: updateBpId(7, 3) turns every row with bp_id 3 into bp_id 7, and rows
    // with other bp_id values stay unchanged.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBpId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bpIdUpdated);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bpId);
    // Wrapping the single UPDATE in a transaction makes all matching rows change together or, on
    // failure, none of them.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBpId.release(_stmt);
    }
  }

  @Override
  public Object resetPending(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Suspending version of the shared-statement pattern: acquire, run inside a transaction,
        // then release in finally even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPending.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetPending.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, CheckinEntity> getCheckinPaged() {
    // Reads the whole table with no filter; the paging source adds its own LIMIT and OFFSET for
    // each page it loads, and the query sets no ORDER BY.
    final String _sql = "SELECT * FROM checkin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name lets the paging source watch `checkin` and invalidate itself when
    // that table changes, so a new source with fresh data must then be loaded.
    return new LimitOffsetPagingSource<CheckinEntity>(_statement, __db, "checkin") {
      @Override
      protected List<CheckinEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page and reused for every row of that
        // page.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(cursor, "bp_id");
        final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(cursor, "coordinate");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfPicpath = CursorUtil.getColumnIndexOrThrow(cursor, "picpath");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
        final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isuploaded");
        final int _cursorIndexOfReftype = CursorUtil.getColumnIndexOrThrow(cursor, "reftype");
        final int _cursorIndexOfRefno = CursorUtil.getColumnIndexOrThrow(cursor, "refno");
        final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(cursor, "ispending");
        // The list is sized from the cursor's row count, which for a page is at most the page's
        // limit.
        final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CheckinEntity _item;
          final Integer _tmpId;
          // Nullable columns are read as null when the stored value is SQL NULL, otherwise as
          // their Java value; id uses Integer for this reason.
          if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpBpId;
          // bp_id is read straight into an int with no null check, matching the primitive field on
          // the entity.
          _tmpBpId = cursor.getInt(_cursorIndexOfBpId);
          final String _tmpCoordinate;
          if (_cursorIndexOfCoordinate == -1 || cursor.isNull(_cursorIndexOfCoordinate)) {
            _tmpCoordinate = null;
          } else {
            _tmpCoordinate = cursor.getString(_cursorIndexOfCoordinate);
          }
          final Long _tmpTime;
          if (_cursorIndexOfTime == -1 || cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = cursor.getLong(_cursorIndexOfTime);
          }
          // Reverses the dateToLong conversion used when writing, turning a stored long, or null,
          // back into the entity's Date field.
          final Date _tmpTime_1 = __converters.longToDate(_tmpTime);
          final String _tmpPicpath;
          if (_cursorIndexOfPicpath == -1 || cursor.isNull(_cursorIndexOfPicpath)) {
            _tmpPicpath = null;
          } else {
            _tmpPicpath = cursor.getString(_cursorIndexOfPicpath);
          }
          final String _tmpUserId;
          if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          final boolean _tmpIsuploaded;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsuploaded);
          // Any nonzero stored value reads as true, so the stored values 1 and 5 both give true
          // and only 0 gives false.
          _tmpIsuploaded = _tmp != 0;
          final String _tmpReftype;
          if (_cursorIndexOfReftype == -1 || cursor.isNull(_cursorIndexOfReftype)) {
            _tmpReftype = null;
          } else {
            _tmpReftype = cursor.getString(_cursorIndexOfReftype);
          }
          final String _tmpRefno;
          if (_cursorIndexOfRefno == -1 || cursor.isNull(_cursorIndexOfRefno)) {
            _tmpRefno = null;
          } else {
            _tmpRefno = cursor.getString(_cursorIndexOfRefno);
          }
          final boolean _tmpIsPending;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsPending);
          _tmpIsPending = _tmp_1 != 0;
          // Constructor arguments follow the same column order as the insert statement: id, bp_id,
          // coordinate, time, picpath, userid, isuploaded, reftype, refno, ispending.
          _item = new CheckinEntity(_tmpId,_tmpBpId,_tmpCoordinate,_tmpTime_1,_tmpPicpath,_tmpUserId,_tmpIsuploaded,_tmpReftype,_tmpRefno,_tmpIsPending);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public int getCountCheckin(final long startDate, final long endDate) {
    // BETWEEN includes both ends and compares against the stored long form of time. Example: with
    // startDate 100 and endDate 200, rows with time 100, 150 and 200 are counted, 99 and 201 are
    // not; if startDate is greater than endDate the count is 0.
    final String _sql = "SELECT count(*) FROM checkin where time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; `false` means the cursor is not first copied into
    // memory and `null` means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even when no row matches, holding 0; the else branch returns 0
      // only if the cursor has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query object only
      // after its results are no longer read, and both happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckinEntity> getCheckinByDate(final long startDate, final long endDate) {
    // Returns full rows whose time lies inside the inclusive range, using the same bounds rules as
    // getCountCheckin; rows with a NULL time never appear.
    final String _sql = "SELECT * FROM checkin where time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPicpath = CursorUtil.getColumnIndexOrThrow(_cursor, "picpath");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isuploaded");
      final int _cursorIndexOfReftype = CursorUtil.getColumnIndexOrThrow(_cursor, "reftype");
      final int _cursorIndexOfRefno = CursorUtil.getColumnIndexOrThrow(_cursor, "refno");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "ispending");
      // Each row becomes a new entity built with the same per-column mapping used in
      // getCheckinPaged; an empty range gives an empty list, never null.
      final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckinEntity _item;
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpBpId;
        _tmpBpId = _cursor.getInt(_cursorIndexOfBpId);
        final String _tmpCoordinate;
        if (_cursorIndexOfCoordinate == -1 || _cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmpCoordinate = null;
        } else {
          _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
        }
        final Long _tmpTime;
        if (_cursorIndexOfTime == -1 || _cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Date _tmpTime_1 = __converters.longToDate(_tmpTime);
        final String _tmpPicpath;
        if (_cursorIndexOfPicpath == -1 || _cursor.isNull(_cursorIndexOfPicpath)) {
          _tmpPicpath = null;
        } else {
          _tmpPicpath = _cursor.getString(_cursorIndexOfPicpath);
        }
        final String _tmpUserId;
        if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsuploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsuploaded);
        _tmpIsuploaded = _tmp != 0;
        final String _tmpReftype;
        if (_cursorIndexOfReftype == -1 || _cursor.isNull(_cursorIndexOfReftype)) {
          _tmpReftype = null;
        } else {
          _tmpReftype = _cursor.getString(_cursorIndexOfReftype);
        }
        final String _tmpRefno;
        if (_cursorIndexOfRefno == -1 || _cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getString(_cursorIndexOfRefno);
        }
        final boolean _tmpIsPending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmp_1 != 0;
        _item = new CheckinEntity(_tmpId,_tmpBpId,_tmpCoordinate,_tmpTime_1,_tmpPicpath,_tmpUserId,_tmpIsuploaded,_tmpReftype,_tmpRefno,_tmpIsPending);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckinEntity> getCheckinByBpNotUploaded(final int bpid) {
    // Returns rows of one bp_id that have not been marked uploaded, whatever their pending flag;
    // an unknown bpid gives an empty list.
    final String _sql = "SELECT * FROM checkin where bp_id = ? AND isuploaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPicpath = CursorUtil.getColumnIndexOrThrow(_cursor, "picpath");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isuploaded");
      final int _cursorIndexOfReftype = CursorUtil.getColumnIndexOrThrow(_cursor, "reftype");
      final int _cursorIndexOfRefno = CursorUtil.getColumnIndexOrThrow(_cursor, "refno");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "ispending");
      final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckinEntity _item;
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpBpId;
        _tmpBpId = _cursor.getInt(_cursorIndexOfBpId);
        final String _tmpCoordinate;
        if (_cursorIndexOfCoordinate == -1 || _cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmpCoordinate = null;
        } else {
          _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
        }
        final Long _tmpTime;
        if (_cursorIndexOfTime == -1 || _cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Date _tmpTime_1 = __converters.longToDate(_tmpTime);
        final String _tmpPicpath;
        if (_cursorIndexOfPicpath == -1 || _cursor.isNull(_cursorIndexOfPicpath)) {
          _tmpPicpath = null;
        } else {
          _tmpPicpath = _cursor.getString(_cursorIndexOfPicpath);
        }
        final String _tmpUserId;
        if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsuploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsuploaded);
        _tmpIsuploaded = _tmp != 0;
        final String _tmpReftype;
        if (_cursorIndexOfReftype == -1 || _cursor.isNull(_cursorIndexOfReftype)) {
          _tmpReftype = null;
        } else {
          _tmpReftype = _cursor.getString(_cursorIndexOfReftype);
        }
        final String _tmpRefno;
        if (_cursorIndexOfRefno == -1 || _cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getString(_cursorIndexOfRefno);
        }
        final boolean _tmpIsPending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmp_1 != 0;
        _item = new CheckinEntity(_tmpId,_tmpBpId,_tmpCoordinate,_tmpTime_1,_tmpPicpath,_tmpUserId,_tmpIsuploaded,_tmpReftype,_tmpRefno,_tmpIsPending);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckinEntity> getCheckinNotUploaded() {
    // Both flags must be 0, so a row that is pending is left out even though it is not uploaded,
    // until resetPending clears the flag or the row is updated.
    final String _sql = "SELECT * FROM checkin where isuploaded = 0 and ispending = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPicpath = CursorUtil.getColumnIndexOrThrow(_cursor, "picpath");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isuploaded");
      final int _cursorIndexOfReftype = CursorUtil.getColumnIndexOrThrow(_cursor, "reftype");
      final int _cursorIndexOfRefno = CursorUtil.getColumnIndexOrThrow(_cursor, "refno");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "ispending");
      final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckinEntity _item;
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpBpId;
        _tmpBpId = _cursor.getInt(_cursorIndexOfBpId);
        final String _tmpCoordinate;
        if (_cursorIndexOfCoordinate == -1 || _cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmpCoordinate = null;
        } else {
          _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
        }
        final Long _tmpTime;
        if (_cursorIndexOfTime == -1 || _cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Date _tmpTime_1 = __converters.longToDate(_tmpTime);
        final String _tmpPicpath;
        if (_cursorIndexOfPicpath == -1 || _cursor.isNull(_cursorIndexOfPicpath)) {
          _tmpPicpath = null;
        } else {
          _tmpPicpath = _cursor.getString(_cursorIndexOfPicpath);
        }
        final String _tmpUserId;
        if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsuploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsuploaded);
        _tmpIsuploaded = _tmp != 0;
        final String _tmpReftype;
        if (_cursorIndexOfReftype == -1 || _cursor.isNull(_cursorIndexOfReftype)) {
          _tmpReftype = null;
        } else {
          _tmpReftype = _cursor.getString(_cursorIndexOfReftype);
        }
        final String _tmpRefno;
        if (_cursorIndexOfRefno == -1 || _cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getString(_cursorIndexOfRefno);
        }
        final boolean _tmpIsPending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmp_1 != 0;
        _item = new CheckinEntity(_tmpId,_tmpBpId,_tmpCoordinate,_tmpTime_1,_tmpPicpath,_tmpUserId,_tmpIsuploaded,_tmpReftype,_tmpRefno,_tmpIsPending);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CheckinEntity getCheckinBySo(final String trxno) {
    // Matches rows by refno; SQL keywords are case-insensitive, so the mixed-case WHERE reads as a
    // normal filter.
    final String _sql = "SELECT * FROM checkin wheRE refno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trxno binds NULL, and `refno = NULL` never matches, so that call always returns null.
    if (trxno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trxno);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPicpath = CursorUtil.getColumnIndexOrThrow(_cursor, "picpath");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isuploaded");
      final int _cursorIndexOfReftype = CursorUtil.getColumnIndexOrThrow(_cursor, "reftype");
      final int _cursorIndexOfRefno = CursorUtil.getColumnIndexOrThrow(_cursor, "refno");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "ispending");
      final CheckinEntity _result;
      // Only the first matching row is mapped; if several rows share the same refno, which one
      // comes first is not fixed by the query and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpBpId;
        _tmpBpId = _cursor.getInt(_cursorIndexOfBpId);
        final String _tmpCoordinate;
        if (_cursorIndexOfCoordinate == -1 || _cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmpCoordinate = null;
        } else {
          _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
        }
        final Long _tmpTime;
        if (_cursorIndexOfTime == -1 || _cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Date _tmpTime_1 = __converters.longToDate(_tmpTime);
        final String _tmpPicpath;
        if (_cursorIndexOfPicpath == -1 || _cursor.isNull(_cursorIndexOfPicpath)) {
          _tmpPicpath = null;
        } else {
          _tmpPicpath = _cursor.getString(_cursorIndexOfPicpath);
        }
        final String _tmpUserId;
        if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsuploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsuploaded);
        _tmpIsuploaded = _tmp != 0;
        final String _tmpReftype;
        if (_cursorIndexOfReftype == -1 || _cursor.isNull(_cursorIndexOfReftype)) {
          _tmpReftype = null;
        } else {
          _tmpReftype = _cursor.getString(_cursorIndexOfReftype);
        }
        final String _tmpRefno;
        if (_cursorIndexOfRefno == -1 || _cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getString(_cursorIndexOfRefno);
        }
        final boolean _tmpIsPending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmp_1 != 0;
        _result = new CheckinEntity(_tmpId,_tmpBpId,_tmpCoordinate,_tmpTime_1,_tmpPicpath,_tmpUserId,_tmpIsuploaded,_tmpReftype,_tmpRefno,_tmpIsPending);
      } else {
        // No matching row gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckinEntity> getCheckinByBp(final int bpid) {
    // Returns every row for one bp_id regardless of upload or pending state;
    // getCheckinByBpNotUploaded is the same lookup narrowed to rows not yet uploaded.
    final String _sql = "SELECT * FROM checkin where bp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPicpath = CursorUtil.getColumnIndexOrThrow(_cursor, "picpath");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isuploaded");
      final int _cursorIndexOfReftype = CursorUtil.getColumnIndexOrThrow(_cursor, "reftype");
      final int _cursorIndexOfRefno = CursorUtil.getColumnIndexOrThrow(_cursor, "refno");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "ispending");
      final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckinEntity _item;
        final Integer _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpBpId;
        _tmpBpId = _cursor.getInt(_cursorIndexOfBpId);
        final String _tmpCoordinate;
        if (_cursorIndexOfCoordinate == -1 || _cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmpCoordinate = null;
        } else {
          _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
        }
        final Long _tmpTime;
        if (_cursorIndexOfTime == -1 || _cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Date _tmpTime_1 = __converters.longToDate(_tmpTime);
        final String _tmpPicpath;
        if (_cursorIndexOfPicpath == -1 || _cursor.isNull(_cursorIndexOfPicpath)) {
          _tmpPicpath = null;
        } else {
          _tmpPicpath = _cursor.getString(_cursorIndexOfPicpath);
        }
        final String _tmpUserId;
        if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsuploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsuploaded);
        _tmpIsuploaded = _tmp != 0;
        final String _tmpReftype;
        if (_cursorIndexOfReftype == -1 || _cursor.isNull(_cursorIndexOfReftype)) {
          _tmpReftype = null;
        } else {
          _tmpReftype = _cursor.getString(_cursorIndexOfReftype);
        }
        final String _tmpRefno;
        if (_cursorIndexOfRefno == -1 || _cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getString(_cursorIndexOfRefno);
        }
        final boolean _tmpIsPending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmp_1 != 0;
        _item = new CheckinEntity(_tmpId,_tmpBpId,_tmpCoordinate,_tmpTime_1,_tmpPicpath,_tmpUserId,_tmpIsuploaded,_tmpReftype,_tmpRefno,_tmpIsPending);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter instance has to be supplied to the database from outside, since this
  // class creates its own Converters with new.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
