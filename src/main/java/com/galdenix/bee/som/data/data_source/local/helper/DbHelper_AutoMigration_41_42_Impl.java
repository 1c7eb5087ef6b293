/*
 * Rebuilds the stock table for schema version 42. It creates _new_stock, copies every row, drops
 * stock and renames the copy, because SQLite's ALTER TABLE cannot change an existing column's
 * definition.
 */
package com.galdenix.bee.som.data.data_source.local.helper;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressLint("RestrictedApi")
class DbHelper_AutoMigration_41_42_Impl extends Migration {
  public DbHelper_AutoMigration_41_42_Impl() {
    super(41, 42);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Here item_code and avgcost accept NULL. Their empty-string default applies only to rows
    // inserted without them, and NOT NULL stays on item_id, wh_id and active.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_stock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `item_id` INTEGER NOT NULL, `wh_id` INTEGER NOT NULL, `item_code` TEXT DEFAULT '', `wh_code` TEXT, `pid` TEXT, `qty` TEXT, `qtyx` TEXT, `avgcost` TEXT DEFAULT '', `active` INTEGER NOT NULL)");
    db.execSQL("INSERT INTO `_new_stock` (`id`,`item_id`,`wh_id`,`item_code`,`wh_code`,`pid`,`qty`,`qtyx`,`avgcost`,`active`) SELECT `id`,`item_id`,`wh_id`,`item_code`,`wh_code`,`pid`,`qty`,`qtyx`,`avgcost`,`active` FROM `stock`");
    db.execSQL("DROP TABLE `stock`");
    db.execSQL("ALTER TABLE `_new_stock` RENAME TO `stock`");
  }
}
