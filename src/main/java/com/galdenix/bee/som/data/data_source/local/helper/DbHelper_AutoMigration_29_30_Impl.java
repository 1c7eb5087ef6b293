/*
 * Upgrades the usr table from schema version 29 to 30 by adding two columns.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_29_30_Impl extends Migration {
  public DbHelper_AutoMigration_29_30_Impl() {
    super(29, 30);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `usr` ADD COLUMN `emp_id` INTEGER DEFAULT NULL");
    // SQLite needs a non-null default to add a NOT NULL column, so existing rows get an empty
    // name.
    db.execSQL("ALTER TABLE `usr` ADD COLUMN `name` TEXT NOT NULL DEFAULT ''");
  }
}
