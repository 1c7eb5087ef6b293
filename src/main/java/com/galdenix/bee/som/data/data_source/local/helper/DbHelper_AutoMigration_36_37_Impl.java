/*
 * Rebuilds the bill table for schema version 37 by copy and swap. It creates _new_bill with the
 * target definition, copies every row across, drops the old table and renames the new one into its
 * place. SQLite's ALTER TABLE cannot redefine or drop existing columns, so the definition is
 * replaced this way while the data is kept.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_36_37_Impl extends Migration {
  public DbHelper_AutoMigration_36_37_Impl() {
    super(36, 37);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Columns here such as cash_id, isvoid or total are NOT NULL with no default. The copy then
    // stops with a constraint error if any existing bill row holds NULL in one of them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `masterbill_id` INTEGER, `trxno` TEXT, `trxdate` INTEGER, `termtype` TEXT, `cash_id` INTEGER NOT NULL, `branch_id` INTEGER NOT NULL, `cashier_id` TEXT, `srepname` TEXT, `srep_id` INTEGER, `bp_code` TEXT, `bpname` TEXT, `trxtype` TEXT, `isvoid` INTEGER NOT NULL, `created_by` INTEGER, `updated_by` INTEGER, `reserved_var1` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `taxed` INTEGER NOT NULL, `taxinc` INTEGER NOT NULL, `crc_id` INTEGER NOT NULL, `excrate` TEXT, `fisrate` TEXT, `billaddr` TEXT, `shipaddr` TEXT, `subtotal` TEXT NOT NULL, `basesubtotal` TEXT NOT NULL, `discexp` TEXT, `discamt` TEXT NOT NULL, `basediscamt` TEXT NOT NULL, `taxamt` TEXT NOT NULL, `basetaxamt` TEXT NOT NULL, `basefistaxamt` TEXT, `total` TEXT NOT NULL, `basetotal` TEXT NOT NULL, `paystatus` TEXT, `duedays` TEXT, `paidamt` TEXT NOT NULL, `paidbillamt` TEXT NOT NULL)");
    // Both column lists name the same columns in the same order, so each value lands in its
    // same-named column. Copying id as well keeps existing row ids and any references to them.
    db.execSQL("INSERT INTO `_new_bill` (`id`,`masterbill_id`,`trxno`,`trxdate`,`termtype`,`cash_id`,`branch_id`,`cashier_id`,`srepname`,`srep_id`,`bp_code`,`bpname`,`trxtype`,`isvoid`,`created_by`,`updated_by`,`reserved_var1`,`created_at`,`updated_at`,`taxed`,`taxinc`,`crc_id`,`excrate`,`fisrate`,`billaddr`,`shipaddr`,`subtotal`,`basesubtotal`,`discexp`,`discamt`,`basediscamt`,`taxamt`,`basetaxamt`,`basefistaxamt`,`total`,`basetotal`,`paystatus`,`duedays`,`paidamt`,`paidbillamt`) SELECT `id`,`masterbill_id`,`trxno`,`trxdate`,`termtype`,`cash_id`,`branch_id`,`cashier_id`,`srepname`,`srep_id`,`bp_code`,`bpname`,`trxtype`,`isvoid`,`created_by`,`updated_by`,`reserved_var1`,`created_at`,`updated_at`,`taxed`,`taxinc`,`crc_id`,`excrate`,`fisrate`,`billaddr`,`shipaddr`,`subtotal`,`basesubtotal`,`discexp`,`discamt`,`basediscamt`,`taxamt`,`basetaxamt`,`basefistaxamt`,`total`,`basetotal`,`paystatus`,`duedays`,`paidamt`,`paidbillamt` FROM `bill`");
    // The drop comes only after the copy succeeds, so a failed INSERT leaves the old data in
    // place.
    db.execSQL("DROP TABLE `bill`");
    db.execSQL("ALTER TABLE `_new_bill` RENAME TO `bill`");
  }
}
