/*
 * Stores and reads RegNewEntity rows in the SQLite table regnew through Room, with each entity
 * held as one row of fourteen columns and delete and update matching on id. The constructor builds
 * three reusable adapters (insert-or-replace, delete by id, update by id) and one shared
 * DELETE-all statement, and each DAO method runs one of them inside a database transaction.
 * insertBulk, insertSingle and deleteAll are suspend functions: each passes a Callable and the
 * caller's Continuation to CoroutinesRoom.execute. deleteBulk, delete, update and getRegNewList
 * block the calling thread. Reads rebuild entities column by column and turn SQL NULL into Java
 * null for every column except userid.
 */
package com.galdenix.bee.som.data.data_source.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdenix.bee.som.data.data_source.local.model.RegNewEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one RoomDatabase and four final statement helpers created once in the constructor, so
 * every call on this instance reuses the same helpers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegNewDao_Impl implements RegNewDao {
  private final RoomDatabase __db;

  // Binds all fourteen columns in table order; because of OR REPLACE, a row that breaks a
  // uniqueness constraint is replaced instead of the insert failing.
  private final EntityInsertionAdapter<RegNewEntity> __insertionAdapterOfRegNewEntity;

  private final EntityDeletionOrUpdateAdapter<RegNewEntity> __deletionAdapterOfRegNewEntity;

  // Binds the fourteen SET values, then binds the id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RegNewEntity> __updateAdapterOfRegNewEntity;

  // Statement with no parameters that empties the table; deleteAll acquires it and releases it on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The parameter indices 1 to 14 in each bind method must match the column order written in the
  // matching createQuery string.
  public RegNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegNewEntity = new EntityInsertionAdapter<RegNewEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `regnew` (`id`,`userid`,`branchid`,`branchname`,`branchcode`,`whid`,`whcode`,`whname`,`cashid`,`cashcode`,`cashname`,`srepid`,`srepcode`,`srepname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegNewEntity value) {
        // A missing nullable value is bound as SQL NULL, because passing a null Integer to
        // bindLong would unbox it and throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // No null check here, so the userid column always receives a number.
        stmt.bindLong(2, value.getUserId());
        if (value.getBranchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBranchId());
        }
        if (value.getBranchname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchname());
        }
        if (value.getBranchcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchcode());
        }
        if (value.getWhId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWhId());
        }
        if (value.getWhcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhcode());
        }
        if (value.getWhname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWhname());
        }
        if (value.getCashId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCashId());
        }
        if (value.getCashcode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCashcode());
        }
        if (value.getCashname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCashname());
        }
        if (value.getSrepId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSrepId());
        }
        if (value.getSrepcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSrepcode());
        }
        if (value.getSrepname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSrepname());
        }
      }
    };
    // A null id is bound as NULL, and `id` = NULL is never true in SQL, so such an entity deletes
    // nothing.
    this.__deletionAdapterOfRegNewEntity = new EntityDeletionOrUpdateAdapter<RegNewEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `regnew` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegNewEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // OR ABORT makes a constraint violation throw, which leaves the surrounding transaction
    // unmarked so it rolls back.
    this.__updateAdapterOfRegNewEntity = new EntityDeletionOrUpdateAdapter<RegNewEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `regnew` SET `id` = ?,`userid` = ?,`branchid` = ?,`branchname` = ?,`branchcode` = ?,`whid` = ?,`whcode` = ?,`whname` = ?,`cashid` = ?,`cashcode` = ?,`cashname` = ?,`srepid` = ?,`srepcode` = ?,`srepname` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegNewEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getUserId());
        if (value.getBranchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBranchId());
        }
        if (value.getBranchname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchname());
        }
        if (value.getBranchcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchcode());
        }
        if (value.getWhId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWhId());
        }
        if (value.getWhcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhcode());
        }
        if (value.getWhname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWhname());
        }
        if (value.getCashId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCashId());
        }
        if (value.getCashcode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCashcode());
        }
        if (value.getCashname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCashname());
        }
        if (value.getSrepId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSrepId());
        }
        if (value.getSrepcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSrepcode());
        }
        if (value.getSrepname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSrepname());
        }
        // Slot 15 is the WHERE id, so the row is found by the entity's current id, and a null id
        // matches no row.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM regnew";
        return _query;
      }
    };
  }

  @Override
  public Object insertBulk(final List<? extends RegNewEntity> listEntity,
      Continuation<? super List<Long>> continuation) {
    // Passing true makes Room run the Callable in its transaction context, while the explicit
    // begin and end below make the whole batch commit together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in list order; an empty input list gives an empty
          // result.
          List<Long> _result = __insertionAdapterOfRegNewEntity.insertAndReturnIdsList(listEntity);
          // Reached only if every insert succeeded; if any insert throws, endTransaction rolls
          // back the whole batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSingle(final RegNewEntity entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The primitive row id is boxed to Long on return to fit the Callable type.
          long _result = __insertionAdapterOfRegNewEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteBulk(final List<? extends RegNewEntity> listEntity) {
    // Blocking version: it checks that no suspending Room transaction is open on this thread
    // before it starts its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside one transaction; the affected-row count it returns
      // is thrown away.
      __deletionAdapterOfRegNewEntity.handleMultiple(listEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RegNewEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's id, the delete changes nothing and raises no error.
      __deletionAdapterOfRegNewEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RegNewEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is thrown away, so updating an entity whose id matches no row is a
      // silent no-op.
      __updateAdapterOfRegNewEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction and released in finally after the
        // transaction ends, so it returns to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit fills the Kotlin suspend signature, so callers are not told how many rows were
          // deleted.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<RegNewEntity> getRegNewList() {
    final String _sql = "SELECT * FROM regnew";
    // Zero bind arguments because the query has no placeholders; the pooled query object is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first, and the null cancellation
    // signal means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchid");
      final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
      final int _cursorIndexOfBranchcode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchcode");
      final int _cursorIndexOfWhId = CursorUtil.getColumnIndexOrThrow(_cursor, "whid");
      final int _cursorIndexOfWhcode = CursorUtil.getColumnIndexOrThrow(_cursor, "whcode");
      final int _cursorIndexOfWhname = CursorUtil.getColumnIndexOrThrow(_cursor, "whname");
      final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashid");
      final int _cursorIndexOfCashcode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcode");
      final int _cursorIndexOfCashname = CursorUtil.getColumnIndexOrThrow(_cursor, "cashname");
      final int _cursorIndexOfSrepId = CursorUtil.getColumnIndexOrThrow(_cursor, "srepid");
      final int _cursorIndexOfSrepcode = CursorUtil.getColumnIndexOrThrow(_cursor, "srepcode");
      final int _cursorIndexOfSrepname = CursorUtil.getColumnIndexOrThrow(_cursor, "srepname");
      // Sized to the row count in advance; an empty table gives an empty list, never null.
      final List<RegNewEntity> _result = new ArrayList<RegNewEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegNewEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpUserId;
        // No isNull check, so userid is read straight into a primitive int.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        }
        final String _tmpBranchname;
        if (_cursor.isNull(_cursorIndexOfBranchname)) {
          _tmpBranchname = null;
        } else {
          _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
        }
        final String _tmpBranchcode;
        if (_cursor.isNull(_cursorIndexOfBranchcode)) {
          _tmpBranchcode = null;
        } else {
          _tmpBranchcode = _cursor.getString(_cursorIndexOfBranchcode);
        }
        final Integer _tmpWhId;
        if (_cursor.isNull(_cursorIndexOfWhId)) {
          _tmpWhId = null;
        } else {
          _tmpWhId = _cursor.getInt(_cursorIndexOfWhId);
        }
        final String _tmpWhcode;
        if (_cursor.isNull(_cursorIndexOfWhcode)) {
          _tmpWhcode = null;
        } else {
          _tmpWhcode = _cursor.getString(_cursorIndexOfWhcode);
        }
        final String _tmpWhname;
        if (_cursor.isNull(_cursorIndexOfWhname)) {
          _tmpWhname = null;
        } else {
          _tmpWhname = _cursor.getString(_cursorIndexOfWhname);
        }
        final Integer _tmpCashId;
        if (_cursor.isNull(_cursorIndexOfCashId)) {
          _tmpCashId = null;
        } else {
          _tmpCashId = _cursor.getInt(_cursorIndexOfCashId);
        }
        final String _tmpCashcode;
        if (_cursor.isNull(_cursorIndexOfCashcode)) {
          _tmpCashcode = null;
        } else {
          _tmpCashcode = _cursor.getString(_cursorIndexOfCashcode);
        }
        final String _tmpCashname;
        if (_cursor.isNull(_cursorIndexOfCashname)) {
          _tmpCashname = null;
        } else {
          _tmpCashname = _cursor.getString(_cursorIndexOfCashname);
        }
        final Integer _tmpSrepId;
        if (_cursor.isNull(_cursorIndexOfSrepId)) {
          _tmpSrepId = null;
        } else {
          _tmpSrepId = _cursor.getInt(_cursorIndexOfSrepId);
        }
        final String _tmpSrepcode;
        if (_cursor.isNull(_cursorIndexOfSrepcode)) {
          _tmpSrepcode = null;
        } else {
          _tmpSrepcode = _cursor.getString(_cursorIndexOfSrepcode);
        }
        final String _tmpSrepname;
        if (_cursor.isNull(_cursorIndexOfSrepname)) {
          _tmpSrepname = null;
        } else {
          _tmpSrepname = _cursor.getString(_cursorIndexOfSrepname);
        }
        // Arguments must follow the constructor's parameter order; swapping two columns of the
        // same type, such as whcode and whname, would still compile but put values in the wrong
        // fields.
        _item = new RegNewEntity(_tmpId,_tmpUserId,_tmpBranchId,_tmpBranchname,_tmpBranchcode,_tmpWhId,_tmpWhcode,_tmpWhname,_tmpCashId,_tmpCashcode,_tmpCashname,_tmpSrepId,_tmpSrepcode,_tmpSrepname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here runs even when a column lookup or row read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to an int, Integer or String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
