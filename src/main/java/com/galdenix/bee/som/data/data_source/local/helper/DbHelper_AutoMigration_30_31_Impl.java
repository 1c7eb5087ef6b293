/*
 * Declares the step from schema version 30 to 31. Its migrate runs no SQL, so a version-30
 * database reaches 31 with its tables unchanged.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_30_31_Impl extends Migration {
  public DbHelper_AutoMigration_30_31_Impl() {
    super(30, 31);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
