/*
 * Upgrades the schema from version 37 to 38 by adding an issale column to item.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_37_38_Impl extends Migration {
  public DbHelper_AutoMigration_37_38_Impl() {
    super(37, 38);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing item rows take 0, since a NOT NULL column cannot be added without a default.
    db.execSQL("ALTER TABLE `item` ADD COLUMN `issale` INTEGER NOT NULL DEFAULT 0");
  }
}
