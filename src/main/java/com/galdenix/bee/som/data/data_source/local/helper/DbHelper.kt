/*
 * Defines the Room database: its entity set, version, DAO getters, one hand-written migration from
 * 28 to 29, and a wrapper that extends schema upgrades with preference updates. MIGRATION_28_29
 * moves the transactional tables aside as *_old copies, drops reference tables, creates the
 * version 29 layout, then copies rows back while turning old local business-partner references
 * into new bp ids. DecoratorHelperFactory rebuilds the open-helper configuration so that
 * DecoratedCallback wraps the callback it is given. On upgrade that callback first lets the
 * wrapped callback run the migrations, then rewrites stored preferences by starting version, and
 * last writes the credentials through BeePreferenceManager.
 */
package com.galdenix.bee.som.data.data_source.local.helper

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.local.dao.BillDao
import com.galdenix.bee.som.data.data_source.local.dao.BilldDao
import com.galdenix.bee.som.data.data_source.local.dao.BpAccDao
import com.galdenix.bee.som.data.data_source.local.dao.BpAddrDao
import com.galdenix.bee.som.data.data_source.local.dao.BpAttachmentDao
import com.galdenix.bee.som.data.data_source.local.dao.BpBpTypeDao
import com.galdenix.bee.som.data.data_source.local.dao.BpContDao
import com.galdenix.bee.som.data.data_source.local.dao.BpDao
import com.galdenix.bee.som.data.data_source.local.dao.BranchDao
import com.galdenix.bee.som.data.data_source.local.dao.BranchPrvDao
import com.galdenix.bee.som.data.data_source.local.dao.CashDao
import com.galdenix.bee.som.data.data_source.local.dao.CashPrvDao
import com.galdenix.bee.som.data.data_source.local.dao.CheckinDao
import com.galdenix.bee.som.data.data_source.local.dao.CityDao
import com.galdenix.bee.som.data.data_source.local.dao.CityPopulerDao
import com.galdenix.bee.som.data.data_source.local.dao.CmpDao
import com.galdenix.bee.som.data.data_source.local.dao.CrcDao
import com.galdenix.bee.som.data.data_source.local.dao.DistrictDao
import com.galdenix.bee.som.data.data_source.local.dao.GrpPrvDao
import com.galdenix.bee.som.data.data_source.local.dao.ImageBpDao
import com.galdenix.bee.som.data.data_source.local.dao.ItemBranchDao
import com.galdenix.bee.som.data.data_source.local.dao.ItemDao
import com.galdenix.bee.som.data.data_source.local.dao.ItemTaxDao
import com.galdenix.bee.som.data.data_source.local.dao.LicenseDao
import com.galdenix.bee.som.data.data_source.local.dao.LogdDao
import com.galdenix.bee.som.data.data_source.local.dao.MasterBillDao
import com.galdenix.bee.som.data.data_source.local.dao.MasterChangeDao
import com.galdenix.bee.som.data.data_source.local.dao.PriceDao
import com.galdenix.bee.som.data.data_source.local.dao.PriceLvlDao
import com.galdenix.bee.som.data.data_source.local.dao.PrinterDao
import com.galdenix.bee.som.data.data_source.local.dao.ProvinceDao
import com.galdenix.bee.som.data.data_source.local.dao.RegDao
import com.galdenix.bee.som.data.data_source.local.dao.RegNewDao
import com.galdenix.bee.som.data.data_source.local.dao.RegencyDao
import com.galdenix.bee.som.data.data_source.local.dao.SaleCrcvDao
import com.galdenix.bee.som.data.data_source.local.dao.SaleDao
import com.galdenix.bee.som.data.data_source.local.dao.SaledDao
import com.galdenix.bee.som.data.data_source.local.dao.SoDao
import com.galdenix.bee.som.data.data_source.local.dao.SodDao
import com.galdenix.bee.som.data.data_source.local.dao.SrepDao
import com.galdenix.bee.som.data.data_source.local.dao.StockDao
import com.galdenix.bee.som.data.data_source.local.dao.SyncDao
import com.galdenix.bee.som.data.data_source.local.dao.TaxDao
import com.galdenix.bee.som.data.data_source.local.dao.UnitDao
import com.galdenix.bee.som.data.data_source.local.dao.UsrDao
import com.galdenix.bee.som.data.data_source.local.dao.UsrGrpDao
import com.galdenix.bee.som.data.data_source.local.dao.WhDao
import com.galdenix.bee.som.data.data_source.local.dao.WhPrvDao
import com.galdenix.bee.som.data.data_source.local.model.BillEntity
import com.galdenix.bee.som.data.data_source.local.model.BilldEntity
import com.galdenix.bee.som.data.data_source.local.model.BpEntity
import com.galdenix.bee.som.data.data_source.local.model.BpAccEntity
import com.galdenix.bee.som.data.data_source.local.model.BpAddrEntity
import com.galdenix.bee.som.data.data_source.local.model.BpAttachmentEntity
import com.galdenix.bee.som.data.data_source.local.model.BpBpTypeEntity
import com.galdenix.bee.som.data.data_source.local.model.BpContEntity
import com.galdenix.bee.som.data.data_source.local.model.BranchEntity
import com.galdenix.bee.som.data.data_source.local.model.BranchPrvEntity
import com.galdenix.bee.som.data.data_source.local.model.CashEntity
import com.galdenix.bee.som.data.data_source.local.model.CashPrvEntity
import com.galdenix.bee.som.data.data_source.local.model.CheckinEntity
import com.galdenix.bee.som.data.data_source.local.model.CityEntity
import com.galdenix.bee.som.data.data_source.local.model.CityPopulerEntity
import com.galdenix.bee.som.data.data_source.local.model.CmpEntity
import com.galdenix.bee.som.data.data_source.local.model.CrcEntity
import com.galdenix.bee.som.data.data_source.local.model.DistrictEntity
import com.galdenix.bee.som.data.data_source.local.model.GrpPrvEntity
import com.galdenix.bee.som.data.data_source.local.model.ImageBpEntity
import com.galdenix.bee.som.data.data_source.local.model.ItemEntity
import com.galdenix.bee.som.data.data_source.local.model.ItemBranchEntity
import com.galdenix.bee.som.data.data_source.local.model.ItemTaxEntity
import com.galdenix.bee.som.data.data_source.local.model.LicenseEntity
import com.galdenix.bee.som.data.data_source.local.model.LogdEntity
import com.galdenix.bee.som.data.data_source.local.model.MasterBillEntity
import com.galdenix.bee.som.data.data_source.local.model.MasterChangeEntity
import com.galdenix.bee.som.data.data_source.local.model.PriceEntity
import com.galdenix.bee.som.data.data_source.local.model.PriceLvlEntity
import com.galdenix.bee.som.data.data_source.local.model.PrinterEntity
import com.galdenix.bee.som.data.data_source.local.model.ProvinceEntity
import com.galdenix.bee.som.data.data_source.local.model.RegEntity
import com.galdenix.bee.som.data.data_source.local.model.RegencyEntity
import com.galdenix.bee.som.data.data_source.local.model.RegNewEntity
import com.galdenix.bee.som.data.data_source.local.model.SaleEntity
import com.galdenix.bee.som.data.data_source.local.model.SaledEntity
import com.galdenix.bee.som.data.data_source.local.model.SaleCrcvEntity
import com.galdenix.bee.som.data.data_source.local.model.SoEntity
import com.galdenix.bee.som.data.data_source.local.model.SodEntity
import com.galdenix.bee.som.data.data_source.local.model.SrepEntity
import com.galdenix.bee.som.data.data_source.local.model.StockEntity
import com.galdenix.bee.som.data.data_source.local.model.TaxEntity
import com.galdenix.bee.som.data.data_source.local.model.UnitEntity
import com.galdenix.bee.som.data.data_source.local.model.UsrEntity
import com.galdenix.bee.som.data.data_source.local.model.UsrGrpEntity
import com.galdenix.bee.som.data.data_source.local.model.WhEntity
import com.galdenix.bee.som.data.data_source.local.model.WhPrvEntity
import com.galdenix.bee.som.data.data_source.local.utils.Converters
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DateFormatUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Room generates the implementation of this class and of every DAO getter below. Each abstract val
 * must be a DAO type that Room can generate.
 *
 * The auto-migrations are the checked-in DbHelper_AutoMigration_*_Impl classes, which the build
 * compiles in place of the processor's own copies. The processor still reads a schema file for
 * both ends of each step from schemas/ (see pom.xml): 29.json to 41.json there are empty
 * placeholders, and the schema of this version is the one Room exports to target/schemas.
 */
@Database(
    entities = [
        BillEntity::class,
        BilldEntity::class,
        BpEntity::class,
        BpAccEntity::class,
        BpAddrEntity::class,
        BpAttachmentEntity::class,
        BpBpTypeEntity::class,
        BpContEntity::class,
        BranchEntity::class,
        BranchPrvEntity::class,
        CashEntity::class,
        CashPrvEntity::class,
        CheckinEntity::class,
        CityEntity::class,
        CityPopulerEntity::class,
        CmpEntity::class,
        CrcEntity::class,
        DistrictEntity::class,
        GrpPrvEntity::class,
        ImageBpEntity::class,
        ItemEntity::class,
        ItemBranchEntity::class,
        ItemTaxEntity::class,
        LicenseEntity::class,
        LogdEntity::class,
        MasterBillEntity::class,
        MasterChangeEntity::class,
        PriceEntity::class,
        PriceLvlEntity::class,
        PrinterEntity::class,
        ProvinceEntity::class,
        RegEntity::class,
        RegencyEntity::class,
        RegNewEntity::class,
        SaleEntity::class,
        SaledEntity::class,
        SaleCrcvEntity::class,
        SoEntity::class,
        SodEntity::class,
        SrepEntity::class,
        StockEntity::class,
        TaxEntity::class,
        UnitEntity::class,
        UsrEntity::class,
        UsrGrpEntity::class,
        WhEntity::class,
        WhPrvEntity::class
    ],
    version = DbHelper.DB_VERSION,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 29, to = 30),
        AutoMigration(from = 30, to = 31),
        AutoMigration(from = 31, to = 32),
        AutoMigration(from = 32, to = 33),
        AutoMigration(from = 33, to = 34),
        AutoMigration(from = 36, to = 37),
        AutoMigration(from = 37, to = 38),
        AutoMigration(from = 38, to = 39),
        AutoMigration(from = 39, to = 40),
        AutoMigration(from = 40, to = 41),
        AutoMigration(from = 41, to = 42)
    ]
)
/**
 * Registering Converters on the database class makes its conversions available to every entity and
 * DAO listed here, so entity fields may use types SQLite cannot store directly, provided
 * Converters maps them.
 */
