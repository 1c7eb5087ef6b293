/*
 * Upgrades the schema from version 31 to 32 by adding an avgcost text column to stock.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_31_32_Impl extends Migration {
  public DbHelper_AutoMigration_31_32_Impl() {
    super(31, 32);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing stock rows get an empty string, because a NOT NULL column needs a default.
    db.execSQL("ALTER TABLE `stock` ADD COLUMN `avgcost` TEXT NOT NULL DEFAULT ''");
  }
}
