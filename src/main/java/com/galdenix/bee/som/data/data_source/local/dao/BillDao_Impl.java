/*
 * Stores and reads bill rows in a Room-managed SQLite table named bill, mapping each BillEntity
 * field to one column. The constructor builds four reusable statements: an insert-or-replace, a
 * delete by id, an update by id and a delete-all. Each write method runs one of these inside its
 * own database transaction. Dates are written as longs and BigDecimal amounts as strings through
 * one shared Converters instance, and the three entity readers turn them back the same way.
 * Inserts and deleteAll suspend through CoroutinesRoom, while the other writes and every query
 * block the calling thread.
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

import com.galdenix.bee.som.data.data_source.local.model.BillEntity;
import com.galdenix.bee.som.data.data_source.local.utils.Converters;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements BillDao over the bill table. In every write, the column order in the SQL text must
 * match the numeric bind positions, because position n of a bind method fills the n-th
 * placeholder. The readers look columns up by name instead. A column added to the entity therefore
 * needs matching edits in the SQL strings, in both 40-column binders and in all three entity
 * readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDao_Impl implements BillDao {
  // Database handle shared by every statement in this class. The transactions begun and ended
  // below apply to it, and the blocking readers query it directly.
  private final RoomDatabase __db;

  // Insert-or-replace statement together with its binder. insertBulk and insertSingle both go
  // through it, so both write the same 40-column layout.
  private final EntityInsertionAdapter<BillEntity> __insertionAdapterOfBillEntity;

  // Binds only the entity's id into a delete by id. delete and deleteBulk both use it, so every
  // other field of the passed entity is ignored when rows are removed.
  private final EntityDeletionOrUpdateAdapter<BillEntity> __deletionAdapterOfBillEntity;

  // Rewrites all 40 columns of the row whose id matches the entity's id; update is its only
  // caller.
  private final EntityDeletionOrUpdateAdapter<BillEntity> __updateAdapterOfBillEntity;

  // Parameterless statement that empties the table. It is acquired and released around each
  // deleteAll run rather than rebuilt from text every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter instance used by every binder and reader here. On the way in it turns Date
  // into a long and BigDecimal into a string, and on the way out it turns them back. Writes and
  // reads of each type always pass through the same pair of its methods.
  private final Converters __converters = new Converters();

  // Runs no SQL itself. It only pairs each statement text with the code that fills that
  // statement's placeholders.
  public BillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillEntity = new EntityInsertionAdapter<BillEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE handles a row that clashes on the primary key or a unique key by deleting the
        // old row and writing the new one, instead of failing the insert. Inserting a bill whose
        // id already exists therefore overwrites the stored bill. The 40 placeholders follow the
        // column list left to right, and bind below fills them at those same positions.
        return "INSERT OR REPLACE INTO `bill` (`id`,`masterbill_id`,`trxno`,`trxdate`,`termtype`,`cash_id`,`branch_id`,`cashier_id`,`srepname`,`srep_id`,`bp_code`,`bpname`,`trxtype`,`isvoid`,`created_by`,`updated_by`,`reserved_var1`,`created_at`,`updated_at`,`taxed`,`taxinc`,`crc_id`,`excrate`,`fisrate`,`billaddr`,`shipaddr`,`subtotal`,`basesubtotal`,`discexp`,`discamt`,`basediscamt`,`taxamt`,`basetaxamt`,`basefistaxamt`,`total`,`basetotal`,`paystatus`,`duedays`,`paidamt`,`paidbillamt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 40 from the entity. Nullable references are tested first and bound as
      // SQL NULL when absent, because bindLong and bindString need a real value. Primitive ints
      // and booleans are bound directly with no null path.
      @Override
      public void bind(SupportSQLiteStatement stmt, BillEntity value) {
        // An entity with a null id stores NULL in the id column, not 0. An entity with id 12 binds
        // 12 at position 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMasterBillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMasterBillId());
        }
        if (value.getTrxNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrxNo());
        }
        // Dates pass through dateToLong first, and the null test is on the converted value.
        // Whatever that converter returns for a missing date therefore decides whether the column
        // gets NULL.
        final Long _tmp = __converters.dateToLong(value.getTrxDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTermType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTermType());
        }
        // cash_id and branch_id come from primitive getters, so they are always bound as numbers,
        // never as NULL.
        stmt.bindLong(6, value.getCashId());
        stmt.bindLong(7, value.getBranchId());
        if (value.getCashierId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashierId());
        }
        if (value.getSrepName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrepName());
        }
        if (value.getSrepId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSrepId());
        }
        if (value.getBpId() == null) {
          stmt.bindNull(11);
        } else {
          // The bp_code column is filled from getBpId. The readers put bp_code back into the same
          // constructor slot, so the pairing must stay aligned on both the write and the read
          // side.
          stmt.bindString(11, value.getBpId());
        }
        if (value.getBpName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBpName());
        }
        if (value.getTrxType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrxType());
        }
        // Booleans are stored as 1 for true and 0 for false. The readers treat any nonzero value
        // as true, so a stored 2 would also read back as true.
        final int _tmp_1 = value.isVoid() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUpdatedBy());
        }
        if (value.getReservedVar1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReservedVar1());
        }
        // created_at is the column that getCountBill and getTotalBill filter on. Their range
        // arguments must therefore be in the same unit that dateToLong produces here.
        final Long _tmp_2 = __converters.dateToLong(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToLong(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        // taxed and taxinc follow the same 1 or 0 encoding as isvoid.
        final int _tmp_4 = value.getTaxed() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5 = value.getTaxinc() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        // crc_id is a primitive int like cash_id and branch_id, so it is always bound as a number.
        stmt.bindLong(22, value.getCrcId());
        // Rates and money amounts are stored as the text that bigDecimalToString produces, not as
        // SQLite numbers, so the converter controls the stored digits. A null result from the
        // converter becomes SQL NULL.
        final String _tmp_6 = __converters.bigDecimalToString(value.getExcRate());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final String _tmp_7 = __converters.bigDecimalToString(value.getFisRate());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
        if (value.getBillAddr() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBillAddr());
        }
        if (value.getShipAddr() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShipAddr());
        }
        final String _tmp_8 = __converters.bigDecimalToString(value.getSubtotal());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        final String _tmp_9 = __converters.bigDecimalToString(value.getBaseSubtotal());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_9);
        }
        // discexp is a plain String bound as written, unlike the neighbouring amount columns,
        // which go through the BigDecimal converter.
        if (value.getDiscExp() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDiscExp());
        }
        final String _tmp_10 = __converters.bigDecimalToString(value.getDiscAmt());
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_10);
        }
        final String _tmp_11 = __converters.bigDecimalToString(value.getBaseDiscAmt());
        if (_tmp_11 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_11);
        }
        final String _tmp_12 = __converters.bigDecimalToString(value.getTaxamt());
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_12);
        }
        final String _tmp_13 = __converters.bigDecimalToString(value.getBasetaxamt());
        if (_tmp_13 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_13);
        }
        final String _tmp_14 = __converters.bigDecimalToString(value.getBasefistaxamt());
        if (_tmp_14 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_14);
        }
        final String _tmp_15 = __converters.bigDecimalToString(value.getTotal());
        if (_tmp_15 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_15);
        }
        final String _tmp_16 = __converters.bigDecimalToString(value.getBasetotal());
        if (_tmp_16 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_16);
        }
        if (value.getPayStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPayStatus());
        }
        // duedays comes from a String getter and is bound as text, even though the id-style
        // columns nearby are bound as numbers.
        if (value.getDueDays() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDueDays());
        }
        final String _tmp_17 = __converters.bigDecimalToString(value.getPaidAmt());
        if (_tmp_17 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_17);
        }
        // paidbillamt fills the last of the 40 placeholders. It is also the column that
        // getTotalBill adds up, using the text written here.
        final String _tmp_18 = __converters.bigDecimalToString(value.getPaidBillAmt());
        if (_tmp_18 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_18);
        }
      }
    };
    // Delete adapter keyed only on the primary key column.
    this.__deletionAdapterOfBillEntity = new EntityDeletionOrUpdateAdapter<BillEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. In SQL, id = NULL is never true, so an entity whose id
        // is null deletes nothing and raises no error.
        return "DELETE FROM `bill` WHERE `id` = ?";
      }

      // Binds a single value, the entity's id, at position 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, BillEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter that rewrites every column of the row selected by id.
    this.__updateAdapterOfBillEntity = new EntityDeletionOrUpdateAdapter<BillEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation during the update aborts this statement and raises
        // an error instead of replacing rows. The text has 40 SET placeholders plus one in the
        // WHERE clause, 41 in all. An id that matches no stored row simply leaves the table
        // unchanged, with no error.
        return "UPDATE OR ABORT `bill` SET `id` = ?,`masterbill_id` = ?,`trxno` = ?,`trxdate` = ?,`termtype` = ?,`cash_id` = ?,`branch_id` = ?,`cashier_id` = ?,`srepname` = ?,`srep_id` = ?,`bp_code` = ?,`bpname` = ?,`trxtype` = ?,`isvoid` = ?,`created_by` = ?,`updated_by` = ?,`reserved_var1` = ?,`created_at` = ?,`updated_at` = ?,`taxed` = ?,`taxinc` = ?,`crc_id` = ?,`excrate` = ?,`fisrate` = ?,`billaddr` = ?,`shipaddr` = ?,`subtotal` = ?,`basesubtotal` = ?,`discexp` = ?,`discamt` = ?,`basediscamt` = ?,`taxamt` = ?,`basetaxamt` = ?,`basefistaxamt` = ?,`total` = ?,`basetotal` = ?,`paystatus` = ?,`duedays` = ?,`paidamt` = ?,`paidbillamt` = ? WHERE `id` = ?";
      }

      // Uses the same positions 1 to 40 as the insert binder, then binds the id once more at 41
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, BillEntity value) {
        // Position 1 sets id to the entity's own id, the same value matched at position 41, so the
        // row keeps its key. For example, id 7 binds 7 at position 1 and again at 41, giving SET
        // id = 7 … WHERE id = 7.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMasterBillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMasterBillId());
        }
        if (value.getTrxNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrxNo());
        }
        // Conversion and null handling for each field match the insert binder, so a bill written
        // by insert and later by update is stored in the same form.
        final Long _tmp = __converters.dateToLong(value.getTrxDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTermType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTermType());
        }
        stmt.bindLong(6, value.getCashId());
        stmt.bindLong(7, value.getBranchId());
        if (value.getCashierId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashierId());
        }
        if (value.getSrepName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrepName());
        }
        if (value.getSrepId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSrepId());
        }
        if (value.getBpId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBpId());
        }
        if (value.getBpName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBpName());
        }
        if (value.getTrxType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrxType());
        }
        // The update writes the flag from the entity as given. A stored true becomes 0 if the
        // passed entity says false.
        final int _tmp_1 = value.isVoid() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUpdatedBy());
        }
        if (value.getReservedVar1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReservedVar1());
        }
        final Long _tmp_2 = __converters.dateToLong(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToLong(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        final int _tmp_4 = value.getTaxed() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5 = value.getTaxinc() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        stmt.bindLong(22, value.getCrcId());
        // Rate and amount columns are rewritten from the entity. A null amount in the passed
        // entity replaces the stored value with NULL instead of keeping it.
        final String _tmp_6 = __converters.bigDecimalToString(value.getExcRate());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final String _tmp_7 = __converters.bigDecimalToString(value.getFisRate());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
        if (value.getBillAddr() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBillAddr());
        }
        if (value.getShipAddr() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShipAddr());
        }
        final String _tmp_8 = __converters.bigDecimalToString(value.getSubtotal());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        final String _tmp_9 = __converters.bigDecimalToString(value.getBaseSubtotal());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_9);
        }
        if (value.getDiscExp() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDiscExp());
        }
        final String _tmp_10 = __converters.bigDecimalToString(value.getDiscAmt());
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_10);
        }
        final String _tmp_11 = __converters.bigDecimalToString(value.getBaseDiscAmt());
        if (_tmp_11 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_11);
        }
        final String _tmp_12 = __converters.bigDecimalToString(value.getTaxamt());
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_12);
        }
        final String _tmp_13 = __converters.bigDecimalToString(value.getBasetaxamt());
        if (_tmp_13 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_13);
        }
        final String _tmp_14 = __converters.bigDecimalToString(value.getBasefistaxamt());
        if (_tmp_14 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_14);
        }
        final String _tmp_15 = __converters.bigDecimalToString(value.getTotal());
        if (_tmp_15 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_15);
        }
        final String _tmp_16 = __converters.bigDecimalToString(value.getBasetotal());
        if (_tmp_16 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_16);
        }
        if (value.getPayStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPayStatus());
        }
        if (value.getDueDays() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDueDays());
        }
        final String _tmp_17 = __converters.bigDecimalToString(value.getPaidAmt());
        if (_tmp_17 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_17);
        }
        final String _tmp_18 = __converters.bigDecimalToString(value.getPaidBillAmt());
        if (_tmp_18 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_18);
        }
        // This is the WHERE id binding. A null id here matches no row, so the update changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getId());
        }
      }
    };
    // Statement that clears the whole table; it has no placeholders to bind.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in bill is removed.
        final String _query = "DELETE FROM bill";
        return _query;
      }
    };
  }

  // Inserts every entity in one transaction and returns their row ids in input order. Because the
  // statement is insert-or-replace, an entity whose key already exists replaces the stored row and
  // still yields an id. An empty list commits an empty transaction and returns an empty list.
  @Override
  public Object insertBulk(final List<? extends BillEntity> listEntity,
      final Continuation<? super List<Long>> p1) {
    // The true flag makes Room run the callable as a transaction on its own executor, so the
    // caller suspends instead of blocking. The Continuation is how the coroutine later resumes
    // with the list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction around the whole batch makes it all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written.
        __db.beginTransaction();
        try {
          // The adapter binds and executes the statement once per entity and collects the SQLite
          // rowid of each insert.
          List<Long> _result = __insertionAdapterOfBillEntity.insertAndReturnIdsList(listEntity);
          // Marking success before returning is what lets endTransaction in the finally block
          // commit. The finally block still runs before the value leaves the method.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Single-entity form of insertBulk with the same replace-on-conflict rule. It resumes the caller
  // with the written row's id.
  @Override
  public Object insertSingle(final BillEntity entity, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite rowid of the written row, boxed as a Long.
          Long _result = __insertionAdapterOfBillEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Deletes the listed entities by id in one transaction, blocking the caller. An entity with a
  // null id or no matching row removes nothing. An empty list changes nothing. A failure partway
  // rolls back the deletes already done.
  @Override
  public void deleteBulk(final List<? extends BillEntity> listEntity) {
    // Room check that this blocking call is not running inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds the id and runs the delete once per entity, reusing the one prepared
      // statement for the whole list.
      __deletionAdapterOfBillEntity.handleMultiple(listEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the stored row carrying this entity's id, in its own transaction, blocking the caller.
  @Override
  public void delete(final BillEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is read from the entity. A stale copy with outdated fields still deletes the
      // current row.
      __deletionAdapterOfBillEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored row that has the entity's id, blocking the caller.
  // Fields left null in the entity are written as NULL rather than kept from the stored row.
  @Override
  public void update(final BillEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 41 positions and executes once. The affected-row count it reports is
      // discarded, so update returns nothing either way.
      __updateAdapterOfBillEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending removal of every bill. The coroutine resumes with Unit once the transaction has
  // committed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is held for the whole transaction. It is handed back in the finally
        // block after endTransaction, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were removed. That count is not used, and an
          // empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not returned while its
          // transaction is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  // Reads every row of bill into a new list, blocking the caller. An empty table gives an empty
  // list, never null. The query has no ORDER BY, so row order is whatever SQLite returns.
  @Override
  public List<BillEntity> getBillList() {
    final String _sql = "SELECT * FROM bill";
    // Borrows a pooled query object with zero argument slots. The finally block releases it so the
    // pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null gives the query no cancellation signal,
    // so rows are read from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order in which SELECT * returns them does not matter. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterbill_id");
      final int _cursorIndexOfTrxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trxno");
      final int _cursorIndexOfTrxDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trxdate");
      final int _cursorIndexOfTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "termtype");
      final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
      final int _cursorIndexOfSrepName = CursorUtil.getColumnIndexOrThrow(_cursor, "srepname");
      final int _cursorIndexOfSrepId = CursorUtil.getColumnIndexOrThrow(_cursor, "srep_id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_code");
      final int _cursorIndexOfBpName = CursorUtil.getColumnIndexOrThrow(_cursor, "bpname");
      final int _cursorIndexOfTrxType = CursorUtil.getColumnIndexOrThrow(_cursor, "trxtype");
      final int _cursorIndexOfVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "isvoid");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfReservedVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved_var1");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfTaxed = CursorUtil.getColumnIndexOrThrow(_cursor, "taxed");
      final int _cursorIndexOfTaxinc = CursorUtil.getColumnIndexOrThrow(_cursor, "taxinc");
      final int _cursorIndexOfCrcId = CursorUtil.getColumnIndexOrThrow(_cursor, "crc_id");
      final int _cursorIndexOfExcRate = CursorUtil.getColumnIndexOrThrow(_cursor, "excrate");
      final int _cursorIndexOfFisRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fisrate");
      final int _cursorIndexOfBillAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "billaddr");
      final int _cursorIndexOfShipAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "shipaddr");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfBaseSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "basesubtotal");
      final int _cursorIndexOfDiscExp = CursorUtil.getColumnIndexOrThrow(_cursor, "discexp");
      final int _cursorIndexOfDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "discamt");
      final int _cursorIndexOfBaseDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "basediscamt");
      final int _cursorIndexOfTaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "taxamt");
      final int _cursorIndexOfBasetaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basetaxamt");
      final int _cursorIndexOfBasefistaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basefistaxamt");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfBasetotal = CursorUtil.getColumnIndexOrThrow(_cursor, "basetotal");
      final int _cursorIndexOfPayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paystatus");
      final int _cursorIndexOfDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duedays");
      final int _cursorIndexOfPaidAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidamt");
      final int _cursorIndexOfPaidBillAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidbillamt");
      // getCount sizes the list up front to the number of result rows.
      final List<BillEntity> _result = new ArrayList<BillEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so a cursor with no rows skips the loop entirely.
      while(_cursor.moveToNext()) {
        final BillEntity _item;
        final Integer _tmpId;
        // isNull is tested before getInt so that a nullable Integer comes back as null rather than
        // a number. The same test guards every nullable column below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpMasterBillId;
        if (_cursor.isNull(_cursorIndexOfMasterBillId)) {
          _tmpMasterBillId = null;
        } else {
          _tmpMasterBillId = _cursor.getInt(_cursorIndexOfMasterBillId);
        }
        final String _tmpTrxNo;
        if (_cursor.isNull(_cursorIndexOfTrxNo)) {
          _tmpTrxNo = null;
        } else {
          _tmpTrxNo = _cursor.getString(_cursorIndexOfTrxNo);
        }
        final Date _tmpTrxDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTrxDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTrxDate);
        }
        // When the column is NULL the converter receives null, so its own null handling decides
        // the resulting Date.
        _tmpTrxDate = __converters.longToDate(_tmp);
        final String _tmpTermType;
        if (_cursor.isNull(_cursorIndexOfTermType)) {
          _tmpTermType = null;
        } else {
          _tmpTermType = _cursor.getString(_cursorIndexOfTermType);
        }
        // cash_id, branch_id and crc_id go into primitive int slots without a null test. This
        // matches the binders, which always write a number to these columns.
        final int _tmpCashId;
        _tmpCashId = _cursor.getInt(_cursorIndexOfCashId);
        final int _tmpBranchId;
        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        final String _tmpSrepName;
        if (_cursor.isNull(_cursorIndexOfSrepName)) {
          _tmpSrepName = null;
        } else {
          _tmpSrepName = _cursor.getString(_cursorIndexOfSrepName);
        }
        final Integer _tmpSrepId;
        if (_cursor.isNull(_cursorIndexOfSrepId)) {
          _tmpSrepId = null;
        } else {
          _tmpSrepId = _cursor.getInt(_cursorIndexOfSrepId);
        }
        final String _tmpBpId;
        if (_cursor.isNull(_cursorIndexOfBpId)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(_cursorIndexOfBpId);
        }
        final String _tmpBpName;
        if (_cursor.isNull(_cursorIndexOfBpName)) {
          _tmpBpName = null;
        } else {
          _tmpBpName = _cursor.getString(_cursorIndexOfBpName);
        }
        final String _tmpTrxType;
        if (_cursor.isNull(_cursorIndexOfTrxType)) {
          _tmpTrxType = null;
        } else {
          _tmpTrxType = _cursor.getString(_cursorIndexOfTrxType);
        }
        // isvoid is read as an int, and any nonzero value counts as true; only 0 reads as false.
        final boolean _tmpVoid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVoid);
        _tmpVoid = _tmp_1 != 0;
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        final Integer _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
        }
        final String _tmpReservedVar1;
        if (_cursor.isNull(_cursorIndexOfReservedVar1)) {
          _tmpReservedVar1 = null;
        } else {
          _tmpReservedVar1 = _cursor.getString(_cursorIndexOfReservedVar1);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.longToDate(_tmp_2);
        final Date _tmpUpdatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.longToDate(_tmp_3);
        final boolean _tmpTaxed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTaxed);
        _tmpTaxed = _tmp_4 != 0;
        final boolean _tmpTaxinc;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTaxinc);
        _tmpTaxinc = _tmp_5 != 0;
        final int _tmpCrcId;
        _tmpCrcId = _cursor.getInt(_cursorIndexOfCrcId);
        final BigDecimal _tmpExcRate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExcRate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExcRate);
        }
        // Rates and amounts are read as text and parsed back through stringToBigDecimal, reversing
        // the bigDecimalToString call the binders made.
        _tmpExcRate = __converters.stringToBigDecimal(_tmp_6);
        final BigDecimal _tmpFisRate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFisRate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFisRate);
        }
        _tmpFisRate = __converters.stringToBigDecimal(_tmp_7);
        final String _tmpBillAddr;
        if (_cursor.isNull(_cursorIndexOfBillAddr)) {
          _tmpBillAddr = null;
        } else {
          _tmpBillAddr = _cursor.getString(_cursorIndexOfBillAddr);
        }
        final String _tmpShipAddr;
        if (_cursor.isNull(_cursorIndexOfShipAddr)) {
          _tmpShipAddr = null;
        } else {
          _tmpShipAddr = _cursor.getString(_cursorIndexOfShipAddr);
        }
        final BigDecimal _tmpSubtotal;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSubtotal);
        }
        _tmpSubtotal = __converters.stringToBigDecimal(_tmp_8);
        final BigDecimal _tmpBaseSubtotal;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBaseSubtotal)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBaseSubtotal);
        }
        _tmpBaseSubtotal = __converters.stringToBigDecimal(_tmp_9);
        final String _tmpDiscExp;
        if (_cursor.isNull(_cursorIndexOfDiscExp)) {
          _tmpDiscExp = null;
        } else {
          _tmpDiscExp = _cursor.getString(_cursorIndexOfDiscExp);
        }
        final BigDecimal _tmpDiscAmt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDiscAmt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDiscAmt);
        }
        _tmpDiscAmt = __converters.stringToBigDecimal(_tmp_10);
        final BigDecimal _tmpBaseDiscAmt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBaseDiscAmt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBaseDiscAmt);
        }
        _tmpBaseDiscAmt = __converters.stringToBigDecimal(_tmp_11);
        final BigDecimal _tmpTaxamt;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxamt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxamt);
        }
        _tmpTaxamt = __converters.stringToBigDecimal(_tmp_12);
        final BigDecimal _tmpBasetaxamt;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfBasetaxamt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBasetaxamt);
        }
        _tmpBasetaxamt = __converters.stringToBigDecimal(_tmp_13);
        final BigDecimal _tmpBasefistaxamt;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfBasefistaxamt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfBasefistaxamt);
        }
        _tmpBasefistaxamt = __converters.stringToBigDecimal(_tmp_14);
        final BigDecimal _tmpTotal;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTotal);
        }
        _tmpTotal = __converters.stringToBigDecimal(_tmp_15);
        final BigDecimal _tmpBasetotal;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfBasetotal)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfBasetotal);
        }
        _tmpBasetotal = __converters.stringToBigDecimal(_tmp_16);
        final String _tmpPayStatus;
        if (_cursor.isNull(_cursorIndexOfPayStatus)) {
          _tmpPayStatus = null;
        } else {
          _tmpPayStatus = _cursor.getString(_cursorIndexOfPayStatus);
        }
        final String _tmpDueDays;
        if (_cursor.isNull(_cursorIndexOfDueDays)) {
          _tmpDueDays = null;
        } else {
          _tmpDueDays = _cursor.getString(_cursorIndexOfDueDays);
        }
        final BigDecimal _tmpPaidAmt;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfPaidAmt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfPaidAmt);
        }
        _tmpPaidAmt = __converters.stringToBigDecimal(_tmp_17);
        final BigDecimal _tmpPaidBillAmt;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfPaidBillAmt)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfPaidBillAmt);
        }
        _tmpPaidBillAmt = __converters.stringToBigDecimal(_tmp_18);
        // Arguments are passed in column order, id first and paidbillamt last. The BillEntity
        // constructor must take them in the same order. Many neighbours share a type, such as
        // cash_id and branch_id or the amount columns, so a swap would still compile.
        _item = new BillEntity(_tmpId,_tmpMasterBillId,_tmpTrxNo,_tmpTrxDate,_tmpTermType,_tmpCashId,_tmpBranchId,_tmpCashierId,_tmpSrepName,_tmpSrepId,_tmpBpId,_tmpBpName,_tmpTrxType,_tmpVoid,_tmpCreatedBy,_tmpUpdatedBy,_tmpReservedVar1,_tmpCreatedAt,_tmpUpdatedAt,_tmpTaxed,_tmpTaxinc,_tmpCrcId,_tmpExcRate,_tmpFisRate,_tmpBillAddr,_tmpShipAddr,_tmpSubtotal,_tmpBaseSubtotal,_tmpDiscExp,_tmpDiscAmt,_tmpBaseDiscAmt,_tmpTaxamt,_tmpBasetaxamt,_tmpBasefistaxamt,_tmpTotal,_tmpBasetotal,_tmpPayStatus,_tmpDueDays,_tmpPaidAmt,_tmpPaidBillAmt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or a conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every bill whose masterbill_id equals id, using the same row mapping as getBillList.
  // Rows with a NULL masterbill_id never match, and no match gives an empty list.
  @Override
  public List<BillEntity> getBillByMasterId(final int id) {
    final String _sql = "SELECT * FROM bill WHERE masterbill_id = ?";
    // One argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding. Argument slots are numbered from 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks it until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here, the column lookups and per-row conversions repeat those of getBillList; only
      // the SQL and its bound argument differ.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterbill_id");
      final int _cursorIndexOfTrxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trxno");
      final int _cursorIndexOfTrxDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trxdate");
      final int _cursorIndexOfTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "termtype");
      final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
      final int _cursorIndexOfSrepName = CursorUtil.getColumnIndexOrThrow(_cursor, "srepname");
      final int _cursorIndexOfSrepId = CursorUtil.getColumnIndexOrThrow(_cursor, "srep_id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_code");
      final int _cursorIndexOfBpName = CursorUtil.getColumnIndexOrThrow(_cursor, "bpname");
      final int _cursorIndexOfTrxType = CursorUtil.getColumnIndexOrThrow(_cursor, "trxtype");
      final int _cursorIndexOfVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "isvoid");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfReservedVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved_var1");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfTaxed = CursorUtil.getColumnIndexOrThrow(_cursor, "taxed");
      final int _cursorIndexOfTaxinc = CursorUtil.getColumnIndexOrThrow(_cursor, "taxinc");
      final int _cursorIndexOfCrcId = CursorUtil.getColumnIndexOrThrow(_cursor, "crc_id");
      final int _cursorIndexOfExcRate = CursorUtil.getColumnIndexOrThrow(_cursor, "excrate");
      final int _cursorIndexOfFisRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fisrate");
      final int _cursorIndexOfBillAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "billaddr");
      final int _cursorIndexOfShipAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "shipaddr");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfBaseSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "basesubtotal");
      final int _cursorIndexOfDiscExp = CursorUtil.getColumnIndexOrThrow(_cursor, "discexp");
      final int _cursorIndexOfDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "discamt");
      final int _cursorIndexOfBaseDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "basediscamt");
      final int _cursorIndexOfTaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "taxamt");
      final int _cursorIndexOfBasetaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basetaxamt");
      final int _cursorIndexOfBasefistaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basefistaxamt");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfBasetotal = CursorUtil.getColumnIndexOrThrow(_cursor, "basetotal");
      final int _cursorIndexOfPayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paystatus");
      final int _cursorIndexOfDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duedays");
      final int _cursorIndexOfPaidAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidamt");
      final int _cursorIndexOfPaidBillAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidbillamt");
      // List capacity equals the number of bills under this master id.
      final List<BillEntity> _result = new ArrayList<BillEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpMasterBillId;
        if (_cursor.isNull(_cursorIndexOfMasterBillId)) {
          _tmpMasterBillId = null;
        } else {
          _tmpMasterBillId = _cursor.getInt(_cursorIndexOfMasterBillId);
        }
        final String _tmpTrxNo;
        if (_cursor.isNull(_cursorIndexOfTrxNo)) {
          _tmpTrxNo = null;
        } else {
          _tmpTrxNo = _cursor.getString(_cursorIndexOfTrxNo);
        }
        final Date _tmpTrxDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTrxDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTrxDate);
        }
        _tmpTrxDate = __converters.longToDate(_tmp);
        final String _tmpTermType;
        if (_cursor.isNull(_cursorIndexOfTermType)) {
          _tmpTermType = null;
        } else {
          _tmpTermType = _cursor.getString(_cursorIndexOfTermType);
        }
        final int _tmpCashId;
        _tmpCashId = _cursor.getInt(_cursorIndexOfCashId);
        final int _tmpBranchId;
        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        final String _tmpSrepName;
        if (_cursor.isNull(_cursorIndexOfSrepName)) {
          _tmpSrepName = null;
        } else {
          _tmpSrepName = _cursor.getString(_cursorIndexOfSrepName);
        }
        final Integer _tmpSrepId;
        if (_cursor.isNull(_cursorIndexOfSrepId)) {
          _tmpSrepId = null;
        } else {
          _tmpSrepId = _cursor.getInt(_cursorIndexOfSrepId);
        }
        final String _tmpBpId;
        if (_cursor.isNull(_cursorIndexOfBpId)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(_cursorIndexOfBpId);
        }
        final String _tmpBpName;
        if (_cursor.isNull(_cursorIndexOfBpName)) {
          _tmpBpName = null;
        } else {
          _tmpBpName = _cursor.getString(_cursorIndexOfBpName);
        }
        final String _tmpTrxType;
        if (_cursor.isNull(_cursorIndexOfTrxType)) {
          _tmpTrxType = null;
        } else {
          _tmpTrxType = _cursor.getString(_cursorIndexOfTrxType);
        }
        final boolean _tmpVoid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVoid);
        _tmpVoid = _tmp_1 != 0;
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        final Integer _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
        }
        final String _tmpReservedVar1;
        if (_cursor.isNull(_cursorIndexOfReservedVar1)) {
          _tmpReservedVar1 = null;
        } else {
          _tmpReservedVar1 = _cursor.getString(_cursorIndexOfReservedVar1);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.longToDate(_tmp_2);
        final Date _tmpUpdatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.longToDate(_tmp_3);
        final boolean _tmpTaxed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTaxed);
        _tmpTaxed = _tmp_4 != 0;
        final boolean _tmpTaxinc;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTaxinc);
        _tmpTaxinc = _tmp_5 != 0;
        final int _tmpCrcId;
        _tmpCrcId = _cursor.getInt(_cursorIndexOfCrcId);
        final BigDecimal _tmpExcRate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExcRate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExcRate);
        }
        _tmpExcRate = __converters.stringToBigDecimal(_tmp_6);
        final BigDecimal _tmpFisRate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFisRate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFisRate);
        }
        _tmpFisRate = __converters.stringToBigDecimal(_tmp_7);
        final String _tmpBillAddr;
        if (_cursor.isNull(_cursorIndexOfBillAddr)) {
          _tmpBillAddr = null;
        } else {
          _tmpBillAddr = _cursor.getString(_cursorIndexOfBillAddr);
        }
        final String _tmpShipAddr;
        if (_cursor.isNull(_cursorIndexOfShipAddr)) {
          _tmpShipAddr = null;
        } else {
          _tmpShipAddr = _cursor.getString(_cursorIndexOfShipAddr);
        }
        final BigDecimal _tmpSubtotal;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSubtotal);
        }
        _tmpSubtotal = __converters.stringToBigDecimal(_tmp_8);
        final BigDecimal _tmpBaseSubtotal;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBaseSubtotal)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBaseSubtotal);
        }
        _tmpBaseSubtotal = __converters.stringToBigDecimal(_tmp_9);
        final String _tmpDiscExp;
        if (_cursor.isNull(_cursorIndexOfDiscExp)) {
          _tmpDiscExp = null;
        } else {
          _tmpDiscExp = _cursor.getString(_cursorIndexOfDiscExp);
        }
        final BigDecimal _tmpDiscAmt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDiscAmt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDiscAmt);
        }
        _tmpDiscAmt = __converters.stringToBigDecimal(_tmp_10);
        final BigDecimal _tmpBaseDiscAmt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBaseDiscAmt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBaseDiscAmt);
        }
        _tmpBaseDiscAmt = __converters.stringToBigDecimal(_tmp_11);
        final BigDecimal _tmpTaxamt;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxamt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxamt);
        }
        _tmpTaxamt = __converters.stringToBigDecimal(_tmp_12);
        final BigDecimal _tmpBasetaxamt;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfBasetaxamt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBasetaxamt);
        }
        _tmpBasetaxamt = __converters.stringToBigDecimal(_tmp_13);
        final BigDecimal _tmpBasefistaxamt;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfBasefistaxamt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfBasefistaxamt);
        }
        _tmpBasefistaxamt = __converters.stringToBigDecimal(_tmp_14);
        final BigDecimal _tmpTotal;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTotal);
        }
        _tmpTotal = __converters.stringToBigDecimal(_tmp_15);
        final BigDecimal _tmpBasetotal;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfBasetotal)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfBasetotal);
        }
        _tmpBasetotal = __converters.stringToBigDecimal(_tmp_16);
        final String _tmpPayStatus;
        if (_cursor.isNull(_cursorIndexOfPayStatus)) {
          _tmpPayStatus = null;
        } else {
          _tmpPayStatus = _cursor.getString(_cursorIndexOfPayStatus);
        }
        final String _tmpDueDays;
        if (_cursor.isNull(_cursorIndexOfDueDays)) {
          _tmpDueDays = null;
        } else {
          _tmpDueDays = _cursor.getString(_cursorIndexOfDueDays);
        }
        final BigDecimal _tmpPaidAmt;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfPaidAmt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfPaidAmt);
        }
        _tmpPaidAmt = __converters.stringToBigDecimal(_tmp_17);
        final BigDecimal _tmpPaidBillAmt;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfPaidBillAmt)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfPaidBillAmt);
        }
        _tmpPaidBillAmt = __converters.stringToBigDecimal(_tmp_18);
        // Same column-order constructor call as in getBillList. Any change to the entity's
        // constructor needs the same change here.
        _item = new BillEntity(_tmpId,_tmpMasterBillId,_tmpTrxNo,_tmpTrxDate,_tmpTermType,_tmpCashId,_tmpBranchId,_tmpCashierId,_tmpSrepName,_tmpSrepId,_tmpBpId,_tmpBpName,_tmpTrxType,_tmpVoid,_tmpCreatedBy,_tmpUpdatedBy,_tmpReservedVar1,_tmpCreatedAt,_tmpUpdatedAt,_tmpTaxed,_tmpTaxinc,_tmpCrcId,_tmpExcRate,_tmpFisRate,_tmpBillAddr,_tmpShipAddr,_tmpSubtotal,_tmpBaseSubtotal,_tmpDiscExp,_tmpDiscAmt,_tmpBaseDiscAmt,_tmpTaxamt,_tmpBasetaxamt,_tmpBasefistaxamt,_tmpTotal,_tmpBasetotal,_tmpPayStatus,_tmpDueDays,_tmpPaidAmt,_tmpPaidBillAmt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both normal return and exceptions, so the pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts bills whose created_at lies between startDate and endDate, both ends included. For
  // example, 1000 and 2000 count rows with created_at 1000, 1500 or 2000 but not 2001. If
  // startDate is greater than endDate, no row qualifies and the result is 0. Rows with a NULL
  // created_at are never counted.
  @Override
  public int getCountBill(final long startDate, final long endDate) {
    // count(*) without GROUP BY always yields exactly one row, even when nothing matches.
    final String _sql = "SELECT count(*) FROM bill where created_at BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startDate fills the first placeholder and endDate the second. Swapping them makes the range
    // empty unless the two are equal.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    // Blocking read like the list queries; only one cell is read from the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the only column the query returns.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback of 0 for a cursor with no rows.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up paidbillamt over bills whose created_at falls in the inclusive range and returns the
  // sum as a BigDecimal. The unit and argument-order rules are the same as for getCountBill.
  @Override
  public BigDecimal getTotalBill(final long startDate, final long endDate) {
    // The amounts are stored as text, so SQLite converts each one to a number while summing and
    // skips NULLs. When no row matches, SUM yields NULL rather than 0.
    final String _sql = "SELECT SUM(paidbillamt) FROM bill where created_at BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    // Blocking single-row read on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // A NULL sum reaches the converter as null. This happens for an empty range or for a range
        // where every paidbillamt is NULL.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // getString returns SQLite's text form of the computed sum, not the stored text of any
          // single row. That text is what stringToBigDecimal parses.
          _tmp = _cursor.getString(0);
        }
        _result = __converters.stringToBigDecimal(_tmp);
      } else {
        // Reached only for a cursor with no rows. The SUM aggregate returns one row whether or not
        // the range matches anything.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors the other readers, so the pooled query goes back even on a conversion
      // error.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the bills of one master bill, reduced to one row for each distinct bp_code value.
  @Override
  public List<BillEntity> readByMasterGroup(final int masterBillId) {
    // With SELECT * and GROUP BY, SQLite takes the other columns for each bp_code group from one
    // row of that group without saying which. So id, amounts and dates in each result belong to a
    // single bill of the group; they are not totals. All rows with a NULL bp_code fall into one
    // group. For example, three bills with bp_code A, A and B give two entities.
    final String _sql = "SELECT * FROM bill WHERE masterbill_id = ? GROUP BY bp_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The master bill id is the only bound argument, in slot 1.
    _statement.bindLong(_argIndex, masterBillId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterbill_id");
      final int _cursorIndexOfTrxNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trxno");
      final int _cursorIndexOfTrxDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trxdate");
      final int _cursorIndexOfTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "termtype");
      final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_id");
      final int _cursorIndexOfSrepName = CursorUtil.getColumnIndexOrThrow(_cursor, "srepname");
      final int _cursorIndexOfSrepId = CursorUtil.getColumnIndexOrThrow(_cursor, "srep_id");
      final int _cursorIndexOfBpId = CursorUtil.getColumnIndexOrThrow(_cursor, "bp_code");
      final int _cursorIndexOfBpName = CursorUtil.getColumnIndexOrThrow(_cursor, "bpname");
      final int _cursorIndexOfTrxType = CursorUtil.getColumnIndexOrThrow(_cursor, "trxtype");
      final int _cursorIndexOfVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "isvoid");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfReservedVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved_var1");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfTaxed = CursorUtil.getColumnIndexOrThrow(_cursor, "taxed");
      final int _cursorIndexOfTaxinc = CursorUtil.getColumnIndexOrThrow(_cursor, "taxinc");
      final int _cursorIndexOfCrcId = CursorUtil.getColumnIndexOrThrow(_cursor, "crc_id");
      final int _cursorIndexOfExcRate = CursorUtil.getColumnIndexOrThrow(_cursor, "excrate");
      final int _cursorIndexOfFisRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fisrate");
      final int _cursorIndexOfBillAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "billaddr");
      final int _cursorIndexOfShipAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "shipaddr");
      final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
      final int _cursorIndexOfBaseSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "basesubtotal");
      final int _cursorIndexOfDiscExp = CursorUtil.getColumnIndexOrThrow(_cursor, "discexp");
      final int _cursorIndexOfDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "discamt");
      final int _cursorIndexOfBaseDiscAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "basediscamt");
      final int _cursorIndexOfTaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "taxamt");
      final int _cursorIndexOfBasetaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basetaxamt");
      final int _cursorIndexOfBasefistaxamt = CursorUtil.getColumnIndexOrThrow(_cursor, "basefistaxamt");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfBasetotal = CursorUtil.getColumnIndexOrThrow(_cursor, "basetotal");
      final int _cursorIndexOfPayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paystatus");
      final int _cursorIndexOfDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duedays");
      final int _cursorIndexOfPaidAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidamt");
      final int _cursorIndexOfPaidBillAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidbillamt");
      // Sized to the grouped row count, which is at most the number of bills under this master id.
      final List<BillEntity> _result = new ArrayList<BillEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpMasterBillId;
        if (_cursor.isNull(_cursorIndexOfMasterBillId)) {
          _tmpMasterBillId = null;
        } else {
          _tmpMasterBillId = _cursor.getInt(_cursorIndexOfMasterBillId);
        }
        final String _tmpTrxNo;
        if (_cursor.isNull(_cursorIndexOfTrxNo)) {
          _tmpTrxNo = null;
        } else {
          _tmpTrxNo = _cursor.getString(_cursorIndexOfTrxNo);
        }
        final Date _tmpTrxDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTrxDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTrxDate);
        }
        _tmpTrxDate = __converters.longToDate(_tmp);
        final String _tmpTermType;
        if (_cursor.isNull(_cursorIndexOfTermType)) {
          _tmpTermType = null;
        } else {
          _tmpTermType = _cursor.getString(_cursorIndexOfTermType);
        }
        final int _tmpCashId;
        _tmpCashId = _cursor.getInt(_cursorIndexOfCashId);
        final int _tmpBranchId;
        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        final String _tmpSrepName;
        if (_cursor.isNull(_cursorIndexOfSrepName)) {
          _tmpSrepName = null;
        } else {
          _tmpSrepName = _cursor.getString(_cursorIndexOfSrepName);
        }
        final Integer _tmpSrepId;
        if (_cursor.isNull(_cursorIndexOfSrepId)) {
          _tmpSrepId = null;
        } else {
          _tmpSrepId = _cursor.getInt(_cursorIndexOfSrepId);
        }
        final String _tmpBpId;
        if (_cursor.isNull(_cursorIndexOfBpId)) {
          _tmpBpId = null;
        } else {
          _tmpBpId = _cursor.getString(_cursorIndexOfBpId);
        }
        final String _tmpBpName;
        if (_cursor.isNull(_cursorIndexOfBpName)) {
          _tmpBpName = null;
        } else {
          _tmpBpName = _cursor.getString(_cursorIndexOfBpName);
        }
        final String _tmpTrxType;
        if (_cursor.isNull(_cursorIndexOfTrxType)) {
          _tmpTrxType = null;
        } else {
          _tmpTrxType = _cursor.getString(_cursorIndexOfTrxType);
        }
        final boolean _tmpVoid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVoid);
        _tmpVoid = _tmp_1 != 0;
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        final Integer _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
        }
        final String _tmpReservedVar1;
        if (_cursor.isNull(_cursorIndexOfReservedVar1)) {
          _tmpReservedVar1 = null;
        } else {
          _tmpReservedVar1 = _cursor.getString(_cursorIndexOfReservedVar1);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.longToDate(_tmp_2);
        final Date _tmpUpdatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.longToDate(_tmp_3);
        final boolean _tmpTaxed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTaxed);
        _tmpTaxed = _tmp_4 != 0;
        final boolean _tmpTaxinc;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTaxinc);
        _tmpTaxinc = _tmp_5 != 0;
        final int _tmpCrcId;
        _tmpCrcId = _cursor.getInt(_cursorIndexOfCrcId);
        final BigDecimal _tmpExcRate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExcRate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExcRate);
        }
        _tmpExcRate = __converters.stringToBigDecimal(_tmp_6);
        final BigDecimal _tmpFisRate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFisRate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFisRate);
        }
        _tmpFisRate = __converters.stringToBigDecimal(_tmp_7);
        final String _tmpBillAddr;
        if (_cursor.isNull(_cursorIndexOfBillAddr)) {
          _tmpBillAddr = null;
        } else {
          _tmpBillAddr = _cursor.getString(_cursorIndexOfBillAddr);
        }
        final String _tmpShipAddr;
        if (_cursor.isNull(_cursorIndexOfShipAddr)) {
          _tmpShipAddr = null;
        } else {
          _tmpShipAddr = _cursor.getString(_cursorIndexOfShipAddr);
        }
        final BigDecimal _tmpSubtotal;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSubtotal)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSubtotal);
        }
        _tmpSubtotal = __converters.stringToBigDecimal(_tmp_8);
        final BigDecimal _tmpBaseSubtotal;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBaseSubtotal)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBaseSubtotal);
        }
        _tmpBaseSubtotal = __converters.stringToBigDecimal(_tmp_9);
        final String _tmpDiscExp;
        if (_cursor.isNull(_cursorIndexOfDiscExp)) {
          _tmpDiscExp = null;
        } else {
          _tmpDiscExp = _cursor.getString(_cursorIndexOfDiscExp);
        }
        final BigDecimal _tmpDiscAmt;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDiscAmt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDiscAmt);
        }
        _tmpDiscAmt = __converters.stringToBigDecimal(_tmp_10);
        final BigDecimal _tmpBaseDiscAmt;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBaseDiscAmt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBaseDiscAmt);
        }
        _tmpBaseDiscAmt = __converters.stringToBigDecimal(_tmp_11);
        final BigDecimal _tmpTaxamt;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxamt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxamt);
        }
        _tmpTaxamt = __converters.stringToBigDecimal(_tmp_12);
        final BigDecimal _tmpBasetaxamt;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfBasetaxamt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBasetaxamt);
        }
        _tmpBasetaxamt = __converters.stringToBigDecimal(_tmp_13);
        final BigDecimal _tmpBasefistaxamt;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfBasefistaxamt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfBasefistaxamt);
        }
        _tmpBasefistaxamt = __converters.stringToBigDecimal(_tmp_14);
        final BigDecimal _tmpTotal;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTotal);
        }
        _tmpTotal = __converters.stringToBigDecimal(_tmp_15);
        final BigDecimal _tmpBasetotal;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfBasetotal)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfBasetotal);
        }
        _tmpBasetotal = __converters.stringToBigDecimal(_tmp_16);
        final String _tmpPayStatus;
        if (_cursor.isNull(_cursorIndexOfPayStatus)) {
          _tmpPayStatus = null;
        } else {
          _tmpPayStatus = _cursor.getString(_cursorIndexOfPayStatus);
        }
        final String _tmpDueDays;
        if (_cursor.isNull(_cursorIndexOfDueDays)) {
          _tmpDueDays = null;
        } else {
          _tmpDueDays = _cursor.getString(_cursorIndexOfDueDays);
        }
        final BigDecimal _tmpPaidAmt;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfPaidAmt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfPaidAmt);
        }
        _tmpPaidAmt = __converters.stringToBigDecimal(_tmp_17);
        final BigDecimal _tmpPaidBillAmt;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfPaidBillAmt)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfPaidBillAmt);
        }
        _tmpPaidBillAmt = __converters.stringToBigDecimal(_tmp_18);
        // Builds each grouped row into an entity exactly as the other readers do, so the chosen
        // row's own values carry over unchanged.
        _item = new BillEntity(_tmpId,_tmpMasterBillId,_tmpTrxNo,_tmpTrxDate,_tmpTermType,_tmpCashId,_tmpBranchId,_tmpCashierId,_tmpSrepName,_tmpSrepId,_tmpBpId,_tmpBpName,_tmpTrxType,_tmpVoid,_tmpCreatedBy,_tmpUpdatedBy,_tmpReservedVar1,_tmpCreatedAt,_tmpUpdatedAt,_tmpTaxed,_tmpTaxinc,_tmpCrcId,_tmpExcRate,_tmpFisRate,_tmpBillAddr,_tmpShipAddr,_tmpSubtotal,_tmpBaseSubtotal,_tmpDiscExp,_tmpDiscAmt,_tmpBaseDiscAmt,_tmpTaxamt,_tmpBasetaxamt,_tmpBasefistaxamt,_tmpTotal,_tmpBasetotal,_tmpPayStatus,_tmpDueDays,_tmpPaidAmt,_tmpPaidBillAmt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the pooled query reusable even when a row fails to
      // convert.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no converter instances supplied from outside; its Converters
  // object is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
