/*
 * Persists and reads line rows of the `billd` table through Room, for the BilldDao interface. The
 * constructor builds one insert adapter (INSERT OR REPLACE over 29 columns), one delete-by-id
 * adapter, one update adapter and one shared statement that deletes every row, all tied to the
 * RoomDatabase it is given. Inserts and deleteAll are suspend calls run through
 * CoroutinesRoom.execute, while deleteBulk, delete, update and getBilldList block the calling
 * thread. Every BigDecimal field is written and read as text through one shared Converters
 * instance, so the write binders and the reader must stay in step. Each write runs inside a
 * transaction that is marked successful only after its statement returns, so a thrown exception
 * leaves the table unchanged.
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

import com.galdenix.bee.som.data.data_source.local.model.BilldEntity;
import com.galdenix.bee.som.data.data_source.local.utils.Converters;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements BilldDao by delegating all SQL to the adapters and statement built in the
 * constructor; it keeps no row state of its own, only the database handle and those reusable
 * helpers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BilldDao_Impl implements BilldDao {
  // Database handle behind every transaction, query and adapter in this class; the adapters are
  // built from this same instance, so they all write to one database.
  private final RoomDatabase __db;

  // Shared by insertBulk and insertSingle, so both insert paths use the same column order and the
  // same REPLACE conflict rule.
  private final EntityInsertionAdapter<BilldEntity> __insertionAdapterOfBilldEntity;

  // One converter instance serves the insert binder, the update binder and the reader, so
  // BigDecimal values are turned into text and back by the same code.
  private final Converters __converters = new Converters();

  // Deletes by primary key only; the other 28 fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<BilldEntity> __deletionAdapterOfBilldEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<BilldEntity> __updateAdapterOfBilldEntity;

  // Reusable statement for deleteAll; each use must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each helper once so the query text and bind logic are not rebuilt per call; no SQL is
  // executed here.
  public BilldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBilldEntity = new EntityInsertionAdapter<BilldEntity>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders are filled by position in bind below, so the column list and the
        // bind indexes 1 to 29 must stay in the same order. OR REPLACE means a row whose id
        // already exists is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `billd` (`id`,`bill_id`,`dno`,`wh_id`,`item_id`,`itemname`,`pid`,`qty`,`unit_id`,`unitname`,`conv`,`qtyx`,`cost`,`baseprice`,`listprice`,`discexp`,`discamt`,`totaldiscamt`,`disc2amt`,`totaldisc2amt`,`subtotal`,`basesubtotal`,`tax_code`,`taxableamt`,`taxamt`,`totaltaxamt`,`basetotaltaxamt`,`basefistotaltaxamt`,`dnote`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement by position; every nullable field checks for null
      // first and binds SQL NULL, because the typed bind calls take only concrete values.
      @Override
      public void bind(SupportSQLiteStatement stmt, BilldEntity value) {
        // A null id is bound as NULL and the row is still inserted; the id it ends up with is
        // whatever insertAndReturnId or insertAndReturnIdsList reports.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBillId());
        }
        // dno is bound with no null branch, matching getBilldList, which reads it back as a
        // primitive int.
        stmt.bindLong(3, value.getDno());
        if (value.getWhId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWhId());
        }
        // item_id, like dno, is bound directly and read back as a primitive int.
        stmt.bindLong(5, value.getItemId());
        if (value.getItemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemName());
        }
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPid());
        }
        // Quantity is stored as the text produced by bigDecimalToString; a null result binds NULL,
        // and getBilldList reverses this with stringToBigDecimal.
        final String _tmp = __converters.bigDecimalToString(value.getQty());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // The entity's unit value is stored in the `unit_id` column, which is position 9 in the
        // column list above.
        stmt.bindLong(9, value.getUnit());
        if (value.getUnitName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitName());
        }
        // conv and the amount and price fields that follow use the same convert-then-null-check
        // pattern as qty, each at its own position.
        final String _tmp_1 = __converters.bigDecimalToString(value.getConv());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.bigDecimalToString(value.getQtyx());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.bigDecimalToString(value.getCost());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.bigDecimalToString(value.getBasePrice());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __converters.bigDecimalToString(value.getListPrice());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // discExp is already a String, so it is bound as is and does not go through the converter.
        if (value.getDiscExp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscExp());
        }
        final String _tmp_6 = __converters.bigDecimalToString(value.getDiscAmt());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7 = __converters.bigDecimalToString(value.getTotalDiscAmt());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8 = __converters.bigDecimalToString(value.getDisc2Amt());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = __converters.bigDecimalToString(value.getTotalDisc2Amt());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = __converters.bigDecimalToString(value.getSubtotal());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __converters.bigDecimalToString(value.getBaseSubtotal());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        // tax_code is a plain string column bound directly, between the converted subtotal and
        // amount fields.
        if (value.getTaxCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaxCode());
        }
        final String _tmp_12 = __converters.bigDecimalToString(value.getTaxableAmt());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        final String _tmp_13 = __converters.bigDecimalToString(value.getTaxAmt());
        if (_tmp_13 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_13);
        }
        final String _tmp_14 = __converters.bigDecimalToString(value.getTotalTaxAmt());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final String _tmp_15 = __converters.bigDecimalToString(value.getBaseTotalTaxamt());
        if (_tmp_15 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_15);
        }
        // basefistotaltaxamt is the last BigDecimal field; its getter name is used here as it
        // stands.
        final String _tmp_16 = __converters.bigDecimalToString(value.getBasefistotaltaxamt());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_16);
        }
        // dnote fills the last placeholder, 29, which matches the final column in the INSERT list.
        if (value.getDnote() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDnote());
        }
      }
    };
    // Matches rows only by id. A null id binds NULL, and in SQL `id = NULL` is never true, so
    // deleting an entity with no id removes nothing.
    this.__deletionAdapterOfBilldEntity = new EntityDeletionOrUpdateAdapter<BilldEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `billd` WHERE `id` = ?";
      }

      // Only position 1 is bound, because the DELETE has a single placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, BilldEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Rewrites all 29 columns of the matched row. OR ABORT makes a constraint violation, such as
    // setting an id another row already holds, abort the statement and throw, and the caller's
    // transaction is then rolled back.
    this.__updateAdapterOfBilldEntity = new EntityDeletionOrUpdateAdapter<BilldEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 29 are the new column values in the same order as the insert;
        // placeholder 30 is the WHERE key.
        return "UPDATE OR ABORT `billd` SET `id` = ?,`bill_id` = ?,`dno` = ?,`wh_id` = ?,`item_id` = ?,`itemname` = ?,`pid` = ?,`qty` = ?,`unit_id` = ?,`unitname` = ?,`conv` = ?,`qtyx` = ?,`cost` = ?,`baseprice` = ?,`listprice` = ?,`discexp` = ?,`discamt` = ?,`totaldiscamt` = ?,`disc2amt` = ?,`totaldisc2amt` = ?,`subtotal` = ?,`basesubtotal` = ?,`tax_code` = ?,`taxableamt` = ?,`taxamt` = ?,`totaltaxamt` = ?,`basetotaltaxamt` = ?,`basefistotaltaxamt` = ?,`dnote` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 29 exactly as the insert binder does, then adds position 30 for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, BilldEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBillId());
        }
        stmt.bindLong(3, value.getDno());
        if (value.getWhId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWhId());
        }
        stmt.bindLong(5, value.getItemId());
        if (value.getItemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemName());
        }
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPid());
        }
        final String _tmp = __converters.bigDecimalToString(value.getQty());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getUnit());
        if (value.getUnitName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitName());
        }
        final String _tmp_1 = __converters.bigDecimalToString(value.getConv());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.bigDecimalToString(value.getQtyx());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.bigDecimalToString(value.getCost());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.bigDecimalToString(value.getBasePrice());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __converters.bigDecimalToString(value.getListPrice());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getDiscExp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscExp());
        }
        final String _tmp_6 = __converters.bigDecimalToString(value.getDiscAmt());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7 = __converters.bigDecimalToString(value.getTotalDiscAmt());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8 = __converters.bigDecimalToString(value.getDisc2Amt());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = __converters.bigDecimalToString(value.getTotalDisc2Amt());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = __converters.bigDecimalToString(value.getSubtotal());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __converters.bigDecimalToString(value.getBaseSubtotal());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        if (value.getTaxCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTaxCode());
        }
        final String _tmp_12 = __converters.bigDecimalToString(value.getTaxableAmt());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        final String _tmp_13 = __converters.bigDecimalToString(value.getTaxAmt());
        if (_tmp_13 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_13);
        }
        final String _tmp_14 = __converters.bigDecimalToString(value.getTotalTaxAmt());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final String _tmp_15 = __converters.bigDecimalToString(value.getBaseTotalTaxamt());
        if (_tmp_15 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_15);
        }
        final String _tmp_16 = __converters.bigDecimalToString(value.getBasefistotaltaxamt());
        if (_tmp_16 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_16);
        }
        if (value.getDnote() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDnote());
        }
        // Position 30 is bound to the same id as position 1, so the row is found by its current id
        // and keeps it; a null id matches no row and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row in `billd` in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL never changes, so one compiled statement can be shared across calls to
        // deleteAll.
        final String _query = "DELETE FROM billd";
        return _query;
      }
    };
  }

  // Suspend function seen from Java: the Continuation resumes with the list of row ids that the
  // insertion adapter returns for the batch, in the same order as listEntity.
  @Override
  public Object insertBulk(final List<? extends BilldEntity> listEntity,
      final Continuation<? super List<Long>> continuation) {
    // The true flag marks this as a transactional write for CoroutinesRoom, which runs the
    // Callable off the caller and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole batch shares one transaction, so it is all or nothing: if the third of five
        // entities fails, the first two inserts are rolled back as well.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBilldEntity.insertAndReturnIdsList(listEntity);
          // Reached only if every insert returned; an exception skips this line, and
          // endTransaction in the finally block then rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend insert of one entity; it resumes with the row id that insertAndReturnId reports for
  // the inserted or replacing row.
  @Override
  public Object insertSingle(final BilldEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // An explicit transaction around the single insert gives it the same commit-or-rollback
        // handling as insertBulk.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBilldEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of several entities by id. Entities with no matching row, or with a null id,
  // are skipped without error, and the count of deleted rows is discarded.
  @Override
  public void deleteBulk(final List<? extends BilldEntity> listEntity) {
    // Room check that throws when this blocking call is made from inside a suspending transaction,
    // where running it on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside the one transaction, so a failure part-way undoes
      // the deletes that had already run.
      __deletionAdapterOfBilldEntity.handleMultiple(listEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of one row by id; the caller cannot tell whether a row was actually removed.
  @Override
  public void delete(final BilldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBilldEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking full-row update keyed by id; it returns nothing, so a missing row and a successful
  // update look the same to the caller.
  @Override
  public void update(final BilldEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any constraint error from OR ABORT propagates from here, so setTransactionSuccessful is
      // skipped and the change is rolled back.
      __updateAdapterOfBilldEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend call that empties the table and resumes with Unit once the transaction has committed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and is handed back in the
        // finally block, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row in one step; the count of affected rows is not returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is not handed out again while
          // this transaction is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read of the whole table into memory. The SQL has no ORDER BY, so callers must not
  // rely on row order, and an empty table gives an empty list, not null.
  @Override
  public List<BilldEntity> getBilldList() {
    final String _sql = "SELECT * FROM billd";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the blocking writes: calling this inside a suspending transaction throws here,
    // before any query runs.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and no cancellation signal is passed, so the query
    // runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a changed schema fails at once instead of reading the wrong
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_id");
      final int _cursorIndexOfDno = CursorUtil.getColumnIndexOrThrow(_cursor, "dno");
      final int _cursorIndexOfWhId = CursorUtil.getColumnIndexOrThrow(_cursor, "wh_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemname");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitname");
      final int _cursorIndexOfConv = CursorUtil.getColumnIndexOrThrow(_cursor, "conv");
      final int _cursorIndexOfQtyx = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyx");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "baseprice");
      final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listprice");
      final int _cursorIndexOfDiscExp = CursorUtil.getColumnIndexOrThrow(_cursor, "discexp");
      final int _cursorIndexOfDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "discamt");
      final int _cursorIndexOfTotalDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "totaldiscamt");
      final int _cursorIndexOfDisc2Amt = CursorUtil.getColumnIndexOrThrow(_cursor, "disc2amt");
      final int _cursorIndexOfTotalDisc2Amt = CursorUtil.getColumnIndexOrThrow(_cursor, "totaldisc2amt");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfBaseSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "basesubtotal");
      final int _cursorIndexOfTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_code");
      final int _cursorIndexOfTaxableAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "taxableamt");
      final int _cursorIndexOfTaxAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "taxamt");
      final int _cursorIndexOfTotalTaxAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "totaltaxamt");
      final int _cursorIndexOfBaseTotalTaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basetotaltaxamt");
      final int _cursorIndexOfBasefistotaltaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basefistotaltaxamt");
      final int _cursorIndexOfDnote = CursorUtil.getColumnIndexOrThrow(_cursor, "dnote");
      // Sized to the row count up front, so the list does not grow as rows are added.
      final List<BilldEntity> _result = new ArrayList<BilldEntity>(_cursor.getCount());
      // Each pass builds one entity from the current row; the loop ends when moveToNext finds no
      // more rows.
      while(_cursor.moveToNext()) {
        final BilldEntity _item;
        final Integer _tmpId;
        // Nullable integer columns are checked with isNull first, because getInt alone cannot
        // report SQL NULL and the entity would get a number instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBillId;
        if (_cursor.isNull(_cursorIndexOfBillId)) {
          _tmpBillId = null;
        } else {
          _tmpBillId = _cursor.getInt(_cursorIndexOfBillId);
        }
        final int _tmpDno;
        // dno is read as a primitive int with no null check, matching the unconditional bind on
        // write.
        _tmpDno = _cursor.getInt(_cursorIndexOfDno);
        final Integer _tmpWhId;
        if (_cursor.isNull(_cursorIndexOfWhId)) {
          _tmpWhId = null;
        } else {
          _tmpWhId = _cursor.getInt(_cursorIndexOfWhId);
        }
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        // BigDecimal fields come back as text and go through stringToBigDecimal; a NULL column
        // passes null into the converter, which decides what the field becomes.
        final BigDecimal _tmpQty;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQty);
        }
        _tmpQty = __converters.stringToBigDecimal(_tmp);
        final int _tmpUnit;
        // The `unit_id` column fills the entity's unit argument, mirroring bind position 9.
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        final BigDecimal _tmpConv;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConv)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConv);
        }
        _tmpConv = __converters.stringToBigDecimal(_tmp_1);
        final BigDecimal _tmpQtyx;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQtyx)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfQtyx);
        }
        _tmpQtyx = __converters.stringToBigDecimal(_tmp_2);
        final BigDecimal _tmpCost;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCost);
        }
        _tmpCost = __converters.stringToBigDecimal(_tmp_3);
        final BigDecimal _tmpBasePrice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBasePrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBasePrice);
        }
        _tmpBasePrice = __converters.stringToBigDecimal(_tmp_4);
        final BigDecimal _tmpListPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfListPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfListPrice);
        }
        _tmpListPrice = __converters.stringToBigDecimal(_tmp_5);
        // discExp is a plain string column, so it is copied over without the converter.
        final String _tmpDiscExp;
        if (_cursor.isNull(_cursorIndexOfDiscExp)) {
          _tmpDiscExp = null;
        } else {
          _tmpDiscExp = _cursor.getString(_cursorIndexOfDiscExp);
        }
        final BigDecimal _tmpDiscAmt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDiscAmt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDiscAmt);
        }
        _tmpDiscAmt = __converters.stringToBigDecimal(_tmp_6);
        final BigDecimal _tmpTotalDiscAmt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTotalDiscAmt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTotalDiscAmt);
        }
        _tmpTotalDiscAmt = __converters.stringToBigDecimal(_tmp_7);
        final BigDecimal _tmpDisc2Amt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDisc2Amt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDisc2Amt);
        }
        _tmpDisc2Amt = __converters.stringToBigDecimal(_tmp_8);
        final BigDecimal _tmpTotalDisc2Amt;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTotalDisc2Amt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTotalDisc2Amt);
        }
        _tmpTotalDisc2Amt = __converters.stringToBigDecimal(_tmp_9);
        final BigDecimal _tmpSubtotal;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSubtotal);
        }
        _tmpSubtotal = __converters.stringToBigDecimal(_tmp_10);
        final BigDecimal _tmpBaseSubtotal;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBaseSubtotal)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBaseSubtotal);
        }
        _tmpBaseSubtotal = __converters.stringToBigDecimal(_tmp_11);
        // tax_code is read like the other nullable strings, with NULL kept as null.
        final String _tmpTaxCode;
        if (_cursor.isNull(_cursorIndexOfTaxCode)) {
          _tmpTaxCode = null;
        } else {
          _tmpTaxCode = _cursor.getString(_cursorIndexOfTaxCode);
        }
        final BigDecimal _tmpTaxableAmt;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxableAmt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxableAmt);
        }
        _tmpTaxableAmt = __converters.stringToBigDecimal(_tmp_12);
        final BigDecimal _tmpTaxAmt;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfTaxAmt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfTaxAmt);
        }
        _tmpTaxAmt = __converters.stringToBigDecimal(_tmp_13);
        final BigDecimal _tmpTotalTaxAmt;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfTotalTaxAmt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfTotalTaxAmt);
        }
        _tmpTotalTaxAmt = __converters.stringToBigDecimal(_tmp_14);
        final BigDecimal _tmpBaseTotalTaxamt;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfBaseTotalTaxamt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfBaseTotalTaxamt);
        }
        _tmpBaseTotalTaxamt = __converters.stringToBigDecimal(_tmp_15);
        final BigDecimal _tmpBasefistotaltaxamt;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfBasefistotaltaxamt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfBasefistotaltaxamt);
        }
        _tmpBasefistotaltaxamt = __converters.stringToBigDecimal(_tmp_16);
        final String _tmpDnote;
        if (_cursor.isNull(_cursorIndexOfDnote)) {
          _tmpDnote = null;
        } else {
          _tmpDnote = _cursor.getString(_cursorIndexOfDnote);
        }
        // The arguments follow the BilldEntity constructor's parameter order, which here is the
        // same order as the columns; swapping two fields of the same type would compile but put
        // values in the wrong fields.
        _item = new BilldEntity(_tmpId,_tmpBillId,_tmpDno,_tmpWhId,_tmpItemId,_tmpItemName,_tmpPid,_tmpQty,_tmpUnit,_tmpUnitName,_tmpConv,_tmpQtyx,_tmpCost,_tmpBasePrice,_tmpListPrice,_tmpDiscExp,_tmpDiscAmt,_tmpTotalDiscAmt,_tmpDisc2Amt,_tmpTotalDisc2Amt,_tmpSubtotal,_tmpBaseSubtotal,_tmpTaxCode,_tmpTaxableAmt,_tmpTaxAmt,_tmpTotalTaxAmt,_tmpBaseTotalTaxamt,_tmpBasefistotaltaxamt,_tmpDnote);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a read or a conversion throws: the cursor is closed and the query object is
      // released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since this class creates its Converters itself and needs no converter
  // instance supplied from the database configuration.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
