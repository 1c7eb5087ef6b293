/*
 * Builds the application-wide Hilt graph: each provider turns DAOs, the Api2Utils and Api3Utils
 * helpers, BeePreferenceManager and one coroutine dispatcher into a repository implementation
 * bound to its domain interface. Dagger matches provider parameters by type, so their order in a
 * signature does not matter. The arguments handed to each Impl constructor are positional, and
 * they often follow a different order than the signature. Every binding is singleton-scoped, so a
 * type injected into several providers, such as ItemDao or BranchDao, comes from one binding.
 * InitialRepository takes UsrRepository, and BP25Session takes PrintWorker, so Hilt builds those
 * dependencies first.
 */
package com.galdenix.bee.som.di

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
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.repository.BillRepositoryImpl
import com.galdenix.bee.som.data.repository.BpAccRepositoryImpl
import com.galdenix.bee.som.data.repository.BpAddrRepositoryImpl
import com.galdenix.bee.som.data.repository.BpAttachmentRepositoryImpl
import com.galdenix.bee.som.data.repository.BpBpTypeRepositoryImpl
import com.galdenix.bee.som.data.repository.BpContRepositoryImpl
import com.galdenix.bee.som.data.repository.BpRepositoryImpl
import com.galdenix.bee.som.data.repository.BranchRepositoryImpl
import com.galdenix.bee.som.data.repository.CashRepositoryImpl
import com.galdenix.bee.som.data.repository.CheckinRepositoryImpl
import com.galdenix.bee.som.data.repository.CityPopulerRepositoryImp
import com.galdenix.bee.som.data.repository.CityRepositoryImpl
import com.galdenix.bee.som.data.repository.CmpRepositoryImpl
import com.galdenix.bee.som.data.repository.CrcRepositoryImpl
import com.galdenix.bee.som.data.repository.DistrictRepositoryImpl
import com.galdenix.bee.som.data.repository.GrpPrvRepositoryImpl
import com.galdenix.bee.som.data.repository.ImageBpRepositoryImpl
import com.galdenix.bee.som.data.repository.ImportDbRepositoryImpl
import com.galdenix.bee.som.data.repository.InitialRepositoryImpl
import com.galdenix.bee.som.data.repository.ItemBranchRepositoryImpl
import com.galdenix.bee.som.data.repository.ItemRepositoryImpl
import com.galdenix.bee.som.data.repository.ItemTaxRepositoryImpl
import com.galdenix.bee.som.data.repository.LicenseRepositoryImpl
import com.galdenix.bee.som.data.repository.LogdRepositoryImpl
import com.galdenix.bee.som.data.repository.LoginRepositoryImpl
import com.galdenix.bee.som.data.repository.MasterBillRepositoryImpl
import com.galdenix.bee.som.data.repository.MasterChangeRepositoryImpl
import com.galdenix.bee.som.data.repository.PluginRepositoryImpl
import com.galdenix.bee.som.data.repository.PriceLvlRepositoryImpl
import com.galdenix.bee.som.data.repository.PriceRepositoryImpl
import com.galdenix.bee.som.data.repository.PrinterRepositoryImpl
import com.galdenix.bee.som.data.repository.ProvinceRepositoryImpl
import com.galdenix.bee.som.data.repository.RegNewRepositoryImpl
import com.galdenix.bee.som.data.repository.RegRepositoryImpl
import com.galdenix.bee.som.data.repository.RegencyRepositoryImpl
import com.galdenix.bee.som.data.repository.SaleCrcvRepositoryImpl
import com.galdenix.bee.som.data.repository.SaleRepositoryImpl
import com.galdenix.bee.som.data.repository.SaledRepositoryImpl
import com.galdenix.bee.som.data.repository.SoRepositoryImpl
import com.galdenix.bee.som.data.repository.SodRepositoryImpl
import com.galdenix.bee.som.data.repository.SrepRepositoryImpl
import com.galdenix.bee.som.data.repository.StockRepositoryImpl
import com.galdenix.bee.som.data.repository.SyncRepositoryImpl
import com.galdenix.bee.som.data.repository.TaxRepositoryImpl
import com.galdenix.bee.som.data.repository.UnitRepositoryImpl
import com.galdenix.bee.som.data.repository.UsrGrpRepositoryImpl
import com.galdenix.bee.som.data.repository.UsrRepositoryImpl
import com.galdenix.bee.som.data.repository.UsrSetRepositoryImpl
import com.galdenix.bee.som.data.repository.WhRepositoryImpl
import com.galdenix.bee.som.domain.printer.BP25Session
import com.galdenix.bee.som.domain.printer.PrintWorker
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.BranchRepository
import com.galdenix.bee.som.domain.repository.CashRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.CityPopulerRepository
import com.galdenix.bee.som.domain.repository.CityRepository
import com.galdenix.bee.som.domain.repository.CmpRepository
import com.galdenix.bee.som.domain.repository.CrcRepository
import com.galdenix.bee.som.domain.repository.DistrictRepository
import com.galdenix.bee.som.domain.repository.GrpPrvRepository
import com.galdenix.bee.som.domain.repository.ImageBpRepository
import com.galdenix.bee.som.domain.repository.ImportDbRepository
import com.galdenix.bee.som.domain.repository.InitialRepository
import com.galdenix.bee.som.domain.repository.ItemBranchRepository
import com.galdenix.bee.som.domain.repository.ItemRepository
import com.galdenix.bee.som.domain.repository.ItemTaxRepository
import com.galdenix.bee.som.domain.repository.LicenseRepository
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.repository.LoginRepository
import com.galdenix.bee.som.domain.repository.MasterBillRepository
import com.galdenix.bee.som.domain.repository.MasterChangeRepository
import com.galdenix.bee.som.domain.repository.PluginRepository
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import com.galdenix.bee.som.domain.repository.PriceRepository
import com.galdenix.bee.som.domain.repository.PrinterRepository
import com.galdenix.bee.som.domain.repository.ProvinceRepository
import com.galdenix.bee.som.domain.repository.RegNewRepository
import com.galdenix.bee.som.domain.repository.RegRepository
import com.galdenix.bee.som.domain.repository.RegencyRepository
import com.galdenix.bee.som.domain.repository.SaleCrcvRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.repository.SyncRepository
import com.galdenix.bee.som.domain.repository.TaxRepository
import com.galdenix.bee.som.domain.repository.UnitRepository
import com.galdenix.bee.som.domain.repository.UsrGrpRepository
import com.galdenix.bee.som.domain.repository.UsrRepository
import com.galdenix.bee.som.domain.repository.UsrSetRepository
import com.galdenix.bee.som.domain.repository.WhRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * As an object installed in SingletonComponent, its providers need no instance and their results
 * live as long as the application component. No DAO, Api2Utils, Api3Utils, BeePreferenceManager or
 * DbHelper is provided here. Each of them must be bound by another module or an injectable
 * constructor, or Hilt fails at compile time.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Singleton scope gives one PrintWorker per application component. BP25Session and any other
     * class that injects PrintWorker get that same instance, so any state the worker holds is
     * shared among them.
     */
    @Provides
    @Singleton
    fun providePrinterWorker(): PrintWorker{
        return PrintWorker();
    }

    /**
     * The session receives the PrintWorker from the provider above instead of creating its own, so
     * the session and the worker stay paired one to one for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideP25Session(printWorker: PrintWorker): BP25Session{
        return BP25Session(printWorker)
    }

    /**
     * This is the only CoroutineDispatcher binding. Every parameter of that type below, whether
     * named defaultDispatcher or dispatcher, receives Dispatchers.IO. A second unqualified binding
     * of this type would be a duplicate-binding error, so a different dispatcher would need a
     * qualifier.
     */
    @Provides @Singleton
    fun provideDispatcher(): CoroutineDispatcher =Dispatchers.IO

    /**
     * Login is wired to both API helpers and the preference manager, with no DAO or dispatcher.
     * The arguments are passed in the order they are declared.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(api2Utils: Api2Utils, api3Utils: Api3Utils,beePreferenceManager: BeePreferenceManager): LoginRepository =
            LoginRepositoryImpl(api2Utils,api3Utils,beePreferenceManager)

    /**
     * BranchDao and BranchPrvDao both go to this one repository. The same BranchDao binding is
     * also injected into InitialRepository, MasterChangeRepository and UsrSetRepository.
     */
    @Provides
    @Singleton
    fun proivdeBranchRepository(api2Utils:Api2Utils,dao: BranchDao,prvdao: BranchPrvDao, defaultDispatcher:CoroutineDispatcher): BranchRepository =
            BranchRepositoryImpl(api2Utils,dao,prvdao,defaultDispatcher)

    /**
     * Unlike most providers here, PriceLvlRepositoryImpl and TaxRepositoryImpl are given no
     * CoroutineDispatcher. Their constructors take only Api2Utils and then the DAO.
     */
    @Provides
    @Singleton
    fun proivdePriceLvlRepository(api2Utils:Api2Utils,dao: PriceLvlDao): PriceLvlRepository =
            PriceLvlRepositoryImpl(api2Utils,dao)

    @Provides
    @Singleton
    fun proivdeTaxRepository(api2Utils:Api2Utils,dao: TaxDao): TaxRepository =
            TaxRepositoryImpl(api2Utils,dao)

    /**
     * ItemDao here is the same binding that StockRepository and MasterChangeRepository receive.
     * The dispatcher is the last constructor argument.
     */
    @Provides
    @Singleton
    fun proivdeItemRepository(api2Utils:Api2Utils,api3Utils: Api3Utils,itemDao: ItemDao, defaultDispatcher: CoroutineDispatcher): ItemRepository =
            ItemRepositoryImpl(api2Utils,api3Utils,itemDao,defaultDispatcher)

    /**
     * PriceRepositoryImpl takes the DAO first, ahead of the API helpers, which is the reverse of
     * the item provider above. Keep this order if the constructor changes.
     */
    @Provides
    @Singleton
    fun proivdePriceRepository(dao: PriceDao,api2Utils:Api2Utils,api3Utils: Api3Utils, defaultDispatcher:CoroutineDispatcher): PriceRepository =
            PriceRepositoryImpl(dao,api2Utils,api3Utils,defaultDispatcher)

    @Provides
    @Singleton
    fun proivdeCityRepository(api2Utils:Api2Utils,dao: CityDao, defaultDispatcher: CoroutineDispatcher):CityRepository =
            CityRepositoryImpl(api2Utils,dao,defaultDispatcher)

    /**
     * The constructor order is dispatcher, DAO, Api2Utils, not the order of this function's
     * parameters. The three types differ, so a misplaced argument fails to compile rather than
     * being silently swapped.
     */
    @Provides
    @Singleton
    fun proivdeSaleRepository(dao: SaleDao, api2Utils: Api2Utils, defaultDispatcher: CoroutineDispatcher): SaleRepository =
            SaleRepositoryImpl(defaultDispatcher,dao,api2Utils)

    /**
     * SaledRepositoryImpl is built only from the dispatcher and SaledDao, with the dispatcher
     * first.
     */
    @Provides
    @Singleton
    fun proivdeSaledRepository(dao: SaledDao, defaultDispatcher: CoroutineDispatcher): SaledRepository =
            SaledRepositoryImpl(defaultDispatcher,dao)

    /**
     * The implementation class name ends in Imp, not Impl. It takes the DAO first and the
     * dispatcher second.
     */
    @Provides
    @Singleton
    fun provideCityPopulerRespository(cityPopulerDao: CityPopulerDao,defaultDispatcher: CoroutineDispatcher): CityPopulerRepository =
            CityPopulerRepositoryImp(cityPopulerDao,defaultDispatcher)

    /**
     * The parameter named operatorDao is typed CrcDao, and Hilt fills it by type. The constructor
     * order is dispatcher, DAO, Api2Utils. CrcDao also feeds InitialRepository and
     * StockRepository.
     */
    @Provides
    @Singleton
    fun provideCrcRepository(operatorDao: CrcDao, defaultDispatcher: CoroutineDispatcher,api2Utils:Api2Utils): CrcRepository =
            CrcRepositoryImpl(defaultDispatcher, operatorDao,api2Utils)

    /**
     * The constructor order is BpAddrDao, Api2Utils, Api3Utils, dispatcher. BpAddrDao is also
     * injected into BpRepository and MasterChangeRepository.
     */
    @Provides
    @Singleton
    fun provideBpaddrRepository(bpAddrDao: BpAddrDao, defaultDispatcher: CoroutineDispatcher,api2Utils: Api2Utils,api3Utils: Api3Utils): BpAddrRepository =
            BpAddrRepositoryImpl(bpAddrDao,api2Utils,api3Utils,defaultDispatcher)

    /**
     * BpRepositoryImpl receives both BpDao and BpAddrDao, in addition to both API helpers. The
     * dispatcher is passed last.
     */
    @Provides
    @Singleton
    fun proivdeBpRepository(api2Utils: Api2Utils,api3Utils: Api3Utils,dao:BpDao, bpAddr: BpAddrDao, cityDao: CityDao, defaultDispatcher: CoroutineDispatcher): BpRepository =
            BpRepositoryImpl(api2Utils,api3Utils,dao,bpAddr,defaultDispatcher)

    /**
     * ProvinceDao, RegencyDao and DistrictDao are each passed to their own repository and also to
     * InitialRepository. All three providers share the shape Api2Utils, DAO, dispatcher.
     */
    @Provides
    @Singleton
    fun provideProvinceRepository(api2Utils: Api2Utils,provinceDao: ProvinceDao, defaultDispatcher: CoroutineDispatcher): ProvinceRepository =
            ProvinceRepositoryImpl(api2Utils,provinceDao,defaultDispatcher)

    /**
     * The constructor order is dispatcher, CmpDao, Api2Utils. CmpDao is also an argument of
     * InitialRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideCmpRepository(operatorDao: CmpDao, defaultDispatcher: CoroutineDispatcher,api2Utils:Api2Utils): CmpRepository =
            CmpRepositoryImpl(defaultDispatcher, operatorDao, api2Utils)

    @Provides
    @Singleton
    fun provideRegencyRepository(api2Utils: Api2Utils, regencyDao: RegencyDao, defaultDispatcher: CoroutineDispatcher): RegencyRepository =
            RegencyRepositoryImpl(api2Utils,regencyDao,defaultDispatcher)

    @Provides
    @Singleton
    fun provideDistrictRepository(api2Utils: Api2Utils, districtDao: DistrictDao, defaultDispatcher: CoroutineDispatcher): DistrictRepository =
            DistrictRepositoryImpl(api2Utils,districtDao,defaultDispatcher)

    /**
     * This provider has the widest dependency set in the module: most DAOs, both API helpers,
     * UsrRepository and the preference manager. Because UsrRepository is a parameter,
     * provideUsrRepository runs before this one. The constructor call reorders arguments: usrDao
     * moves to fifth place, right after regDao and ahead of usrGrpDao. Every argument has a
     * distinct type, so a misplaced one is a compile error.
     */
    @Provides
    @Singleton
    fun provideInitialRepository(api2Utils: Api2Utils,api3Utils: Api3Utils,
                                 cmpDao: CmpDao,
                                 regDao: RegDao,
                                 usrGrpDao: UsrGrpDao,
                                 grpPrvDao: GrpPrvDao,
                                 crcDao: CrcDao,
                                 whDao: WhDao,
                                 usrDao: UsrDao,
                                 srepDao: SrepDao,
                                 bpAccDao: BpAccDao,
                                 branchDao: BranchDao,
                                 bpBpTypeDao: BpBpTypeDao,
                                 whPrvDao: WhPrvDao,
                                 branchPrvDao: BranchPrvDao,
                                 cashPrvDao: CashPrvDao,
                                 priceLvlDao: PriceLvlDao,
                                 taxDao: TaxDao,
                                 regNewDao: RegNewDao,
                                 cashDao: CashDao,usrRepository: UsrRepository,
                                 districtDao: DistrictDao,regencyDao: RegencyDao,provinceDao: ProvinceDao,beePreferenceManager: BeePreferenceManager                                 ): InitialRepository =
            InitialRepositoryImpl(api2Utils, api3Utils, cmpDao, regDao, usrDao, usrGrpDao, grpPrvDao, crcDao, whDao, srepDao, bpAccDao, branchDao, bpBpTypeDao, whPrvDao, branchPrvDao, cashPrvDao, priceLvlDao, taxDao, regNewDao, cashDao, usrRepository, districtDao, regencyDao, provinceDao, beePreferenceManager)

    /**
     * The dispatcher is this function's first parameter but the constructor's last argument.
     */
    @Provides
    @Singleton
    fun provideItemBranchRepository(defaultDispatcher: CoroutineDispatcher,api2Utils: Api2Utils,api3Utils: Api3Utils,itemBranchDao: ItemBranchDao): ItemBranchRepository =
            ItemBranchRepositoryImpl(api2Utils, api3Utils, itemBranchDao,defaultDispatcher)

    /**
     * The parameter named itemBranchDao is typed ItemTaxDao, so Hilt supplies the ItemTaxDao
     * binding. The constructor order is dispatcher, DAO, Api2Utils, Api3Utils.
     */
    @Provides
    @Singleton
    fun provideItemTaxRepository(defaultDispatcher: CoroutineDispatcher, api2Utils: Api2Utils,api3Utils: Api3Utils, itemBranchDao: ItemTaxDao): ItemTaxRepository =
            ItemTaxRepositoryImpl(defaultDispatcher,itemBranchDao,api2Utils,api3Utils)

    /**
     * The parameter named saleCrcvDao is typed StockDao. The constructor order is Api2Utils,
     * Api3Utils, StockDao, ItemDao, PriceDao, CrcDao, UnitDao, dispatcher, preferences. In this
     * function's signature, unitDao is declared right after the StockDao parameter, so the two
     * orders differ.
     */
    @Provides
    @Singleton
    fun provideStockRepository(api2Utils: Api2Utils,api3Utils: Api3Utils,saleCrcvDao: StockDao,unitDao: UnitDao, dispatcher: CoroutineDispatcher,itemDao: ItemDao,priceDao: PriceDao,crcDao: CrcDao,beePreferenceManager: BeePreferenceManager): StockRepository =
            StockRepositoryImpl(api2Utils,api3Utils,saleCrcvDao,itemDao,priceDao,crcDao,unitDao,dispatcher,beePreferenceManager)

    /**
     * WhDao and WhPrvDao go to this repository. Both are also arguments of InitialRepositoryImpl,
     * and WhDao also reaches MasterChange and UsrSet.
     */
    @Provides
    @Singleton
    fun provideWhRepository(api2Utils: Api2Utils,whDao: WhDao,whPrvDao: WhPrvDao, dispatcher: CoroutineDispatcher): WhRepository =
            WhRepositoryImpl(api2Utils, whDao, whPrvDao,dispatcher)

    /**
     * The parameter named saleCrcvDao is typed UnitDao. The constructor order is Api2Utils,
     * Api3Utils, DAO, dispatcher.
     */
    @Provides
    @Singleton
    fun provideUnitRepository(api2Utils: Api2Utils,api3Utils: Api3Utils,saleCrcvDao: UnitDao, dispatcher: CoroutineDispatcher): UnitRepository =
            UnitRepositoryImpl(api2Utils, api3Utils, saleCrcvDao, dispatcher)

    /**
     * The parameter named salePromoDao is typed LicenseDao. LicenseRepositoryImpl takes the two
     * API helpers first, then the DAO, then the dispatcher.
     */
    @Provides
    @Singleton
    fun provideLicenseRepository(salePromoDao: LicenseDao, dispatcher: CoroutineDispatcher, api2Utils: Api2Utils, api3Utils: Api3Utils, beePreferenceManager: BeePreferenceManager): LicenseRepository =
            LicenseRepositoryImpl(api2Utils, api3Utils, salePromoDao, dispatcher)

    /**
     * The parameter named salePromoDao is typed SrepDao. This constructor takes the DAO first,
     * unlike the Reg-style providers below.
     */
    @Provides
    @Singleton
    fun provideSrepRepository(salePromoDao: SrepDao, dispatcher: CoroutineDispatcher, api2Utils: Api2Utils, api3Utils: Api3Utils): SrepRepository =
            SrepRepositoryImpl(salePromoDao, api2Utils, api3Utils, dispatcher)

    /**
     * The Reg, GrpPrv and UsrGrp providers share one shape: Api2Utils, DAO, dispatcher. Each DAO
     * parameter is named salePromoDao whatever its actual type.
     */
    @Provides
    @Singleton
    fun provideRegRepository(salePromoDao: RegDao, dispatcher: CoroutineDispatcher, api2Utils: Api2Utils): RegRepository =
            RegRepositoryImpl(api2Utils, salePromoDao, dispatcher)

    @Provides
    @Singleton
    fun provideGrpPrvRepository(salePromoDao: GrpPrvDao, dispatcher: CoroutineDispatcher, api2Utils: Api2Utils): GrpPrvRepository =
            GrpPrvRepositoryImpl(api2Utils, salePromoDao, dispatcher)

    @Provides
    @Singleton
    fun provideUsrGrpRepository(salePromoDao: UsrGrpDao, dispatcher: CoroutineDispatcher, api2Utils: Api2Utils): UsrGrpRepository =
            UsrGrpRepositoryImpl(api2Utils, salePromoDao, dispatcher)

    /**
     * The parameter named brandDao is typed BpAccDao. The constructor takes it first, then both
     * API helpers, then the dispatcher.
     */
    @Provides
    @Singleton
    fun provideBpAccRepository(api2Utils: Api2Utils, api3Utils: Api3Utils, brandDao: BpAccDao, dispatcher: CoroutineDispatcher): BpAccRepository =
            BpAccRepositoryImpl(brandDao, api2Utils, api3Utils, dispatcher)

    /**
     * MasterChangeRepositoryImpl gets its own DAO plus ItemDao, BpDao, BpAddrDao, BpContDao,
     * BranchDao, WhDao and SrepDao. All of those bindings must exist to build it. The arguments
     * are passed in the order they are declared.
     */
    @Provides
    @Singleton
    fun provideMasterChangeRepository(api2Utils: Api2Utils, api3Utils: Api3Utils, brandDao: MasterChangeDao, itemDao: ItemDao, bpDao: BpDao, bpAddrDao: BpAddrDao, bpContDao: BpContDao, branchDao: BranchDao, whDao: WhDao, srepDao: SrepDao, dispatcher: CoroutineDispatcher): MasterChangeRepository =
            MasterChangeRepositoryImpl(api2Utils, api3Utils, brandDao, itemDao, bpDao, bpAddrDao, bpContDao, branchDao, whDao, srepDao, dispatcher)

    /**
     * Same shape as the BpAcc provider: the brandDao parameter, here typed BpBpTypeDao, comes
     * first, followed by both API helpers and the dispatcher.
     */
    @Provides
    @Singleton
    fun provideBpBpTypeRepository(api2Utils: Api2Utils, api3Utils: Api3Utils, brandDao: BpBpTypeDao, dispatcher: CoroutineDispatcher): BpBpTypeRepository =
            BpBpTypeRepositoryImpl(brandDao, api2Utils, api3Utils, dispatcher)

    /**
     * This singleton is also the UsrRepository that InitialRepository receives. The constructor
     * order is UsrDao, dispatcher, Api2Utils.
     */
    @Provides
    @Singleton
    fun provideUsrRepository(api2Utils: Api2Utils,brandDao: UsrDao, dispatcher: CoroutineDispatcher): UsrRepository =
            UsrRepositoryImpl(brandDao, dispatcher,api2Utils)

    /**
     * The constructor order is dispatcher, SoDao, Api2Utils, the same pattern as the sale
     * repository.
     */
    @Provides
    @Singleton
    fun provideSoRepository(api2Utils: Api2Utils,brandDao: SoDao, dispatcher: CoroutineDispatcher): SoRepository =
            SoRepositoryImpl(dispatcher, brandDao,api2Utils)

    /**
     * BillDao and BilldDao are passed together after the two API helpers. The dispatcher comes
     * last, although it is the third parameter of this function.
     */
    @Provides
    @Singleton
    fun provideBillRepository(api2Utils: Api2Utils, api3Utils: Api3Utils, dispatcher: CoroutineDispatcher,billDao: BillDao,billdDao: BilldDao): BillRepository =
            BillRepositoryImpl(api2Utils, api3Utils, billDao, billdDao,dispatcher)

    /**
     * The constructor order is Api2Utils, Api3Utils, CheckinDao, dispatcher.
     */
    @Provides
    @Singleton
    fun proivdeCheckinRepository(api2Utils: Api2Utils,api3Utils: Api3Utils,dao: CheckinDao,defaultDispatcher: CoroutineDispatcher): CheckinRepository =
            CheckinRepositoryImpl(api2Utils, api3Utils,dao, defaultDispatcher)

    /**
     * ImageBpRepositoryImpl takes the DAO first, then both API helpers, then the dispatcher.
     */
    @Provides
    @Singleton
    fun provideImageBpRepository(imageBpDao: ImageBpDao, api2Utils: Api2Utils,api3Utils: Api3Utils, defaultDispatcher: CoroutineDispatcher): ImageBpRepository =
            ImageBpRepositoryImpl(imageBpDao, api2Utils, api3Utils, defaultDispatcher)

    /**
     * Same shape as the ImageBp provider: LogdDao, Api2Utils, Api3Utils, dispatcher.
     */
    @Provides
    @Singleton
    fun provideLogdRepository(logdDao: LogdDao, api2Utils: Api2Utils,api3Utils: Api3Utils, defaultDispatcher: CoroutineDispatcher): LogdRepository =
            LogdRepositoryImpl(logdDao, api2Utils, api3Utils, defaultDispatcher)

    /**
     * SodRepositoryImpl's constructor takes the dispatcher first and then SodDao.
     */
    @Provides
    @Singleton
    fun provideSodRepository(api2Utils: Api2Utils,brandDao: SodDao, dispatcher: CoroutineDispatcher): SodRepository =
            SodRepositoryImpl(dispatcher, brandDao)

    /**
     * RegNewRepositoryImpl receives UsrDao as well as RegNewDao. RegNewDao is also an argument of
     * InitialRepositoryImpl and UsrSetRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideRegNewRepository(api2Utils: Api2Utils,brandDao: RegNewDao, usrDao: UsrDao,dispatcher: CoroutineDispatcher): RegNewRepository =
            RegNewRepositoryImpl(api2Utils,brandDao, usrDao, dispatcher)

    /**
     * CashDao and CashPrvDao go to this repository. Both are also arguments of
     * InitialRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideCashRepsoitory(api2Utils: Api2Utils,cashDao: CashDao,cashPrvDao: CashPrvDao,dispatcher: CoroutineDispatcher): CashRepository =
            CashRepositoryImpl(api2Utils,cashDao,cashPrvDao, dispatcher)

    /**
     * The parameter named cashDao is typed SyncDao. The constructor order is Api2Utils, Api3Utils,
     * DAO, dispatcher.
     */
    @Provides
    @Singleton
    fun provideSyncRepsoitory(api2Utils: Api2Utils,cashDao: SyncDao,dispatcher: CoroutineDispatcher, api3Utils: Api3Utils): SyncRepository =
            SyncRepositoryImpl(api2Utils, api3Utils,cashDao, dispatcher)

    /**
     * The parameter named cashDao is typed PrinterDao. PrinterRepositoryImpl gets no API helper,
     * only the DAO and the dispatcher.
     */
    @Provides
    @Singleton
    fun providePrinterRepsoitory(cashDao: PrinterDao,dispatcher: CoroutineDispatcher): PrinterRepository =
            PrinterRepositoryImpl(cashDao, dispatcher)

    /**
     * UsrSetRepositoryImpl gets no dispatcher. Its constructor takes whDao before branchDao, the
     * reverse of this function's parameters. The types differ, so swapping them would not compile.
     */
    @Provides
    @Singleton
    fun provideUsrSetRepository(api2Utils: Api2Utils,api3Utils: Api3Utils,regNewDao: RegNewDao,usrDao: UsrDao,srepDao: SrepDao,branchDao: BranchDao,whDao: WhDao,cashDao: CashDao): UsrSetRepository =
            UsrSetRepositoryImpl(api2Utils,api3Utils,regNewDao, usrDao, srepDao, whDao, branchDao, cashDao)

    /**
     * The constructor order is Api2Utils, Api3Utils, BpAttachmentDao, dispatcher.
     */
    @Provides
    @Singleton
    fun provideBpAttachRepository(api2Utils: Api2Utils,api3Utils: Api3Utils, dao: BpAttachmentDao, dispatcher: CoroutineDispatcher): BpAttachmentRepository =
            BpAttachmentRepositoryImpl(api2Utils, api3Utils, dao, dispatcher)

    /**
     * BpContRepositoryImpl takes the DAO first, then Api2Utils, then the dispatcher. BpContDao is
     * also injected into MasterChangeRepository.
     */
    @Provides
    @Singleton
    fun provideBpContRepository(api2Utils: Api2Utils, dao: BpContDao, dispatcher: CoroutineDispatcher): BpContRepository =
            BpContRepositoryImpl(dao,api2Utils, dispatcher)

    /**
     * MasterBillRepositoryImpl is built from MasterBillDao and the dispatcher only.
     */
    @Provides
    @Singleton
    fun provideMasterBillRepository(dao: MasterBillDao, dispatcher: CoroutineDispatcher):MasterBillRepository =
            MasterBillRepositoryImpl(dao, dispatcher)

    /**
     * ImportDbRepositoryImpl works through DbHelper instead of a DAO and receives no dispatcher.
     */
    @Provides
    @Singleton
    fun providesImportDbRepository(api2Utils: Api2Utils,dbHelper: DbHelper): ImportDbRepository =
        ImportDbRepositoryImpl(api2Utils, dbHelper)

    /**
     * SaleCrcvRepositoryImpl gets the DAO and then the dispatcher, with no API helper.
     */
    @Provides
    @Singleton
    fun providesSaleCrcvRepository(dao: SaleCrcvDao,dispatcher: CoroutineDispatcher): SaleCrcvRepository =
            SaleCrcvRepositoryImpl(dao, dispatcher)

    /**
     * PluginRepositoryImpl depends only on Api3Utils, with no DAO, dispatcher or Api2Utils.
     */
    @Provides
    @Singleton
    fun providesPluginRepository(api3Utils: Api3Utils): PluginRepository =
            PluginRepositoryImpl(api3Utils)

}
