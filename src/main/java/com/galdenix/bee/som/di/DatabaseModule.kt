/*
 * Builds the app's single Room database and exposes each of its DAOs to Hilt injection. Dagger
 * first creates DecoratorHelperFactory from the framework SQLite factory, the application context
 * and the BeePreferenceManager provided in NetworkModule. It then hands that factory to the Room
 * builder as the open helper factory. Every DAO provider reads one property off the shared
 * DbHelper, so requesting any DAO pulls in the whole chain. Because all bindings are @Singleton,
 * each class that injects a given DAO receives the same object.
 */
package com.galdenix.bee.som.di

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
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
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDbHelper(
        @ApplicationContext context: Context,
        decoratorHelperFactory: DbHelper.DecoratorHelperFactory
    ): DbHelper {
        // The database is opened lazily, on first query rather than at build(). Besides DbHelper's
        // auto-migrations (29 to 34, 36 to 42) the only registered migration is 28 to 29, so
        // nothing leads on from 34 or 35. Room throws when it opens a file at a version with no
        // migration path to the current schema, because no destructive fallback is configured.
        // Each future schema bump needs its migration added to this chain. Changing the file name
        // starts a new, empty database and leaves the old file untouched.
        return Room.databaseBuilder(
            context,
            DbHelper::class.java,
            "beesomobile.db"
        ).openHelperFactory(decoratorHelperFactory)
            .addMigrations(DbHelper.MIGRATION_28_29)
            .build()

    }

    /**
     * Builds the factory that provideDbHelper installs with openHelperFactory, so Room's open
     * helper for this database is created through it rather than through Room's default factory.
     * The BeePreferenceManager argument comes from NetworkModule's provider, so building the
     * database depends on that module being installed in the same component.
     */
    @Provides
    @Singleton
    fun provideDecoratorHelperFactory(
        @ApplicationContext context: Context,
        beePreferenceManager: BeePreferenceManager
    ): DbHelper.DecoratorHelperFactory {
        // FrameworkSQLiteOpenHelperFactory is the androidx factory backed by the platform
        // android.database.sqlite API. It is passed here as the first constructor argument,
        // alongside the context and preferences, and replacing it would change the SQLite
        // implementation underneath the whole database.
        return DbHelper.DecoratorHelperFactory(
            FrameworkSQLiteOpenHelperFactory(),
            context,
            beePreferenceManager
        )
    }

    @Provides
    @Singleton
    fun provideBranchDao(dbHelper: DbHelper): BranchDao = dbHelper.branchDao

    @Provides
    @Singleton
    fun provideCityDao(dbHelper: DbHelper): CityDao = dbHelper.cityDao

    @Provides
    @Singleton
    fun provideBpDao(dbHelper: DbHelper): BpDao = dbHelper.bpDao

    @Provides
    @Singleton
    fun provideBpAddrDao(dbHelper: DbHelper): BpAddrDao = dbHelper.bpAddrDao

    @Provides
    @Singleton
    fun providePriceLvlDao(dbHelper: DbHelper): PriceLvlDao = dbHelper.priceLvlDao

    @Provides
    @Singleton
    fun provideItemDao(dbHelper: DbHelper): ItemDao = dbHelper.itemDao

    @Provides
    @Singleton
    fun provideUnitDao(dbHelper: DbHelper): UnitDao = dbHelper.unitDao

    @Provides
    @Singleton
    fun providePriceDao(dbHelper: DbHelper): PriceDao = dbHelper.priceDao

    @Provides
    @Singleton
    fun provideSaleDao(dbHelper: DbHelper): SaleDao = dbHelper.saleDao

    @Provides
    @Singleton
    fun provideSoDao(dbHelper: DbHelper): SoDao = dbHelper.soDao

    @Provides
    @Singleton
    fun provideCityPopulerDao(dbHelper: DbHelper): CityPopulerDao = dbHelper.cityPopulerDao

    @Provides
    @Singleton
    fun provideSaledDao(dbHelper: DbHelper): SaledDao = dbHelper.saledDao

    @Provides
    @Singleton
    fun provideSodDao(dbHelper: DbHelper): SodDao = dbHelper.sodDao

    @Provides
    @Singleton
    fun provideProvinceDao(dbHelper: DbHelper): ProvinceDao = dbHelper.provinceDao

    @Provides
    @Singleton
    fun provideUsrDao(dbHelper: DbHelper): UsrDao = dbHelper.usrDao

    @Provides
    @Singleton
    fun provideRegencyDao(dbHelper: DbHelper): RegencyDao = dbHelper.regencyDao

    @Provides
    @Singleton
    fun provideCrcDao(dbHelper: DbHelper): CrcDao = dbHelper.crcDao

    @Provides
    @Singleton
    fun provideCmpDao(dbHelper: DbHelper): CmpDao = dbHelper.cmpDao

    @Provides
    @Singleton
    fun provideItemTaxDao(dbHelper: DbHelper): ItemTaxDao = dbHelper.itemTaxDao

    @Provides
    @Singleton
    fun provideDistrictDao(dbHelper: DbHelper): DistrictDao = dbHelper.districtDao

    @Provides
    @Singleton
    fun provideUsrGrpDao(dbHelper: DbHelper): UsrGrpDao = dbHelper.usrGrpDao

    @Provides
    @Singleton
    fun provideGrpPrvDao(dbHelper: DbHelper): GrpPrvDao = dbHelper.grpPrvDao

    @Provides
    @Singleton
    fun provideRegDao(dbHelper: DbHelper): RegDao = dbHelper.regDao

    @Provides
    @Singleton
    fun provideTaxDao(dbHelper: DbHelper): TaxDao = dbHelper.taxDao

    @Provides
    @Singleton
    fun provideStockDao(dbHelper: DbHelper): StockDao = dbHelper.stockDao

    @Provides
    @Singleton
    fun provideWhDao(dbHelper: DbHelper): WhDao = dbHelper.whDao

    @Provides
    @Singleton
    fun provideLicenseDao(dbHelper: DbHelper): LicenseDao = dbHelper.licenseDao

    @Provides
    @Singleton
    fun provideSrepDao(dbHelper: DbHelper): SrepDao = dbHelper.srepDao

    @Provides
    @Singleton
    fun provideBpAccDao(dbHelper: DbHelper): BpAccDao = dbHelper.bpAccDao

    @Provides
    @Singleton
    fun provideMasterChangeDao(dbHelper: DbHelper): MasterChangeDao = dbHelper.masterChangeDao

    @Provides
    @Singleton
    fun provideRegNewDao(dbHelper: DbHelper): RegNewDao = dbHelper.regNewDao

    @Provides
    @Singleton
    fun provideBpBpTypeDao(dbHelper: DbHelper): BpBpTypeDao = dbHelper.bpBpTypeDao

    @Provides
    @Singleton
    fun provideImageBpDao(dbHelper: DbHelper): ImageBpDao = dbHelper.imageBpDao

    @Provides
    @Singleton
    fun provideCheckinDao(dbHelper: DbHelper): CheckinDao = dbHelper.checkinDao

    @Provides
    @Singleton
    fun provideBillDao(dbHelper: DbHelper): BillDao = dbHelper.billDao

    @Provides
    @Singleton
    fun provideBilldDao(dbHelper: DbHelper): BilldDao = dbHelper.billdDao

    @Provides
    @Singleton
    fun provideLogdDao(dbHelper: DbHelper): LogdDao = dbHelper.logdDao

    @Provides
    @Singleton
    fun provideCashDao(dbHelper: DbHelper): CashDao = dbHelper.cashDao

    @Provides
    @Singleton
    fun provideSyncDao(dbHelper: DbHelper): SyncDao = dbHelper.syncDao

    @Provides
    @Singleton
    fun providePrinterDao(dbHelper: DbHelper): PrinterDao = dbHelper.printerDao

    @Provides
    @Singleton
    fun provideMasterBillDao(dbHelper: DbHelper): MasterBillDao = dbHelper.masterBillDao

    @Provides
    @Singleton
    fun provideBpAttachmentDao(dbHelper: DbHelper): BpAttachmentDao = dbHelper.bpAttachmentDao

    @Provides
    @Singleton
    fun provideBpContDao(dbHelper: DbHelper): BpContDao = dbHelper.bpContDao

    @Provides
    @Singleton
    fun provideWhPrvDao(dbHelper: DbHelper): WhPrvDao = dbHelper.whPrvDao

    @Provides
    @Singleton
    fun provideBranchPrvDao(dbHelper: DbHelper): BranchPrvDao = dbHelper.branchPrvDao

    @Provides
    @Singleton
    fun provideCashPrvDao(dbHelper: DbHelper): CashPrvDao = dbHelper.cashPrvDao

    @Provides
    @Singleton
    fun provideSaleCrcvDao(dbHelper: DbHelper): SaleCrcvDao = dbHelper.saleCrcvDao

    /**
     * Only DAO types listed in this module can be injected. Adding a DAO to DbHelper also needs a
     * provider here; otherwise Hilt fails at compile time with a missing binding for any class
     * that requests it. Two providers returning the same DAO type would likewise fail, as a
     * duplicate binding.
     */
    @Provides
    @Singleton
    fun provideItemBranchDao(dbHelper: DbHelper): ItemBranchDao = dbHelper.itemBranchDao
}