@TypeConverters(Converters::class)
abstract class DbHelper : RoomDatabase() {

    // Room implements each getter in its generated subclass, and callers reach the tables only
    // through these DAO objects. Room checks DAO queries against the tables it knows when it
    // builds, so a query on a table outside the entities list fails at build time.
    abstract val billDao: BillDao
    abstract val billdDao: BilldDao
    abstract val bpDao: BpDao
    abstract val branchDao: BranchDao
    abstract val cmpDao: CmpDao
    abstract val cashDao: CashDao
    abstract val cityDao: CityDao
    abstract val cityPopulerDao: CityPopulerDao
    abstract val crcDao: CrcDao
    abstract val itemDao: ItemDao
    abstract val licenseDao: LicenseDao
    abstract val priceDao: PriceDao
    abstract val provinceDao: ProvinceDao
    abstract val regencyDao: RegencyDao
    abstract val districtDao: DistrictDao
    abstract val regDao: RegDao
    abstract val regNewDao: RegNewDao
    abstract val srepDao: SrepDao
    abstract val stockDao: StockDao
    abstract val taxDao: TaxDao
    abstract val unitDao: UnitDao
    abstract val whDao: WhDao
    abstract val itemTaxDao: ItemTaxDao
    abstract val printerDao: PrinterDao
    abstract val saleDao: SaleDao
    abstract val saledDao: SaledDao
    abstract val soDao: SoDao
    abstract val sodDao: SodDao
    abstract val masterBillDao: MasterBillDao
    abstract val masterChangeDao: MasterChangeDao
    abstract val bpContDao: BpContDao
    abstract val syncDao: SyncDao
    abstract val usrDao: UsrDao
    abstract val priceLvlDao: PriceLvlDao
    abstract val usrGrpDao: UsrGrpDao
    abstract val bpAddrDao: BpAddrDao
    abstract val bpAccDao: BpAccDao
    abstract val bpBpTypeDao: BpBpTypeDao
    abstract val itemBranchDao: ItemBranchDao
    abstract val checkinDao: CheckinDao
    abstract val grpPrvDao: GrpPrvDao
    abstract val branchPrvDao: BranchPrvDao
    abstract val cashPrvDao: CashPrvDao
    abstract val whPrvDao: WhPrvDao
    abstract val logdDao: LogdDao
    abstract val imageBpDao: ImageBpDao
    abstract val bpAttachmentDao: BpAttachmentDao
    abstract val saleCrcvDao: SaleCrcvDao

    // Holds what exists without a database instance: the file name, the version shared by the
    // annotation and DecoratedCallback, and the 28-to-29 migration object, which Room runs only if
    // a builder registers it.
    companion object {
        /**
         * If a builder opens the database under this name, renaming it leaves the existing file
         * untouched and starts from a new, empty database built by onCreate instead of an upgrade.
         */
        const val DATABASE_NAME = "beesomobile.db"
        const val DB_VERSION = 42

        // Renders a nullable text value as an SQL literal: NULL, or quoted with quotes doubled.
        private fun sqlText(value: String?): String =
            if (value == null) "NULL" else "'" + value.replace("'", "''") + "'"

        /**
         * Runs inside the transaction that Android's open helper keeps around onUpgrade, so an
         * exception from any statement below rolls back every rename, drop and insert, and the
         * file stays at version 28. The order is fixed: renames and drops first so the CREATE
         * TABLE IF NOT EXISTS statements build fresh tables, then indices, then copies from the
         * *_old tables, with bp copied before the UPDATE loop and the logd and image_bp steps that
         * look up new bp ids by code.
         */
        val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Renaming before the CREATE statements keeps the rows while freeing the names:
                // CREATE TABLE IF NOT EXISTS would silently keep the old layout if a table of that
                // name were still present. These fourteen _old tables are the sources for all
                // copies below, and they stay in the file next to the new tables after the
                // migration.
                database.execSQL("ALTER TABLE bill RENAME TO bill_old;")
                database.execSQL("ALTER TABLE billd RENAME TO billd_old;")
                database.execSQL("ALTER TABLE masterbill RENAME TO masterbill_old;")
                database.execSQL("ALTER TABLE sale RENAME TO sale_old;")
                database.execSQL("ALTER TABLE saled RENAME TO saled_old;")
                database.execSQL("ALTER TABLE so RENAME TO so_old;")
                database.execSQL("ALTER TABLE sod RENAME TO sod_old;")
                database.execSQL("ALTER TABLE bp RENAME TO bp_old;")
                database.execSQL("ALTER TABLE image_bp RENAME TO image_bp_old;")
                database.execSQL("ALTER TABLE bpattachment RENAME TO bpattachment_old;")
                database.execSQL("ALTER TABLE checkin RENAME TO checkin_old;")
                database.execSQL("ALTER TABLE logd RENAME TO logd_old;")
                database.execSQL("ALTER TABLE usr RENAME TO usr_old;")
                database.execSQL("ALTER TABLE license RENAME TO license_old;")

                // These tables lose their rows: they are recreated empty below and nothing copies
                // into them. Tables created below that are neither dropped nor renamed here, such
                // as province, regency, printer, usrgrp or bpcont, keep their existing layout and
                // rows if they already exist at version 28, because their CREATE uses IF NOT
                // EXISTS.
                database.execSQL("DROP TABLE IF EXISTS `crc`")
                database.execSQL("DROP TABLE IF EXISTS `cash`")
                database.execSQL("DROP TABLE IF EXISTS `city`")
                database.execSQL("DROP TABLE IF EXISTS `grpprv`")
                database.execSQL("DROP TABLE IF EXISTS `bpaddr`")
                database.execSQL("DROP TABLE IF EXISTS `branch`;")
                database.execSQL("DROP TABLE IF EXISTS `cmp`;")
                database.execSQL("DROP TABLE IF EXISTS `item`;")
                database.execSQL("DROP TABLE IF EXISTS `price`;")
                database.execSQL("DROP TABLE IF EXISTS `pricelvl`;")
                database.execSQL("DROP TABLE IF EXISTS `reg`;")
                database.execSQL("DROP TABLE IF EXISTS `regnew`;")
                database.execSQL("DROP TABLE IF EXISTS `srep`;")
                database.execSQL("DROP TABLE IF EXISTS `stock`;")
                database.execSQL("DROP TABLE IF EXISTS `tax`;")
                database.execSQL("DROP TABLE IF EXISTS `unit`;")
                database.execSQL("DROP TABLE IF EXISTS `wh`;")
                database.execSQL("DROP TABLE IF EXISTS `itemtax`;")
                // license was already renamed to license_old above, so no table of this name
                // exists at this point and the drop does nothing; the rows survive in license_old
                // and are copied back further down.
                database.execSQL("DROP TABLE IF EXISTS `license`;")

                // bpacc and bpbptype have no old counterpart in this migration: they are created
                // empty unless they already exist, and no copy step fills them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bpacc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                        ", `bp_id` INTEGER, `crc_id` INTEGER, `purctermtype` TEXT NOT NULL" +
                        ", `saletermtype` TEXT NOT NULL, `isdefault` INTEGER NOT NULL);")

                database.execSQL("CREATE TABLE IF NOT EXISTS `bpbptype` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                        ", `bp_id` INTEGER NOT NULL, `bptype_code` TEXT NOT NULL" +
                        ", `updated_at` INTEGER NOT NULL);")

                // An INTEGER column named in PRIMARY KEY(id) is SQLite's rowid alias, so it cannot
                // really hold NULL: inserting NULL or leaving id out assigns one more than the
                // largest id present, and without AUTOINCREMENT an id freed by deleting the top
                // row can be handed out again. bpaddr, city_populer, cmp, license, logd and bpcont
                // below are declared the same way.
                database.execSQL("CREATE TABLE IF NOT EXISTS `crc` (`id` INTEGER, " +
                        "`code` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, " +
                        "`isdefault` INTEGER NOT NULL, `excrate` TEXT NOT NULL, " +
                        "`fisrate` TEXT NOT NULL, `ratetype` TEXT NOT NULL, " +
                        "`active` INTEGER NOT NULL, PRIMARY KEY(`id`));")

