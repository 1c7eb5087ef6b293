/*
 * Declares the step from schema version 32 to 33. Its migrate runs no SQL, so a version-32
 * database reaches 33 with its tables unchanged.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_32_33_Impl extends Migration {
  public DbHelper_AutoMigration_32_33_Impl() {
    super(32, 33);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
