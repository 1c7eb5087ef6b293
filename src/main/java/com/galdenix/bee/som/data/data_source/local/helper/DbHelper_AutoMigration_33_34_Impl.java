/*
 * Upgrades the schema from version 33 to 34 by creating three tables of the same shape. Each links
 * a wh_id, branch_id or cash_id to a grp_id with an enable value.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_33_34_Impl extends Migration {
  public DbHelper_AutoMigration_33_34_Impl() {
    super(33, 34);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets each statement pass when the table is already present. AUTOINCREMENT
    // keeps SQLite from reusing the ids of deleted rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `whprv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wh_id` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `grp_id` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `branchprv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `branch_id` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `grp_id` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `cashprv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cash_id` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `grp_id` INTEGER NOT NULL)");
  }
}
