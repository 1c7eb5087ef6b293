/*
 * Stores and reads LogdEntity rows in the `logd` table through Room, turning each entity into SQL
 * parameters and each cursor row back into a LogdEntity. The constructor builds reusable insert,
 * delete, update and bp_id-rewrite statements that the write methods then run inside transactions.
 * Reads either return LimitOffsetPagingSource objects, whose convertRows maps each page, or read
 * the whole result at once into a list. All code here shares the one database and a single
 * Converters instance, which turns datetimelog between Date and a Long. The two insert methods
 * take a Continuation and run through CoroutinesRoom, while the other writes and eager reads block
 * the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdenix.bee.som.data.data_source.local.model.LogdEntity;
import com.galdenix.bee.som.data.data_source.local.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and set at construction, so one instance reuses the same statement objects
 * for the whole life of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogdDao_Impl implements LogdDao {
  // Every query, transaction and statement in this class runs against this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<LogdEntity> __insertionAdapterOfLogdEntity;

  // Shared by every binder and row reader so that datetimelog is written and read with the same
  // Date-to-Long mapping.
  private final Converters __converters = new Converters();

  // Deletes match on id only, so the other fields of the passed entity do not affect which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<LogdEntity> __deletionAdapterOfLogdEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<LogdEntity> __updateAdapterOfLogdEntity;

  // Shared statement that moves log rows from one bp_id to another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBpId;

  public LogdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogdEntity = new EntityInsertionAdapter<LogdEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `logd` (`id`,`datetimelog`,`logcode`,`refid`,`bp_id`,`isuploaded`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogdEntity value) {
        // Each nullable field binds SQL NULL when it is null, so a missing value is stored as NULL
        // rather than causing an exception.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // The Date goes through the converter first, and a null result is stored as NULL in
        // datetimelog.
        final Long _tmp = __converters.dateToLong(value.getDateTimeLog());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getLogcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLogcode());
        }
        if (value.getRefid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRefid());
        }
        if (value.getBpId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getBpId());
        }
        // The flag is stored as 1 or 0, and every reader in this class treats any non-zero value
        // as true.
        final int _tmp_1 = value.getIsuploaded() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
      }
    };
    this.__deletionAdapterOfLogdEntity = new EntityDeletionOrUpdateAdapter<LogdEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `logd` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogdEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLogdEntity = new EntityDeletionOrUpdateAdapter<LogdEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement. If no row has the given id,
        // nothing changes.
        return "UPDATE OR ABORT `logd` SET `id` = ?,`datetimelog` = ?,`logcode` = ?,`refid` = ?,`bp_id` = ?,`isuploaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LogdEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        final Long _tmp = __converters.dateToLong(value.getDateTimeLog());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getLogcode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLogcode());
        }
        if (value.getRefid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRefid());
        }
        if (value.getBpId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getBpId());
        }
        final int _tmp_1 = value.getIsuploaded() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // Parameter 7 is the WHERE id. Because it is the same value bound to `id` in position 1,
        // the row keeps its id and only the other columns change.
        if (value.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateBpId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new bp_id and parameter 2 the old one. For example, updateBpId(7, 3)
        // changes every row with bp_id 3 to bp_id 7.
        final String _query = "UPDATE logd set bp_id = ? where bp_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertBulk(final List<? extends LogdEntity> listEntity,
      final Continuation<? super List<Long>> arg1) {
    // The true flag asks Room to run the Callable as a transaction off the caller's thread. The
    // Object return is how a suspend function looks from Java: either the result or a suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list is written in one transaction, so if any row fails, none of them are
        // kept.
        __db.beginTransaction();
        try {
          // Gives back one row id per entity, in list order. An empty input list gives an empty
          // list.
          List<Long> _result = __insertionAdapterOfLogdEntity.insertAndReturnIdsList(listEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertSingle(final LogdEntity entity, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the row inserted, or of the row that replaced an existing one.
          long _result = __insertionAdapterOfLogdEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void deleteBulk(final List<? extends LogdEntity> listEntity) {
    // Blocking write: Room checks here that it is not being called from inside a coroutine-managed
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete once for each entity. Entities whose id matches no row are
      // skipped without error.
      __deletionAdapterOfLogdEntity.handleMultiple(listEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LogdEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row with this entity's id.
      __deletionAdapterOfLogdEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LogdEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the full-row update keyed by this entity's id.
      __updateAdapterOfLogdEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBpId(final int newId, final int oldId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts. The statement must be released in finally so
    // the shared instance can be acquired again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBpId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldId);
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so a bp_id that no row has is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBpId.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, LogdEntity> getByCurrentDate(final long startdate,
      final long endate) {
    // BETWEEN includes both ends. The bounds are compared against the stored Long, so callers must
    // use the same encoding that dateToLong produces. Newest rows come first.
    final String _sql = "SELECT * FROM logd WHERE datetimelog between ? and ? order by datetimelog desc";
    // Takes the statement from Room's pool sized for the two bound values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startdate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endate);
    // Room's paging source adds LIMIT/OFFSET per page and invalidates itself when the `logd` table
    // changes, so pages reflect later writes.
    return new LimitOffsetPagingSource<LogdEntity>(_statement, __db, "logd") {
      @Override
      protected List<LogdEntity> convertRows(Cursor cursor) {
        // Columns are found by name because the position of columns in SELECT * is not fixed by
        // this code.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDateTimeLog = CursorUtil.getColumnIndexOrThrow(cursor, "datetimelog");
        final int _cursorIndexOfLogcode = CursorUtil.getColumnIndexOrThrow(cursor, "logcode");
        final int _cursorIndexOfRefid = CursorUtil.getColumnIndexOrThrow(cursor, "refid");
        final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(cursor, "bp_id");
        final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isuploaded");
        // The list is presized to the number of rows in this page's cursor.
        final List<LogdEntity> _result = new ArrayList<LogdEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LogdEntity _item;
          final Integer _tmpId;
          // Each nullable column is checked first so that NULL becomes a Java null instead of a 0
          // or an empty value.
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Long _tmp;
          if (cursor.isNull(_cursorIndexOfDateTimeLog)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfDateTimeLog);
          }
          // The converter receives null for a NULL column and decides the resulting Date.
          final Date _tmpDateTimeLog = __converters.longToDate(_tmp);
          final String _tmpLogcode;
          if (cursor.isNull(_cursorIndexOfLogcode)) {
            _tmpLogcode = null;
          } else {
            _tmpLogcode = cursor.getString(_cursorIndexOfLogcode);
          }
          final String _tmpRefid;
          if (cursor.isNull(_cursorIndexOfRefid)) {
            _tmpRefid = null;
          } else {
            _tmpRefid = cursor.getString(_cursorIndexOfRefid);
          }
          final Integer _tmpBpId;
          if (cursor.isNull(_cursorIndexOfBpId)) {
            _tmpBpId = null;
          } else {
            _tmpBpId = cursor.getInt(_cursorIndexOfBpId);
          }
          final boolean _tmpIsuploaded;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsuploaded);
          // Any non-zero stored value reads as true, matching the 1/0 written by the binders.
          _tmpIsuploaded = _tmp_1 != 0;
          // The constructor arguments follow the same field order used by the binders.
          _item = new LogdEntity(_tmpId,_tmpDateTimeLog,_tmpLogcode,_tmpRefid,_tmpBpId,_tmpIsuploaded);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, LogdEntity> getByCurrentDateAndType(final long startdate,
      final long endate, final List<String> typeList) {
    // The SQL is built per call because the number of IN placeholders depends on the size of
    // typeList.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM logd WHERE datetimelog between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND logcode IN (");
    // With an empty typeList no placeholders are added, and SQLite treats `IN ()` as matching no
    // rows, so the page is empty.
    final int _inputSize = typeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by datetimelog desc");
    final String _sql = _stringBuilder.toString();
    // Two date bounds plus one slot per code. For example, three codes give 5 arguments, with the
    // codes at indices 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startdate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endate);
    _argIndex = 3;
    // Codes are bound in list order starting after the two dates. A null code binds NULL, which
    // never matches an IN test.
    for (String _item : typeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This paging source works like the date-only one, but its statement also carries the bound
    // code list.
    return new LimitOffsetPagingSource<LogdEntity>(_statement, __db, "logd") {
      @Override
      protected List<LogdEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDateTimeLog = CursorUtil.getColumnIndexOrThrow(cursor, "datetimelog");
        final int _cursorIndexOfLogcode = CursorUtil.getColumnIndexOrThrow(cursor, "logcode");
        final int _cursorIndexOfRefid = CursorUtil.getColumnIndexOrThrow(cursor, "refid");
        final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(cursor, "bp_id");
        final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isuploaded");
        // Rows are mapped exactly as in getByCurrentDate, so a change to LogdEntity's columns must
        // be made in every reader in this class.
        final List<LogdEntity> _result = new ArrayList<LogdEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LogdEntity _item_1;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Long _tmp;
          if (cursor.isNull(_cursorIndexOfDateTimeLog)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfDateTimeLog);
          }
          final Date _tmpDateTimeLog = __converters.longToDate(_tmp);
          final String _tmpLogcode;
          if (cursor.isNull(_cursorIndexOfLogcode)) {
            _tmpLogcode = null;
          } else {
            _tmpLogcode = cursor.getString(_cursorIndexOfLogcode);
          }
          final String _tmpRefid;
          if (cursor.isNull(_cursorIndexOfRefid)) {
            _tmpRefid = null;
          } else {
            _tmpRefid = cursor.getString(_cursorIndexOfRefid);
          }
          final Integer _tmpBpId;
          if (cursor.isNull(_cursorIndexOfBpId)) {
            _tmpBpId = null;
          } else {
            _tmpBpId = cursor.getInt(_cursorIndexOfBpId);
          }
          final boolean _tmpIsuploaded;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsuploaded);
          _tmpIsuploaded = _tmp_1 != 0;
          _item_1 = new LogdEntity(_tmpId,_tmpDateTimeLog,_tmpLogcode,_tmpRefid,_tmpBpId,_tmpIsuploaded);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, LogdEntity> getListLogd() {
    // There is no ORDER BY, so the order of rows across pages is whatever SQLite returns.
    final String _sql = "SELECT * FROM logd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Pages are mapped with the same column-by-name reading as the other paging sources.
    return new LimitOffsetPagingSource<LogdEntity>(_statement, __db, "logd") {
      @Override
      protected List<LogdEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDateTimeLog = CursorUtil.getColumnIndexOrThrow(cursor, "datetimelog");
        final int _cursorIndexOfLogcode = CursorUtil.getColumnIndexOrThrow(cursor, "logcode");
        final int _cursorIndexOfRefid = CursorUtil.getColumnIndexOrThrow(cursor, "refid");
        final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(cursor, "bp_id");
        final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isuploaded");
        final List<LogdEntity> _result = new ArrayList<LogdEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final LogdEntity _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final Long _tmp;
          if (cursor.isNull(_cursorIndexOfDateTimeLog)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfDateTimeLog);
          }
          final Date _tmpDateTimeLog = __converters.longToDate(_tmp);
          final String _tmpLogcode;
          if (cursor.isNull(_cursorIndexOfLogcode)) {
            _tmpLogcode = null;
          } else {
            _tmpLogcode = cursor.getString(_cursorIndexOfLogcode);
          }
          final String _tmpRefid;
          if (cursor.isNull(_cursorIndexOfRefid)) {
            _tmpRefid = null;
          } else {
            _tmpRefid = cursor.getString(_cursorIndexOfRefid);
          }
          final Integer _tmpBpId;
          if (cursor.isNull(_cursorIndexOfBpId)) {
            _tmpBpId = null;
          } else {
            _tmpBpId = cursor.getInt(_cursorIndexOfBpId);
          }
          final boolean _tmpIsuploaded;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsuploaded);
          _tmpIsuploaded = _tmp_1 != 0;
          _item = new LogdEntity(_tmpId,_tmpDateTimeLog,_tmpLogcode,_tmpRefid,_tmpBpId,_tmpIsuploaded);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public List<LogdEntity> getLogdByBp(final int bpid) {
    // Unlike the paging reads, this reads every matching row into memory in one call on the
    // caller's thread.
    final String _sql = "SELECT * FROM logd where bp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bpid);
    // This read blocks the calling thread, so Room checks here that it is not inside a
    // coroutine-managed transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTimeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "datetimelog");
      final int _cursorIndexOfLogcode = CursorUtil.getColumnIndexOrThrow(_cursor, "logcode");
      final int _cursorIndexOfRefid = CursorUtil.getColumnIndexOrThrow(_cursor, "refid");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isuploaded");
      // The list is presized to the full result count, since all rows are read at once.
      final List<LogdEntity> _result = new ArrayList<LogdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogdEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTimeLog)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTimeLog);
        }
        final Date _tmpDateTimeLog = __converters.longToDate(_tmp);
        final String _tmpLogcode;
        if (_cursor.isNull(_cursorIndexOfLogcode)) {
          _tmpLogcode = null;
        } else {
          _tmpLogcode = _cursor.getString(_cursorIndexOfLogcode);
        }
        final String _tmpRefid;
        if (_cursor.isNull(_cursorIndexOfRefid)) {
          _tmpRefid = null;
        } else {
          _tmpRefid = _cursor.getString(_cursorIndexOfRefid);
        }
        final Integer _tmpBpId;
        if (_cursor.isNull(_cursorIndexOfBpId)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getInt(_cursorIndexOfBpId);
        }
        final boolean _tmpIsuploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsuploaded);
        _tmpIsuploaded = _tmp_1 != 0;
        _item = new LogdEntity(_tmpId,_tmpDateTimeLog,_tmpLogcode,_tmpRefid,_tmpBpId,_tmpIsuploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to Room's pool happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogdEntity> getLogdNotUploaded() {
    // Selects rows whose stored flag is exactly 0, which the readers map to isuploaded false.
    final String _sql = "SELECT * FROM logd WHERE isuploaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-read check as getLogdByBp.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTimeLog = CursorUtil.getColumnIndexOrThrow(_cursor, "datetimelog");
      final int _cursorIndexOfLogcode = CursorUtil.getColumnIndexOrThrow(_cursor, "logcode");
      final int _cursorIndexOfRefid = CursorUtil.getColumnIndexOrThrow(_cursor, "refid");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_id");
      final int _cursorIndexOfIsuploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isuploaded");
      final List<LogdEntity> _result = new ArrayList<LogdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogdEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTimeLog)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTimeLog);
        }
        final Date _tmpDateTimeLog = __converters.longToDate(_tmp);
        final String _tmpLogcode;
        if (_cursor.isNull(_cursorIndexOfLogcode)) {
          _tmpLogcode = null;
        } else {
          _tmpLogcode = _cursor.getString(_cursorIndexOfLogcode);
        }
        final String _tmpRefid;
        if (_cursor.isNull(_cursorIndexOfRefid)) {
          _tmpRefid = null;
        } else {
          _tmpRefid = _cursor.getString(_cursorIndexOfRefid);
        }
        final Integer _tmpBpId;
        if (_cursor.isNull(_cursorIndexOfBpId)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getInt(_cursorIndexOfBpId);
        }
        final boolean _tmpIsuploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsuploaded);
        _tmpIsuploaded = _tmp_1 != 0;
        _item = new LogdEntity(_tmpId,_tmpDateTimeLog,_tmpLogcode,_tmpRefid,_tmpBpId,_tmpIsuploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup happens in the same order as getLogdByBp: the cursor is closed, then the statement
      // is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that the database must supply, because this class creates its own
  // Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
