/*
 * Upgrades the schema from version 40 to 41 by adding columns to ten existing tables and creating
 * the salecrcvs table with its index. Each ALTER adds one column with a default, so existing rows
 * take that value and no data is copied.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_40_41_Impl extends Migration {
  public DbHelper_AutoMigration_40_41_Impl() {
    super(40, 41);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Columns without NOT NULL, such as apduedays, default to NULL, so existing bpacc rows hold no
    // value until written.
    db.execSQL("ALTER TABLE `bpacc` ADD COLUMN `apduedays` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `bpacc` ADD COLUMN `arduedays` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `usr` ADD COLUMN `grp_id` INTEGER DEFAULT 0");
    db.execSQL("ALTER TABLE `bpaddr` ADD COLUMN `coordinate` TEXT DEFAULT ''");
    db.execSQL("ALTER TABLE `bp` ADD COLUMN `isedit` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `bp` ADD COLUMN `ispending` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `checkin` ADD COLUMN `ispending` INTEGER NOT NULL DEFAULT 0");
    // Existing regnew rows get userid -1 rather than 0, as item_tax rows later get item_id -1.
    db.execSQL("ALTER TABLE `regnew` ADD COLUMN `userid` INTEGER NOT NULL DEFAULT -1");
    db.execSQL("ALTER TABLE `sale` ADD COLUMN `taxed` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `sale` ADD COLUMN `taxinc` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `sale` ADD COLUMN `isedit` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `sale` ADD COLUMN `ispending` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `so` ADD COLUMN `taxed` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `so` ADD COLUMN `taxinc` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `so` ADD COLUMN `isedit` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `so` ADD COLUMN `ispending` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `item_tax` ADD COLUMN `item_id` INTEGER DEFAULT -1");
    db.execSQL("ALTER TABLE `cash` ADD COLUMN `type` TEXT NOT NULL DEFAULT ''");
    // Each salecrcvs row refers to a sale id through its sale column. ON DELETE CASCADE removes
    // those rows when their sale row is deleted, though SQLite enforces this only while foreign
    // keys are enabled.
    db.execSQL("CREATE TABLE IF NOT EXISTS `salecrcvs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rcvtype_code` TEXT NOT NULL, `sale` INTEGER NOT NULL, `rcvamt` TEXT NOT NULL, `note` TEXT NOT NULL, `edc_id` INTEGER, `cash_id` INTEGER, `card_no` TEXT, `cctype_code` TEXT, `mdrexp` TEXT, `mdramt` TEXT NOT NULL, `surcexp` TEXT, `surcamt` TEXT NOT NULL, `mdracc_id` TEXT, `surcacc_id` TEXT, `ref_id` TEXT, `track_no` TEXT, `pmtd_id` INTEGER, FOREIGN KEY(`sale`) REFERENCES `sale`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Indexing sale lets lookups and cascades by sale id avoid scanning the whole table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_salecrcvs_sale` ON `salecrcvs` (`sale`)");
  }
}