                // Privilege rows are not carried over: the old grpprv was dropped above and this
                // table starts empty. Every column except acsval is NOT NULL, so later inserts
                // must supply all of them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `grpprv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                        ", `updated_at` INTEGER NOT NULL, `obj_code` TEXT NOT NULL" +
                        ", `acstype` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `acsval` TEXT" +
                        ", `grp_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `up_code` TEXT NOT NULL" +
                        ", `modul_code` TEXT NOT NULL, `name` TEXT NOT NULL, `mnemonic` TEXT NOT NULL" +
                        ", `level` INTEGER NOT NULL);")

                // The 28 branch of DecoratedCallback.onUpgrade reads this table with SELECT * and
                // takes positions 1 and 4, which this layout puts at username and apikey.
                // Reordering these columns, here or in a later step, changes what that code reads.
                database.execSQL("CREATE TABLE IF NOT EXISTS `usr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                        ", `username` TEXT NOT NULL, `isactive` INTEGER NOT NULL" +
                        ", `cmpname` TEXT NOT NULL, `apikey` TEXT NOT NULL);")

                // Only the structure is created; the old bpaddr rows were dropped above. The index
                // on bp_id is added once all tables exist, near the end of this migration.
                database.execSQL("CREATE TABLE IF NOT EXISTS `bpaddr` (`id` INTEGER, " +
                        "`bp_id` INTEGER, `name` TEXT NOT NULL" +
                        ", `greeting` TEXT NOT NULL, `address` TEXT NOT NULL" +
                        ", `phone` TEXT NOT NULL, `zipcode` TEXT NOT NULL" +
                        ", `email` TEXT NOT NULL, `note` TEXT NOT NULL" +
                        ", `isbilladdr` INTEGER NOT NULL, `isshipaddr` INTEGER NOT NULL" +
                        ", `ismainaddr` INTEGER NOT NULL, `province_code` TEXT NOT NULL" +
                        ", `regency_code` TEXT NOT NULL, `city_code` TEXT NOT NULL" +
                        ", `district_code` TEXT NOT NULL" +
                        ", `created_at` INTEGER, `created_by` INTEGER" +
                        ", `updated_at` INTEGER, `updated_by` INTEGER, PRIMARY KEY(`id`))")

                // id has no AUTOINCREMENT and every column except custdeft_id is required, so an
                // inserted branch row either brings its own id or takes SQLite's next rowid.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `branch` (`id` INTEGER NOT NULL," +
                            " `code` TEXT NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL" +
                            ", `cmp_name` TEXT NOT NULL, `cmp_phone` TEXT NOT NULL" +
                            ", `active` INTEGER NOT NULL, `status` INTEGER NOT NULL" +
                            ", `cmp_address` TEXT NOT NULL, `cmp_fax` TEXT NOT NULL" +
                            ", `custdeft_id` INTEGER" +
                            ", `created_at` INTEGER NOT NULL, `created_by` INTEGER NOT NULL" +
                            ", `updated_at` INTEGER NOT NULL, `updated_by` INTEGER NOT NULL" +
                            ", PRIMARY KEY(`id`));"
                )

                // city and the other tables keyed by a text code here (province, regency,
                // district, reg) use that code as primary key, so inserting a second row with the
                // same code fails unless the insert states how to resolve the conflict.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `city`" +
                            " (`code` TEXT NOT NULL" +
                            ", `name` TEXT NOT NULL" +
                            ", `updated_at` INTEGER NOT NULL" +
                            ", PRIMARY KEY(`code`));"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `city_populer`" +
                            " (`id` INTEGER, `name_city` TEXT NOT NULL" +
                            ", PRIMARY KEY(`id`));"
                )

                // city_code, zipcode and the owner and registration numbers are optional; crc_id
                // is required but carries no foreign key to crc.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cmp` (" +
                            "`id` INTEGER, `city_code` TEXT" +
                            ", `crc_id` INTEGER NOT NULL, `name` TEXT NOT NULL" +
                            ", `address` TEXT NOT NULL, `phone` TEXT NOT NULL" +
                            ", `fax` TEXT NOT NULL, `zipcode` TEXT" +
                            ", `startdate` TEXT NOT NULL, `fiscalyear` TEXT NOT NULL" +
                            ", `ownername` TEXT, `ownertaxregno` TEXT" +
                            ", `formserno` TEXT, `taxregno` TEXT" +
                            ", `vatregno` TEXT, `cosstype` TEXT NOT NULL" +
                            ", PRIMARY KEY(`id`));"
                )

                // province is only created further down; SQLite accepts a foreign key to a table
                // that does not exist yet and checks it only when rows change with foreign-key
                // enforcement on. With enforcement on, deleting a province deletes its regencies
                // and, through district's key below, their districts as well.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `regency` (`code` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, `province_code` TEXT NOT NULL, " +
                            "`active` INTEGER NOT NULL, PRIMARY KEY(`code`), FOREIGN KEY(`province_code`) " +
                            "REFERENCES `province`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE );"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `district` (`code` TEXT NOT NULL" +
                            ", `name` TEXT NOT NULL, `regency_code` TEXT NOT NULL" +
                            ", `active` INTEGER NOT NULL, PRIMARY KEY(`code`)" +
                            ", FOREIGN KEY(`regency_code`) REFERENCES `regency`(`code`)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE );"
                )

                // item_branch below references item(id) with ON DELETE CASCADE, so deleting an
                // item while foreign keys are enforced also removes its branch links.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER NOT NULL" +
                            ", `code` TEXT NOT NULL, `barcode` TEXT" +
                            ", `name1` TEXT NOT NULL, `usepid` INTEGER NOT NULL" +
                            ", `itemtype_code` TEXT NOT NULL, `itemqty` TEXT NOT NULL" +
                            ", `active` INTEGER NOT NULL, `uniquepid` INTEGER NOT NULL" +
                            ", `saleunit` INTEGER, `stockunit` INTEGER" +
                            ", PRIMARY KEY(`id`));"
                )

                // pricelvl_id references price_lvl, created next; ON DELETE NO ACTION means that
                // with enforcement on, deleting a price level that still has prices fails. itemid
                // carries no foreign key; both columns get indices at the end.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `price` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `itemid` INTEGER NOT NULL, `pricelvl_id` INTEGER NOT NULL" +
                            ", `price1` TEXT NOT NULL, `discexp1` TEXT" +
                            ", `price2` TEXT NOT NULL, `discexp2` TEXT" +
                            ", `price3` TEXT NOT NULL, `discexp3` TEXT" +
                            ", `crc_id` INTEGER NOT NULL, `crc_symbol` TEXT NOT NULL, FOREIGN KEY(`pricelvl_id`)" +
                            " REFERENCES `price_lvl`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `price_lvl` (`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, `code` TEXT NOT NULL, " +
                            "`updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`));"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `province` (`code` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, `active` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`code`));"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reg` (`code` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, `value` TEXT NOT NULL, " +
                            "`isvisible` INTEGER NOT NULL, `modul_code` TEXT NOT NULL, " +
                            "`validator` TEXT, PRIMARY KEY(`code`));"
                )

                // The branch, warehouse, cash and srep ids are nullable while their codes and
                // names are required, so a row can carry those codes and names while the id
                // columns stay NULL.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `regnew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `branchid` INTEGER, `branchname` TEXT NOT NULL" +
                            ", `branchcode` TEXT NOT NULL, `whid` INTEGER" +
                            ", `whcode` TEXT NOT NULL, `whname` TEXT NOT NULL" +
                            ", `cashid` INTEGER, `cashcode` TEXT NOT NULL" +
                            ", `cashname` TEXT NOT NULL, `srepid` INTEGER" +
                            ", `srepcode` TEXT NOT NULL, `srepname` TEXT NOT NULL);"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `srep` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `code` TEXT NOT NULL, `name` TEXT NOT NULL" +
                            ", `city_code` TEXT, `address` TEXT" +
                            ", `zipcode` TEXT, `phone` TEXT" +
                            ", `mobile` TEXT, `email` TEXT" +
                            ", `active` INTEGER NOT NULL);"
                )

                // avgcost has DEFAULT '', so an INSERT that leaves it out stores an empty string
                // instead of failing the NOT NULL constraint.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `stock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `item_id` INTEGER NOT NULL, `wh_id` INTEGER NOT NULL" +
                            ", `item_code` TEXT NOT NULL, `wh_code` TEXT" +
                            ", `pid` TEXT NOT NULL, `qty` TEXT NOT NULL" +
                            ", `qtyx` TEXT NOT NULL, `avgcost` TEXT NOT NULL DEFAULT ''" +
                            ", `active` INTEGER NOT NULL)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tax` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `code` TEXT NOT NULL, `name` TEXT NOT NULL" +
                            ", `expr` TEXT NOT NULL, `active` INTEGER NOT NULL" +
                            ", `isdefault` INTEGER NOT NULL);"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `unit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                            ", `item_id` INTEGER NOT NULL, `idx` INTEGER NOT NULL" +
                            ", `unit` TEXT NOT NULL, `conv` TEXT NOT NULL);"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `wh` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                            ", `code` TEXT NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL);"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `usrgrp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `usr_code` TEXT NOT NULL, `disabled` INTEGER NOT NULL" +
                            ", `grp_id` INTEGER NOT NULL, `usr_id` TEXT NOT NULL" +
                            ", `updated_at` INTEGER NOT NULL);"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `item_tax` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `item_code` TEXT, `tax_code` TEXT" +
                            ", `calcmtd` TEXT NOT NULL, `expr` TEXT NOT NULL" +
                            ", `expr_noreg` TEXT NOT NULL);"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `item_branch` (`id` INTEGER NOT NULL" +
                            ", `branch_id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL" +
                            ", PRIMARY KEY(`id`), FOREIGN KEY(`item_id`) REFERENCES `item`(`id`)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE );"
                )

                // The 28 branch of DecoratedCallback.onUpgrade inserts one row here with id 1 and
                // all twelve columns named, so a NOT NULL column without a default added in a
                // later version would make that insert fail for upgrades from 28.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `printer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `printername` TEXT NOT NULL" +
                            ", `address` TEXT NOT NULL" +
                            ", `tipe` INTEGER NOT NULL" +
                            ", `size` TEXT NOT NULL" +
                            ", `is_auto_print` INTEGER NOT NULL" +
                            ", `is_print_order` INTEGER NOT NULL" +
                            ", `jmlh_print_order` INTEGER NOT NULL" +
                            ", `is_print_sale` INTEGER NOT NULL" +
                            ", `jmlh_print_sale` INTEGER NOT NULL" +
                            ", `is_print_penerimaan` INTEGER NOT NULL" +
                            ", `jmlh_print_penerimaan` INTEGER NOT NULL);"
                )

                // idnew is the only nullable reference and created_at is TEXT, unlike the INTEGER
                // timestamps of most tables in this migration.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `master_change` (`id` INTEGER" +
                            " PRIMARY KEY AUTOINCREMENT NOT NULL, `tablename` TEXT NOT NULL" +
                            ", `typechange` TEXT NOT NULL, `idold` INTEGER NOT NULL" +
                            ", `idnew` INTEGER, `created_at` TEXT NOT NULL" +
                            ", `code` TEXT)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cash` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `code` TEXT NOT NULL, `name` TEXT NOT NULL)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `license` (`id` INTEGER, `name` TEXT NOT NULL" +
                            ", `serial_number` TEXT NOT NULL, `item` TEXT, `expdate` INTEGER" +
                            ", `data` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `masterbill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `bp_id` INTEGER NOT NULL" +
                            ", `bpname` TEXT NOT NULL" +
                            ", `created_at` INTEGER NOT NULL" +
                            ", `total` TEXT NOT NULL" +
                            ", `notacount` INTEGER NOT NULL" +
                            ", `branch_id` INTEGER NOT NULL)"
                )

                // bill is filled row by row further down rather than by one INSERT...SELECT,
                // because its trxdate, created_at and updated_at are text in bill_old and are
                // parsed in Kotlin into numbers for these INTEGER columns.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                            ", `masterbill_id` INTEGER, `trxno` TEXT, `trxdate` INTEGER" +
                            ", `termtype` TEXT, `cash_id` INTEGER NOT NULL" +
                            ", `branch_id` INTEGER NOT NULL, `cashier_id` TEXT" +
                            ", `srepname` TEXT, `srep_id` INTEGER, `bp_code` TEXT, `bpname` TEXT" +
                            ", `trxtype` TEXT, `isvoid` INTEGER NOT NULL, `created_by` INTEGER" +
                            ", `updated_by` INTEGER, `reserved_var1` TEXT, `created_at` INTEGER" +
                            ", `updated_at` INTEGER, `taxed` INTEGER NOT NULL, `taxinc` INTEGER NOT NULL" +
                            ", `crc_id` INTEGER NOT NULL, `excrate` TEXT, `fisrate` TEXT" +
                            ", `billaddr` TEXT, `shipaddr` TEXT, `subtotal` TEXT NOT NULL" +
                            ", `basesubtotal` TEXT NOT NULL, `discexp` TEXT, `discamt` TEXT NOT NULL" +
                            ", `basediscamt` TEXT NOT NULL, `taxamt` TEXT NOT NULL" +
                            ", `basetaxamt` TEXT NOT NULL, `basefistaxamt` TEXT" +
                            ", `total` TEXT NOT NULL, `basetotal` TEXT NOT NULL, `paystatus` TEXT" +
                            ", `duedays` TEXT, `paidamt` TEXT NOT NULL" +
                            ", `paidbillamt` TEXT NOT NULL)"
                )

                // bill_id is indexed at the end, and with enforcement on, deleting a bill deletes
                // its lines. billd is filled from billd_old in one statement after the bill loop:
                // ids and bill_id stay as they were, item_olid becomes item_id, unit_olid becomes
                // unit_id, and dnote is ''.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `billd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                            " `bill_id` INTEGER, `dno` INTEGER NOT NULL" +
                            ", `wh_id` INTEGER, `item_id` INTEGER NOT NULL" +
                            ", `itemname` TEXT, `pid` TEXT" +
                            ", `qty` TEXT NOT NULL, `unit_id` INTEGER NOT NULL" +
                            ", `unitname` TEXT, `conv` TEXT NOT NULL, `qtyx` TEXT NOT NULL" +
                            ", `cost` TEXT NOT NULL, `baseprice` TEXT NOT NULL" +
                            ", `listprice` TEXT NOT NULL, `discexp` TEXT" +
                            ", `discamt` TEXT NOT NULL, `totaldiscamt` TEXT NOT NULL" +
                            ", `disc2amt` TEXT NOT NULL, `totaldisc2amt` TEXT NOT NULL" +
                            ", `subtotal` TEXT NOT NULL, `basesubtotal` TEXT NOT NULL" +
                            ", `tax_code` TEXT, `taxableamt` TEXT NOT NULL, `taxamt` TEXT NOT NULL" +
                            ", `totaltaxamt` TEXT NOT NULL, `basetotaltaxamt` TEXT NOT NULL" +
                            ", `basefistotaltaxamt` TEXT NOT NULL, `dnote` TEXT" +
                            ", FOREIGN KEY(`bill_id`) REFERENCES `bill`(`id`)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE ); "
                )

                // AUTOINCREMENT matters for the bp copy below: each row inserted without an id
                // gets one more than the largest id used so far, and that includes explicit
                // onlineid values inserted earlier in the same loop.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `code` TEXT NOT NULL" +
                            ", `cmpname` TEXT NOT NULL" +
                            ", `name` TEXT NOT NULL" +
                            ", `coordinate` TEXT" +
                            ", `isuploaded` INTEGER NOT NULL" +
                            ", `prcvlvl_id` INTEGER NOT NULL" +
                            ", `taxedonsale` INTEGER NOT NULL" +
                            ", `taxinconsale` INTEGER NOT NULL" +
                            ", `isnew` INTEGER NOT NULL" +
                            ", `srepid` INTEGER" +
                            ", `created_at` INTEGER" +
                            ", `created_by` INTEGER" +
                            ", `updated_at` INTEGER" +
                            ", `updated_by` INTEGER" +
                            ", `active` INTEGER NOT NULL" +
                            ", `apduedays` TEXT" +
                            ", `arduedays` TEXT)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `checkin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `bp_id` INTEGER NOT NULL" +
                            ", `coordinate` TEXT NOT NULL" +
                            ", `time` INTEGER NOT NULL" +
                            ", `picpath` TEXT NOT NULL" +
                            ", `userid` TEXT NOT NULL" +
                            ", `isuploaded` INTEGER NOT NULL" +
                            ", `reftype` TEXT NOT NULL" +
                            ", `refno` TEXT NOT NULL)"
                )
                // The sale copy fills this table from sale_old joined to bp_old on bp_code, so a
                // sale whose bp_code matches no bp_old row is left out. Fields the old table lacks
                // get fixed values: trx_ordernum 0, empty user_name and void_note, user_id 1,
                // rounding, created_by and updated_by 0, and 1 for crc_id, srep_id, excrate and
                // fisrate; trx_date and updated_at repeat created_at.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sale` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `trx_ordernum` INTEGER NOT NULL, `trx_no` TEXT NOT NULL" +
                            ", `subtotal` TEXT NOT NULL, `total` TEXT NOT NULL" +
                            ", `user_name` TEXT NOT NULL, `trx_date` INTEGER NOT NULL" +
                            ", `paidamt` TEXT NOT NULL, `taxamt` TEXT NOT NULL" +
                            ", `discamt` TEXT NOT NULL, `discexp` TEXT NOT NULL" +
                            ", `user_id` INTEGER NOT NULL, `bp_id` INTEGER NOT NULL" +
                            ", `bp_name` TEXT NOT NULL, `termtype` TEXT NOT NULL" +
                            ", `isuploaded` INTEGER NOT NULL, `isvoid` INTEGER NOT NULL" +
                            ", `rounding` TEXT NOT NULL, `void_note` TEXT NOT NULL" +
                            ", `created_at` INTEGER NOT NULL, `created_by` INTEGER NOT NULL" +
                            ", `updated_at` INTEGER NOT NULL, `updated_by` INTEGER NOT NULL" +
                            ", `crc_id` INTEGER, `srep_id` INTEGER, `excrate` TEXT NOT NULL" +
                            ", `fisrate` TEXT NOT NULL, `isprinted` INTEGER NOT NULL" +
                            ", `trxcoordinate` TEXT NOT NULL, `reserved_var1` TEXT" +
                            ", `duedays` INTEGER, `note` TEXT NOT NULL, `billaddr` TEXT NOT NULL" +
                            ", `shipaddr` TEXT NOT NULL)"
                )

                // saled is copied from saled_old without a join, so every old line is kept:
                // item_olid becomes item_id and unit_olid unit_id, item_code, disc and dnote are
                // empty, crc_id and conv are 1. wh_id is TEXT, so the 0 written for it is stored
                // as the text '0'.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `saled` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `item_id` INTEGER NOT NULL, `item_code` TEXT NOT NULL" +
                            ", `name` TEXT NOT NULL, `qty` TEXT NOT NULL" +
                            ", `listprice` TEXT NOT NULL, `disc` TEXT NOT NULL" +
                            ", `tax` TEXT NOT NULL, `discexp` TEXT NOT NULL" +
                            ", `discamt` TEXT NOT NULL, `disc2amt` TEXT NOT NULL" +
                            ", `taxamt` TEXT NOT NULL, `baseprice` TEXT NOT NULL" +
                            ", `taxableamt` TEXT NOT NULL, `subtotal` TEXT NOT NULL" +
                            ", `sale_id` INTEGER NOT NULL" +
                            ", `dno` INTEGER NOT NULL" +
                            ", `totaldiscamt` TEXT NOT NULL" +
                            ", `totaldisc2amt` TEXT NOT NULL" +
                            ", `totaltaxamt` TEXT NOT NULL" +
                            ", `dnote` TEXT NOT NULL" +
                            ", `crc_id` INTEGER" +
                            ", `unit_id` INTEGER" +
                            ", `conv` TEXT" +
                            ", `pid` TEXT" +
                            ", `tax_code` TEXT" +
                            ", `wh_id` TEXT" +
                            ", FOREIGN KEY(`sale_id`) " +
                            "REFERENCES `sale`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // Orders are copied like sales, through the same join on bp_old: trx_ordernum 0,
                // paidamt taken from the old dpamt column, termtype empty, and the same fixed
                // values for the other fields so_old lacks.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `so` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `trx_ordernum` INTEGER NOT NULL, `trx_no` TEXT NOT NULL" +
                            ", `subtotal` TEXT NOT NULL, `total` TEXT NOT NULL" +
                            ", `user_name` TEXT NOT NULL, `trx_date` INTEGER NOT NULL" +
                            ", `paidamt` TEXT NOT NULL, `taxamt` TEXT NOT NULL" +
                            ", `discamt` TEXT NOT NULL, `discexp` TEXT NOT NULL" +
                            ", `user_id` INTEGER NOT NULL, `bp_id` INTEGER NOT NULL" +
                            ", `bp_name` TEXT NOT NULL, `termtype` TEXT NOT NULL" +
                            ", `isuploaded` INTEGER NOT NULL, `isvoid` INTEGER NOT NULL" +
                            ", `rounding` TEXT NOT NULL, `void_note` TEXT NOT NULL" +
                            ", `created_at` INTEGER NOT NULL, `created_by` INTEGER NOT NULL" +
                            ", `updated_at` INTEGER NOT NULL, `updated_by` INTEGER NOT NULL" +
                            ", `crc_id` INTEGER, `srep_id` INTEGER, `excrate` TEXT NOT NULL" +
                            ", `fisrate` TEXT NOT NULL, `isprinted` INTEGER NOT NULL" +
                            ", `trxcoordinate` TEXT NOT NULL, `reserved_var1` TEXT" +
                            ", `note` TEXT NOT NULL, `billaddr` TEXT NOT NULL" +
                            ", `shipaddr` TEXT NOT NULL)"
                )

                // sod lines are copied from sod_old in one statement like the sale lines, with
                // so_id unchanged, the same fixed values, and no wh_id column.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `item_id` INTEGER NOT NULL, `item_code` TEXT NOT NULL" +
                            ", `name` TEXT NOT NULL, `qty` TEXT NOT NULL" +
                            ", `listprice` TEXT NOT NULL, `disc` TEXT NOT NULL" +
                            ", `tax` TEXT NOT NULL, `discexp` TEXT NOT NULL" +
                            ", `discamt` TEXT NOT NULL, `disc2amt` TEXT NOT NULL" +
                            ", `taxamt` TEXT NOT NULL, `baseprice` TEXT NOT NULL" +
                            ", `taxableamt` TEXT NOT NULL, `subtotal` TEXT NOT NULL" +
                            ", `so_id` INTEGER NOT NULL" +
                            ", `dno` INTEGER NOT NULL" +
                            ", `totaldiscamt` TEXT NOT NULL" +
                            ", `totaldisc2amt` TEXT NOT NULL" +
                            ", `totaltaxamt` TEXT NOT NULL" +
                            ", `dnote` TEXT NOT NULL" +
                            ", `crc_id` INTEGER" +
                            ", `unit_id` INTEGER" +
                            ", `conv` TEXT" +
                            ", `pid` TEXT" +
                            ", `tax_code` TEXT" +
                            ", FOREIGN KEY(`so_id`) " +
                            "REFERENCES `so`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // Old ids are kept: the logd copy loop further down writes each row's id
                // explicitly.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `logd` (`id` INTEGER" +
                            ", `datetimelog` INTEGER NOT NULL" +
                            ", `logcode` TEXT NOT NULL" +
                            ", `refid` TEXT" +
                            ", `bp_id` INTEGER" +
                            ", `isuploaded` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )

                // remark is NOT NULL without a default; the image copy writes '' for it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `image_bp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `bp_id` INTEGER NOT NULL" +
                            ", `picpath` TEXT NOT NULL" +
                            ", `remark` TEXT NOT NULL" +
                            ", `isuploaded` INTEGER NOT NULL)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bpattachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", `refid` INTEGER NOT NULL" +
                            ", `reftype` TEXT NOT NULL" +
                            ", `url` TEXT" +
                            ", `bucket` TEXT NOT NULL" +
                            ", `objkey` TEXT NOT NULL" +
                            ", `caption` TEXT NOT NULL" +
                            ", `description` TEXT)"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bpcont` (`id` INTEGER" +
                            ", `bp_id` INTEGER" +
                            ", `name` TEXT NOT NULL" +
                            ", `greeting` TEXT" +
                            ", `address` TEXT" +
                            ", `phone` TEXT" +
                            ", `mobile` TEXT" +
                            ", `zipcode` TEXT" +
                            ", `email` TEXT" +
                            ", `note` TEXT" +
                            ", `city_code` TEXT" +
                            ", `updated_at` INTEGER, PRIMARY KEY(`id`))"
                )

                // Index names follow Room's index_<table>_<column> form, which Room matches by
                // name when it validates a migrated schema. They are built after every table
                // exists, so each indexed column is present.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_billd_bill_id` ON `billd` (`bill_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bpaddr_bp_id` ON `bpaddr` (`bp_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_checkin_bp_id` ON `checkin` (`bp_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_district_regency_code` ON `district` (`regency_code`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_price_itemid` ON `price` (`itemid`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_price_pricelvl_id` ON `price` (`pricelvl_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_regency_province_code` ON `regency` (`province_code`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_saled_item_id` ON `saled` (`item_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_saled_sale_id` ON `saled` (`sale_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_user_id` ON `sale` (`user_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_bp_id` ON `sale` (`bp_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_crc_id` ON `sale` (`crc_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_srep_id` ON `sale` (`srep_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sod_item_id` ON `sod` (`item_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sod_so_id` ON `sod` (`so_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_so_user_id` ON `so` (`user_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_so_bp_id` ON `so` (`bp_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_so_crc_id` ON `so` (`crc_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_so_srep_id` ON `so` (`srep_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_item_branch_branch_id` ON `item_branch` (`branch_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_item_branch_item_id` ON `item_branch` (`item_id`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_bpcont_bp_id` ON `bpcont` (`bp_id`)")


                // Only the last row of usr_old is carried over, read by position: column 2 becomes
                // id, column 0 the apikey with the text "Bearer " removed, column 1 cmpname and
                // column 4 username, and isactive is set to 1. An empty usr_old leaves usr empty,
                // and the 28 branch of onUpgrade then finds no user to read.
                var q = database.query("SELECT * FROM usr_old")
                if (q.moveToLast()) {
                    database.execSQL(
                        "INSERT INTO usr (`id`, `apikey`, `cmpname`, `isactive`, `username`) "
                                + "VALUES ('" + q.getString(2) + "', '" + q.getString(0)?.replace(
                            "Bearer ",
                            ""
                        )?.replace("'", "''") + "', '"
                                + q.getString(1)?.replace("'", "''") + "', 1, '" + q.getString(4)?.replace("'", "''") + "')"
                    )
                }
                // q is reused for every cursor that follows, so each one is closed before the
                // variable takes the next query.
                q.close()

                // Copies every license_old row with its id kept; data gets an empty string because
                // the new column is NOT NULL.
                database.execSQL("INSERT INTO license(`id`, `name`, `serial_number`, `item`, `expdate`, `data`) " +
                        "SELECT id, name, serial_number, item, expdate, '' from license_old")

                // In the old tables, bp_code holds bp_old's local id. The join swaps it for
                // bp_old.onlineid, which the bp copy below uses as the new id for rows that have
                // one; a bp without one gives 0 here and its new id later, like sales and orders.
                // The inner join drops master bills whose bp_code matches no bp_old row. A
                // NULL branch becomes 1, and created_at comes from created_at_long.
                database.execSQL("INSERT INTO masterbill(`id`, `bp_id`, `bpname`, `created_at`, `total`, `notacount`, `branch_id`)" +
                        " SELECT a.id, IFNULL(b.onlineid, 0), `bpname`, `created_at_long`, `total`, `nota_count`, IFNULL(`branch`, 1) branch" +
                        " from masterbill_old a join (select id, onlineid from bp_old) b on a.bp_code = b.id")

                // The columns are named rather than selected with *, so the getInt and getString
                // positions 0 to 39 in the loop below follow this list and not bill_old's own
                // column order. Position 39, mbill, becomes masterbill_id.
                q = database.query(
                        "SELECT id, trxno, trxdate, termtype, cash_id, branch_id, "
                                + "cashier_id, srepname, srep_id, bp_code, bpname, trxtype, "
                                + "isvoid, created_by, updated_by, reserved_var1, created_at, "
                                + "updated_at, taxed, taxinc, crc_id, excrate, fisrate, billaddr, "
                                + "shipaddr, subtotal, basesubtotal, discexp, discamt, basediscamt, "
                                + "taxamt, basetaxamt, basefistaxamt, total, basetotal, paystatus, "
                                + "duedays, paidamt, paidbillamt, mbill FROM bill_old"
                )
        // Each bill_old row becomes one INSERT built as literal SQL. Ids are kept, so billd rows
        // copied later with their old bill_id still point at their bill. trxdate, position 2, is
        // parsed with the seconds pattern and its time is written as a bare number. Text goes
        // through sqlText, so a value it's is written as 'it''s'. Integer fields use getInt, which
        // with Android's SQLite cursor returns 0 for NULL, so a missing srep_id is written as 0.
        while (q.moveToNext()) {
                    //bill
                    var sql = (
                            "INSERT INTO bill(`id`, `trxno`, `trxdate`, `termtype`, `cash_id`, "
                                    + "`branch_id`, `cashier_id`, `srepname`, `srep_id`, `bp_code`, "
                                    + "`bpname`, `trxtype`, `isvoid`, `created_by`, `updated_by`, "
                                    + "`reserved_var1`, `created_at`, `updated_at`, `taxed`, `taxinc`, "
                                    + "`crc_id`, `excrate`, `fisrate`, `billaddr`, `shipaddr`, "
                                    + "`subtotal`, `basesubtotal`, `discexp`, `discamt`, `basediscamt`, "
                                    + "`taxamt`, `basetaxamt`, `basefistaxamt`, `total`, `basetotal`, "
                                    + "`paystatus`, `duedays`, `paidamt`, `paidbillamt`, `masterbill_id`) "
                                    + "VALUES(" + q.getInt(0) + ", " + sqlText(q.getString(1)) + ", "
                                    + DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", q.getString(2)).time + ", " + sqlText(q.getString(3))
                                    + ", " + q.getInt(4) + ", " + q.getInt(5) + ", " + q.getInt(6)
                                    + ", " + sqlText(q.getString(7)) + ", " + q.getInt(8) + ", " + sqlText(q
                                    .getString(9))
                                    + ", " + sqlText(q.getString(10)) + ", "
                            )
                    // created_at and updated_at, positions 16 and 17, are parsed with a
                    // microsecond pattern. Their times are written inside quotes, but the INTEGER
                    // affinity of bill's columns stores a well-formed numeric string such as
                    // '1600000000000' as an integer.
                    sql += (sqlText(q.getString(11)) + ", " + q.getInt(12) + ", "
                            + q.getInt(13) + ", " + q.getInt(14) + ", "
                            + sqlText(q.getString(15)) + ", '"
                            + DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss.SSSSSS", q.getString(16)).time + "', '"
                            + DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss.SSSSSS", q.getString(17)).time + "', "
                            + q.getInt(18) + ", " + q.getInt(19) + ", "
                            + q.getInt(20) + ", " + sqlText(q.getString(21))
                            + ", " + sqlText(q.getString(22)))
                    // Positions 23 to 38, the addresses, amounts, pay status and due days, stay
                    // text through sqlText, so amounts keep their exact textual form. mbill at 39
                    // goes through getInt, so a bill with no master bill gets masterbill_id 0.
                    sql += (", " + sqlText(q.getString(23)) + ", " + sqlText(q.getString(24))
                            + ", " + sqlText(q.getString(25)) + ", "
                            + sqlText(q.getString(26)) + ", "
                            + sqlText(q.getString(27)) + ", "
                            + sqlText(q.getString(28)) + ", "
                            + sqlText(q.getString(29)) + ", "
                            + sqlText(q.getString(30)) + ", "
                            + sqlText(q.getString(31)) + ", "
                            + sqlText(q.getString(32)) + ", "
                            + sqlText(q.getString(33)) + ", "
                            + sqlText(q.getString(34)) + ", " + sqlText(q.getString(35))
                            + ", " + sqlText(q.getString(36)) + ", "
                            + sqlText(q.getString(37)) + ", " + sqlText(q.getString(38))
                            + ", " + q.getInt(39) + ")")
                    // Each row runs as soon as it is built; an exception from any of them ends the
                    // migration and with it the whole upgrade.
                    database.execSQL(sql)
                }

                //billd
                database.execSQL(
                        "INSERT INTO billd(`id`, `bill_id`, `dno`, `wh_id`, `item_id`, `itemname`, " +
                                "`pid`, `qty`, `unit_id`, `unitname`, `conv`, `qtyx`, `cost`, `baseprice`, " +
                                "`listprice`, `discexp`, `discamt`, `totaldiscamt` , `disc2amt`, " +
                                "`totaldisc2amt`, `subtotal`, `basesubtotal`, `tax_code`, `taxableamt`, " +
                                "`taxamt`, `totaltaxamt`, `basetotaltaxamt`, `basefistotaltaxamt`, `dnote`) " +
                                " SELECT `id`, `bill_id`, `dno`, `wh_id`, `item_olid`, `itemname`, `pid`, `qty`, " +
                                "`unit_olid`, `unitname`, `conv`, `qtyx`, `cost`, `baseprice`, " +
                                "`listprice`, `discexp`, `discamt`, `totaldiscamt` , `disc2amt`, " +
                                "`totaldisc2amt`, `subtotal`, `basesubtotal`, `tax_code`, `taxableamt`, " +
                                "`taxamt`, `totaltaxamt`, `basetotaltaxamt`, `basefistotaltaxamt`, '' " +
                                "FROM billd_old"
                )

                //sale
                database.execSQL(
                        "INSERT INTO sale (`id`, `trx_ordernum`, `trx_no`, `subtotal`, `total`, " +
                                "`user_name`, `trx_date`, `paidamt`, `taxamt`, `discamt`, `discexp`, " +
                                "`user_id`, `bp_id`, `bp_name`, `termtype`, `isuploaded`, `isvoid`, " +
                                "`rounding`, `void_note`, `created_at`, `created_by`, `updated_at`, " +
                                "`updated_by`, `crc_id`, `srep_id`, `excrate`, `fisrate`, " +
                                "`isprinted`, `trxcoordinate`, `reserved_var1`, `duedays`, " +
                                "`note`, `billaddr`, `shipaddr`) SELECT a.id, '0', trxno, " +
                                "subtotal, total, '', created_at, paidamt, taxamt, discamt, " +
                                "discexp, 1, IFNULL(b.onlineid, 0), billaddr, " +
                                "termtype, isuploaded, isvoid, 0, '', created_at, 0, created_at, " +
                                "0, 1, 1, 1, 1, isprinted, trxcoordinate, reserved_var1, " +
                                "duedays, note, billaddr, shipaddr FROM sale_old a join " +
                                "(select id, onlineid from bp_old) b on a.bp_code = b.id"
                )

                //saled
                database.execSQL(
                        "INSERT INTO saled(`id`, `item_id`, `item_code`, `name`, `qty`, " +
                                "`listprice`, `disc`, `tax`, `discexp`, `discamt`, `disc2amt`, " +
                                "`taxamt`, `baseprice`, `taxableamt`, `subtotal`, `sale_id`, " +
                                "`dno`, `totaldiscamt`, `totaldisc2amt`, `totaltaxamt`, `dnote`, " +
                                "`crc_id`, `unit_id`, `conv`, `pid`, `tax_code`, `wh_id`) " +
                                "SELECT `id`, `item_olid`, '', `itemname`, `qty`, `listprice`, " +
                                "'', `tax`, `discexp`, `discamt`, `disc2amt`, `taxamt`, " +
                                "`baseprice`, `taxableamt`, `subtotal`, `sale_id`, `dno`, " +
                                "`totaldiscamt`, `totaldisc2amt`, `totaltaxamt`, '', 1, " +
                                "`unit_olid`, 1, `pid`, `tax_code`, 0 FROM saled_old"
                )

                //so
                database.execSQL(
                        "INSERT INTO so(`id`, `trx_ordernum`, `trx_no`, `subtotal`, `total`, " +
                                "`user_name`, `trx_date`, `paidamt`, `taxamt`, `discamt`, `discexp`, " +
                                "`user_id`, `bp_id`, `bp_name`, `termtype`, `isuploaded`, `isvoid`, " +
                                "`rounding`, `void_note`, `created_at`, `created_by`, `updated_at`, " +
                                "`updated_by`, `crc_id`, `srep_id`, `excrate`, `fisrate`, " +
                                "`isprinted`, `trxcoordinate`, `reserved_var1`, `note`, " +
                                "`billaddr`, `shipaddr`) SELECT a.id, 0, `trxno`, " +
                                "`subtotal`, `total`, '', `created_at`, `dpamt`, " +
                                "`taxamt`, `discamt`, `discexp`, 1, IFNULL(b.onlineid, 0), " +
                                "`billaddr`, '', " +
                                "`isuploaded`, `isvoid`, 0, '', `created_at`, 0, `created_at`, " +
                                "0, 1, 1, 1, 1, `isprinted`, `trxcoordinate`, `reserved_var1`, " +
                                "`note`, `billaddr`, `shipaddr` FROM so_old a join " +
                                "(select id, onlineid from bp_old) b on a.bp_code = b.id "
                )

                //sod
                database.execSQL(
                        "INSERT INTO sod(`id`, `item_id`, `item_code`, `name`, `qty`, `listprice`" +
                                ", `disc`, `tax`, `discexp`, `discamt`, `disc2amt`, `taxamt`, " +
                                "`baseprice`, `taxableamt`, `subtotal`, `so_id`" +
                                ", `dno`, `totaldiscamt`, `totaldisc2amt`, `totaltaxamt`" +
                                ", `dnote`, `crc_id`, `unit_id`, `conv`, `pid`, `tax_code`) " +
                                "SELECT `id`, `item_olid`, '', `itemname`, `qty`, `listprice`" +
                                ", '', `tax`, `discexp`, `discamt`, `disc2amt`, " +
                                "`taxamt`, `baseprice`, `taxableamt`, `subtotal`, " +
                                "`so_id`, `dno`, `totaldiscamt`, `totaldisc2amt`" +
                                ", `totaltaxamt`, '', 1, `unit_olid`, 1, " +
                                "`pid`, `tax_code` FROM sod_old"
                )

                //checkin
                q.close()
                // Check-ins are read row by row because time is text in checkin_old and is parsed
                // with the microsecond pattern. The inner join keeps only check-ins whose bp_code
                // matches a bp_old row; bp_id comes from onlineid through getInt, so a partner
                // without one gives 0 until the UPDATE loop after the bp copy replaces it.
                q = database.query("SELECT a.id, b.onlineid, a.coordinate, a.time, a.picpath, " +
                        "a.userid, a.isuploaded, a.reftype, a.refno FROM checkin_old a " +
                        "JOIN bp_old b ON b.id = a.bp_code")

                // picpath has its quotes removed, not doubled, so a path holding ' is stored
                // without it. userid and isuploaded go through getInt, so userid is written as a
                // number.
                while (q.moveToNext()){
                    database.execSQL(
                            "INSERT INTO checkin(`id`, `bp_id`, `coordinate`, " +
                                    "`time`, `picpath`, `userid`, `isuploaded`, `reftype`, " +
                                    "`refno`) VALUES(" + q.getInt(0) + ", " + q.getInt(1) + ", '" +
                                    q.getString(2) + "', "  +
                                    DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss.SSSSSS",
                                        q.getString(3)).time
                                + ", '" + q.getString(4)?.replace("'", "") + "', " + q.getInt(5) + ", "
                                    + q.getInt(6) + ", '" + q.getString(7) + "', '" + q.getString(8)
                                    + "')"
                    )
                }

                //bp
                q.close()
                // Positions 12 to 15 are constants (0, created_at again, 0, 1) that line the
                // cursor up with created_by, updated_at, updated_by and active. The loop reads 11
                // and 13 for the two timestamps and 15 for active, and writes a literal 0 for
                // created_by and updated_by.
                q = database.query("SELECT `onlineid`, `code`, `nama_perusahaan`, `nama_pemilik`, " +
                        "`gpslocation`, `isuploaded`, `prcvlvl_id`, `saleistaxed`, `saletaxinc`, " +
                        "`isnew`, `srepid`, `created_at`, 0, `created_at`, 0, 1, `apduedays`, " +
                        "`arduedays` FROM bp_old")
                // Each bp_old row becomes one bp row, in cursor order. code, cmpname and name have
                // every quote stripped, so a code A'01 is stored as A01; the UPDATE loop below
                // applies the same stripping with REPLACE when it matches on code.
                while (q.moveToNext()){
                    var sql = ""
                    // A nonzero onlineid becomes the new id, so references written earlier from
                    // onlineid already point at the right row. A NULL or 0 onlineid reads as 0 and
                    // takes the other branch. Two rows with the same nonzero onlineid would insert
                    // one id twice, which throws and ends the upgrade.
                    if (q.getInt(0) != 0){
                        sql = ("INSERT INTO bp(`id`, `code`, `cmpname`, `name`, `coordinate`, `isuploaded`" +
                                ", `prcvlvl_id`, `taxedonsale`, `taxinconsale`, `isnew`, `srepid`, " +
                                "`created_at`, `created_by`, `updated_at`, `updated_by`, `active`, " +
                                "`apduedays`, `arduedays`) VALUES(" + q.getInt(0) + ", '"
                                + q.getString(1)?.replace("'", "") + "', '"
                                + q.getString(2)?.replace("'", "") + "', '"
                                + q.getString(3)?.replace("'", "") + "', '"
                                + q.getString(4) + "', "
                                + q.getInt(5) + ", " + q.getInt(6) + ", "
                                + q.getInt(7) + ", " + q.getInt(8) + ", "
                                + q.getInt(9) + ", "
                                + q.getInt(10) + ", "
                                + q.getLong(11) + ", 0, "
                                + q.getLong(13) + ", 0, "
                                + q.getInt(15) + ", "
                                + q.getInt(16) + ", "
                                + q.getInt(17) + ")")
                    }else {
                        // No id column is named, so SQLite assigns the next id; these are the rows
                        // the UPDATE loop below finds again by code.
                        sql = ("INSERT INTO bp(`code`, `cmpname`, `name`, `coordinate`, `isuploaded`" +
                                ", `prcvlvl_id`, `taxedonsale`, `taxinconsale`, `isnew`, `srepid`, " +
                                "`created_at`, `created_by`, `updated_at`, `updated_by`, `active`, " +
                                "`apduedays`, `arduedays`) VALUES('"
                                + q.getString(1)?.replace("'", "") + "', '"
                                + q.getString(2)?.replace("'", "") + "', '"
                                + q.getString(3)?.replace("'", "") + "','"
                                + q.getString(4) + "', "
                                + q.getInt(5) + ", " + q.getInt(6) + ", "
                                + q.getInt(7) + ", " + q.getInt(8) + ", "
                                + q.getInt(9) + ", "
                                + q.getInt(10) + ", "
                                + q.getLong(11) + ", 0, "
                                + q.getLong(13) + ", 0, "
                                + q.getInt(15) + ", "
                                + q.getInt(16) + ", "
                                + q.getInt(17) + ")")
                    }
                    database.execSQL(sql)
                    // Each generated statement is also printed to standard output, which Android
                    // sends to the system log.
                    println(sql)
                }

                // Master bills, sales, orders and check-ins of a bp that had no onlineid take the id
                // its copy was given above, found through the code.
                for (table in arrayOf("masterbill", "sale", "so", "checkin")) {
                    // Example for sale: sale 5 had bp_code 3, and bp_old row 3 has no onlineid and
                    // code C'9, so sale 5 was copied with bp_id 0; the bp copy stored that partner
                    // as C9 and gave it, say, id 120, so sale 5 now gets 120. With no bp row for
                    // the stripped code, bp_id becomes 0, and with several, SQLite takes the first
                    // the subquery returns. Matching on id works because every one of these copies
                    // kept the old ids.
                    database.execSQL("UPDATE " + table + " SET bp_id = IFNULL((SELECT n.id FROM " + table + "_old a" +
                            " JOIN bp_old b ON a.bp_code = b.id JOIN bp n ON n.code = REPLACE(b.code, '''', '')" +
                            " WHERE a.id = " + table + ".id), 0) WHERE id IN (SELECT a.id FROM " + table + "_old a" +
                            " JOIN bp_old b ON a.bp_code = b.id WHERE IFNULL(b.onlineid, 0) = 0)")
                }

                //logd
                q.close()
                // logd_old is read by position; position 4 is the old local bp reference, which
                // each iteration turns into a new bp id.
                q = database.query("SELECT `id`, `datetimelog`, `logcode`, `refid`, `bp_code`, `isuploaded` " +
                        "FROM logd_old")
                while(q.moveToNext()){
                    // One lookup per log row: the old id gives the old code, and that code finds
                    // the new bp. The match is exact, without the quote stripping the bp copy
                    // applied, so a code that held a quote finds nothing, and an old id with no
                    // bp_old row makes the inner select NULL, which equals no code. Either way
                    // bpId stays null. If several bp rows share the code, the first one returned
                    // is used.
                    val c = database.query("SELECT id FROM bp WHERE code = " +
                            "(SELECT code FROM bp_old WHERE id = " + q.getInt(4) + ")")
                    val bpId: Int? = if (c.moveToFirst()) c.getInt(0) else null
                    // Closed inside the loop, so each lookup cursor is released before the next
                    // log row opens a new one.
                    c.close()

                    // 'NEW BP' entries are written as 'NEW OUTLET', and their refid is replaced by
                    // the new bp id. All other refids are copied as they were. A bp that cannot be
                    // resolved leaves bp_id NULL.
                    database.execSQL(
                            "INSERT INTO logd(`id`, `datetimelog`, `logcode`, `refid`, " +
                                    "`bp_id`, `isuploaded`) VALUES (" + q.getInt(0) + ", " + q.getLong(1)
                                + ", '" + (if (q.getString(2) != "NEW BP") q.getString(2) else "NEW OUTLET") + "', ?, ?, "
                                + q.getInt(5) + ")",
                            arrayOf(if (q.getString(2) != "NEW BP") q.getString(3) else bpId, bpId)
                    )
                }
                q.close()

                //image_bp
                q = database.query("SELECT `id`, `bp_code`, `picpath`, '', `isuploaded` FROM image_bp_old")
                // An empty image_bp_old skips the loop and copies no images.
                if (q.count > 0) {
                    while (q.moveToNext()) {
                        // The same lookup from old bp id to new bp id as for logd, with the same
                        // exact match on code.
                        val c = database.query(
                                "SELECT id FROM bp WHERE code = " +
                                        "(SELECT code FROM bp_old WHERE id = " + q.getInt(1) + ")"
                        )
                        c.moveToFirst()

                        // Unlike logd, an image whose partner cannot be resolved is left out
                        // instead of being written with an empty bp_id; the count decides this,
                        // since the result of moveToFirst above is not checked.
                        if (c.count > 0) {
                            // picpath has its quotes stripped, and remark is written as a literal
                            // '' rather than read from position 3, which is itself the constant
                            // ''.
                            database.execSQL(
                                    "INSERT INTO image_bp(`id`, `bp_id`, `picpath`, `remark`, " +
                                            "`isuploaded`) VALUES (" + q.getInt(0) + ", "
                                        + c.getInt(0) + ", '" + q.getString(2)?.replace("'", "") + "', '', "
                                        + q.getInt(4) + ")"
                            )
                        }
                        c.close()
                    }
                }
                // The last cursor is closed before the attachment copy, the final statement of the
                // migration, which carries bpattachment_old over with ids, refid and every other
                // column unchanged.
                q.close()

                //attachment
                database.execSQL(
                        "INSERT INTO bpattachment(`id`, `refid`, `reftype`, `url`, `bucket`, `objkey`, `caption`, `description`)" +
                                " SELECT `id`, `refid`, `reftype`, `url`, `bucket`, `objkey`, `caption`, `description` FROM bpattachment_old"
                )
            }
        }
    }

    // Wraps the given factory so every helper it creates uses DecoratedCallback.
    class DecoratorHelperFactory(
        val factory: SupportSQLiteOpenHelper.Factory,
        val context: Context,
        val beePreferenceManager: BeePreferenceManager
    ) : SupportSQLiteOpenHelper.Factory {
        /**
         * Builds a new Configuration from the incoming context and name, so the same database file
         * is opened, and swaps in a DecoratedCallback that holds the incoming callback. That
         * callback carries DB_VERSION, which decides whether the helper calls onCreate, onUpgrade
         * or onDowngrade.
         */
        override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
            val configuration1 = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).apply {
                name(configuration.name)
                // context and beePreferenceManager come from this factory's constructor, not from
                // the configuration, and are what the callback uses for all its preference work.
                callback(DecoratedCallback(context, configuration.callback, beePreferenceManager))
            }.build()
            // The wrapped factory does the actual opening; only the callback differs from what it
            // would otherwise receive.
            return factory.create(configuration1)
        }
    }

    // Delegates to Room's callback and additionally migrates stored preferences on upgrade.
    class DecoratedCallback(val context: Context, val factory: SupportSQLiteOpenHelper.Callback, val beePreferenceManager: BeePreferenceManager) : SupportSQLiteOpenHelper.Callback(DB_VERSION) {

        /**
         * A fresh database is built entirely by the wrapped callback; none of the preference steps
         * in onUpgrade run on a first install.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            factory.onCreate(db)
        }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // The wrapped callback runs first and performs the schema steps; if it throws, this
            // method exits before any preference is touched. The steps below therefore see the
            // tables in their fully migrated form, which the usr read and the printer insert of
            // the 28 branch depend on.
            factory.onUpgrade(db, oldVersion, newVersion)

            // The branches key on the starting version only, so one upgrade runs exactly one
            // branch. Going from 28 straight to 42 runs the 28 branch and none of the later ones;
            // the credentials step after the when runs for every start. Starting versions
            // 34, 35 and 36 have no branch, so upgrades from them change no other preference.
            when (oldVersion) {
                // Only for files created at version 28: raises the must-download flag, carries
                // login state, device name, user email and api key and the printer into their new
                // keys and table, then hands the remaining old settings to beePreferenceManager on
                // a coroutine.
                28 -> {
                    // The same flag the other branches set; for a start at 28 it follows a
                    // migration that recreated reference tables such as item, price and stock
                    // empty.
                    val key = context.getString(R.string.pref_must_download)
                    BeePreferenceManager.saveToPreferences(
                            context,
                            key,
                            true
                    )
                    // Login state is taken from the old INITIAL_SUCCES key, false when absent. The
                    // as Boolean cast throws if that key holds another type; when the helper runs
                    // upgrades in a transaction, as Android's framework helper does, that rolls
                    // back the schema work while preferences already saved stay saved.
                    BeePreferenceManager.saveToPreferences(
                            context,
                            context.getString(R.string.pref_is_login),
                            BeePreferenceManager.getDataFromPreferences(
                                    context,
                                    "INITIAL_SUCCES",
                                    false
                            ) as Boolean
                    )
                    // The device name moves from DEVICE_INFO, empty when absent, under the same
                    // cast rule.
                    BeePreferenceManager.saveToPreferences(
                            context,
                            context.getString(R.string.pref_nama_device),
                            BeePreferenceManager.getDataFromPreferences(
                                    context,
                                    "DEVICE_INFO",
                                    ""
                            ) as String
                    )

                    // The last row of usr is read with SELECT *, so positions matter: 1 is saved
                    // as the email and 4 as the api key, which is also assigned to
                    // RetrofitClient.API_KEY. With no usr row nothing is saved, and the
                    // credentials step after the when reads whatever those keys already hold.
                    var query = db.query("SELECT * FROM usr")
                    if (query.moveToLast()) {
                        BeePreferenceManager.saveToPreferences(
                                context,
                                context.getString(R.string.pref_email),
                                query.getString(1)
                        )
                        BeePreferenceManager.saveToPreferences(
                                context,
                                context.getString(R.string.pref_api_key),
                                query.getString(4)
                        )
                        RetrofitClient.API_KEY = query.getString(4)
                    }
                    query.close()

                    // Old printer settings, defaulting to an empty name and address and paper size
                    // 0.
                    val printerName =
                            BeePreferenceManager.getDataFromPreferences(context, "PRINTER_NAME", "") as String
                    val printerAddr =
                            BeePreferenceManager.getDataFromPreferences(context, "PRINTER_ADDRESS", "") as String
                    val printSize =
                            BeePreferenceManager.getDataFromPreferences(context, "PAPER_SIZE", 0) as Int

                    // No printer row is written when no old printer name was stored.
                    if (printerName.isNotEmpty()) {
                        // Name and address are bound as arguments, so quotes in them need no
                        // escaping. The row always gets id 1, tipe 0 and every print flag and
                        // count set to 1, so a printer table already holding id 1 makes this
                        // insert throw.
                        db.execSQL(
                                "INSERT INTO printer (`id`, `printername`, `address`, `tipe`, `size`, " +
                                        "`is_auto_print`, `is_print_order`, `jmlh_print_order`, " +
                                        "`is_print_sale`, `jmlh_print_sale`, `is_print_penerimaan`, " +
                                        "`jmlh_print_penerimaan`) VALUES (1, ?, " +
                                        "?, 0, '" + when (printSize) {
                                    // Paper size index to label: 0 gives 58 mm, 1 gives 72 mm, and
                                    // any other value, such as 2 or -1, gives 80 mm.
                                    0 -> "58 mm"
                                    1 -> "72 mm"
                                    else -> "80 mm"
                                } + "', 1, 1, 1, 1, 1, 1, 1);",
                                arrayOf(printerName, printerAddr)
                        )
                    }

                    // The launch is not awaited, so onUpgrade and the database open can finish
                    // before these preferences are written. type maps a stored connection index to
                    // an entry of list_type_koneksi, so UPLOAD_BY 1 selects the second entry; an
                    // index outside the array or a value of another type throws inside the
                    // coroutine, not in onUpgrade.
                    GlobalScope.launch {
                        val type = context.resources.getStringArray(R.array.list_type_koneksi)

                        // Arguments are positional: upload on or off (default true), upload
                        // connection type, upload interval as text (the default 15 becomes "15"),
                        // then the same three for download, where auto-download defaults to false.
                        beePreferenceManager.updateUploadDownloadPreferences(
                                BeePreferenceManager.UploadDownloadPreferences(
                                        BeePreferenceManager.getDataFromPreferences(context, "AUTOUPLOAD", true) as Boolean,
                                        type[BeePreferenceManager.getDataFromPreferences(context, "UPLOAD_BY", 0) as Int],
                                        (BeePreferenceManager.getDataFromPreferences(context, "UPLOAD_TIME", 15) as Int).toString(),
                                        BeePreferenceManager.getDataFromPreferences(context, "AUTODOWNLOAD", false) as Boolean,
                                        type[BeePreferenceManager.getDataFromPreferences(context, "DOWNLOAD_BY", 0) as Int],
                                        (BeePreferenceManager.getDataFromPreferences(context, "DOWNLOAD_TIME", 15) as Int).toString()
                                )
                        )
                        // RESETTRANS carries over as the single system setting, true when absent.
                        beePreferenceManager.updateSistemPreferences(
                                BeePreferenceManager.SistemPreferences(
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "RESETTRANS",
                                                true
                                        ) as Boolean
                                )
                        )
                        // The first value is always true; then auto-print, and for orders, sales
                        // and bills a print flag and a copy count, defaulting to true and 1.
                        beePreferenceManager.updatePrinterPreferences(
                                BeePreferenceManager.PrinterPreferences(
                                        true,
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "AUTOPRINT",
                                                true
                                        ) as Boolean,
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "PRINTSO",
                                                true
                                        ) as Boolean,
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "PRINTSOCOUNT",
                                                1
                                        ) as Int,
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "PRINTSALE",
                                                true
                                        ) as Boolean,
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "PRINTSALECOUNT",
                                                1
                                        ) as Int,
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "PRINTBILL",
                                                true
                                        ) as Boolean,
                                        BeePreferenceManager.getDataFromPreferences(
                                                context,
                                                "PRINTBILLCOUNT",
                                                1
                                        ) as Int,
                                )
                        )
                    }
                }
                // For these starting versions the only preference change is the must-download
                // flag.
                29, 30, 31, 32, 33, 37, 38, 39 -> BeePreferenceManager.saveToPreferences(
                        context,
                        context.getString(R.string.pref_must_download),
                        true
                )
                // Same single effect as the branch above, written with a local key.
                40, 41, 42 -> {
                    val key = context.getString(R.string.pref_must_download)
                    BeePreferenceManager.saveToPreferences(
                            context,
                            key,
                            true
                    )
                }
            }

            // Every starting version moves the stored credentials. runBlocking holds the upgrade
            // until they are written, unlike the detached launch in the 28 branch. apiKey takes
            // the stored api key, and each value falls back to '' when absent.
            runBlocking {
                // These reads happen after the when, so for a start at 28 they see the email and
                // api key just saved from usr. runBlocking keeps the upgrading thread waiting
                // until updateCredsPreferences returns. A stored value that is not a String makes
                // the as String cast throw out of onUpgrade.
                beePreferenceManager.updateCredsPreferences(
                        BeePreferenceManager.CredsPreferences(
                                apiKey = BeePreferenceManager.getDataFromPreferences(
                                        context,
                                        context.getString(R.string.pref_api_key),
                                        ""
                                ) as String,
                                email = BeePreferenceManager.getDataFromPreferences(
                                        context,
                                        context.getString(R.string.pref_email),
                                        ""
                                ) as String
                        )
                )
            }
        }

        /**
         * Passed straight to the wrapped callback, so its open-time handling still runs.
         */
        override fun onOpen(db: SupportSQLiteDatabase) {
            factory.onOpen(db)
        }

        /**
         * Delegated unchanged; the helper calls this before onCreate, onUpgrade or onOpen on each
         * open.
         */
        override fun onConfigure(db: SupportSQLiteDatabase) {
            factory.onConfigure(db)
        }

        /**
         * Corruption handling is left to the wrapped callback; the library's default
         * implementation of this callback deletes the database file.
         */
        override fun onCorruption(db: SupportSQLiteDatabase) {
            factory.onCorruption(db)
        }

        /**
         * Only the wrapped callback handles a downgrade; none of the preference steps in onUpgrade
         * run when the stored version is higher than DB_VERSION.
         */
        override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            factory.onDowngrade(db, oldVersion, newVersion)
        }

    }
}
