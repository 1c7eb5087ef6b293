/*
 * Sets up the initial data load over two backends. It holds the BC2 and BC3 API helpers, a set of
 * DAOs, the user repository and preferences, and exposes one flow per backend. The loading itself
 * is done by InitialDataResource and InitialBc3DataResource, which receive this repository
 * instance and read its sources through it. Most fields are internal, so those resource classes
 * can use them from inside the module. bpAccDao and bpBpTypeDao are private, so only this class
 * can reach them.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BpAccDao
import com.galdenix.bee.som.data.data_source.local.dao.BpBpTypeDao
import com.galdenix.bee.som.data.data_source.local.dao.BranchDao
import com.galdenix.bee.som.data.data_source.local.dao.BranchPrvDao
import com.galdenix.bee.som.data.data_source.local.dao.CashDao
import com.galdenix.bee.som.data.data_source.local.dao.CashPrvDao
import com.galdenix.bee.som.data.data_source.local.dao.CmpDao
import com.galdenix.bee.som.data.data_source.local.dao.CrcDao
import com.galdenix.bee.som.data.data_source.local.dao.DistrictDao
import com.galdenix.bee.som.data.data_source.local.dao.GrpPrvDao
import com.galdenix.bee.som.data.data_source.local.dao.PriceLvlDao
import com.galdenix.bee.som.data.data_source.local.dao.ProvinceDao
import com.galdenix.bee.som.data.data_source.local.dao.RegDao
import com.galdenix.bee.som.data.data_source.local.dao.RegNewDao
import com.galdenix.bee.som.data.data_source.local.dao.RegencyDao
import com.galdenix.bee.som.data.data_source.local.dao.SrepDao
import com.galdenix.bee.som.data.data_source.local.dao.TaxDao
import com.galdenix.bee.som.data.data_source.local.dao.UsrDao
import com.galdenix.bee.som.data.data_source.local.dao.UsrGrpDao
import com.galdenix.bee.som.data.data_source.local.dao.WhDao
import com.galdenix.bee.som.data.data_source.local.dao.WhPrvDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.InitialRepository
import com.galdenix.bee.som.domain.repository.UsrRepository
import com.galdenix.bee.som.utils.BeePreferenceManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Constructor injection supplies every source at once. This instance is handed to each resource
 * object, so every load reads from the same DAOs, API helpers and preference manager that the
 * injector provided here.
 */
class InitialRepositoryImpl @Inject constructor(
    internal val api2Utils: Api2Utils,
    internal val api3Utils: Api3Utils,
    internal val cmpDao: CmpDao,
    internal val regDao: RegDao,
    internal val usrDao: UsrDao,
    internal val usrGrpDao: UsrGrpDao,
    internal val grpPrvDao: GrpPrvDao,
    internal val crcDao: CrcDao,
    internal val whDao: WhDao,
    internal val srepDao: SrepDao,
    private val bpAccDao: BpAccDao,
    internal val branchDao: BranchDao,
    private val bpBpTypeDao: BpBpTypeDao,
    internal val whPrvDao: WhPrvDao,
    internal val branchPrvDao: BranchPrvDao,
    internal val cashPrvDao: CashPrvDao,
    internal val priceLvlDao: PriceLvlDao,
    internal val taxDao: TaxDao,
    internal val regNewDao: RegNewDao,
    internal val cashDao : CashDao,
    internal val usrRepository: UsrRepository,
    internal val districtDao: DistrictDao,
    internal val regencyDao: RegencyDao,
    internal val provinceDao: ProvinceDao,
    internal val beePreferenceManager: BeePreferenceManager

) : InitialRepository {
    /**
     * Each call wraps this repository in a new InitialDataResource, so two collections share only
     * the injected sources.
     */
    override fun getInitialData(): Flow<Resource<Any>> = InitialDataResource(this).getAsFlow()
    /**
     * Counterpart of getInitialData built on InitialBc3DataResource, also creating a fresh flow per
     * call.
     */
    override fun getInitialBC3Data(): Flow<Resource<Any>> = InitialBc3DataResource(this).getAsFlow()
}
