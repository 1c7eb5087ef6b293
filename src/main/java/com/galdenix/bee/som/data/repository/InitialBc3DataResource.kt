/*
 * Downloads the initial master-data bundle from the remote service and writes it into the local
 * tables. The inherited network-then-database flow drives it: shouldFetch always asks for a fetch,
 * createCall supplies the response flow, and saveCallResult stores the result. The database side
 * returns only a placeholder. Saving clears seven tables, keeps the local default user's active
 * flag, bulk-inserts each entity list through its mapper, and finally builds one settings row for
 * the logged-in user. That user is looked up only after the user rows have been inserted.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.InitialBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.domain.mapper.BranchDataMapper
import com.galdenix.bee.som.domain.mapper.BranchPrvDataMapper
import com.galdenix.bee.som.domain.mapper.CashDataMapper
import com.galdenix.bee.som.domain.mapper.CashPrvDataMapper
import com.galdenix.bee.som.domain.mapper.CmpDataMapper
import com.galdenix.bee.som.domain.mapper.CrcDataMapper
import com.galdenix.bee.som.domain.mapper.DistrictDataMapper
import com.galdenix.bee.som.domain.mapper.GrpPrvDataMapper
import com.galdenix.bee.som.domain.mapper.PriceLvlDataMapper
import com.galdenix.bee.som.domain.mapper.ProvinceDataMapper
import com.galdenix.bee.som.domain.mapper.RegDataMapper
import com.galdenix.bee.som.domain.mapper.RegNewDataMapper
import com.galdenix.bee.som.domain.mapper.RegencyDataMapper
import com.galdenix.bee.som.domain.mapper.SrepDataMapper
import com.galdenix.bee.som.domain.mapper.TaxDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.mapper.WhDataMapper
import com.galdenix.bee.som.domain.mapper.WhPrvDataMapper
import com.galdenix.bee.som.domain.model.RegNew
import kotlinx.coroutines.flow.first
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow

class InitialBc3DataResource(
    private val repository: InitialRepositoryImpl
) : NetworkDatabaseBoundResource<InitialBC3Response, Any>() {

    /**
     * Returns a fresh placeholder object; nothing is read from storage.
     */
    override suspend fun loadFormDB(): Any {
        return Any()
    }

    /**
     * Always true, so every run goes to the network whatever data is passed in.
     */
    override fun shouldFetch(data: Any?): Boolean {
        return true
    }


    override suspend fun createCall(): Flow<ApiResponse<InitialBC3Response>> {
        return repository.api3Utils.getMasterApiService().getInitial()
    }

    /**
     * Only the whPrv, branchPrv, cashPrv, cash, regNew, grpPrv and srep tables are emptied first.
     * Every other table receives its inserts on top of whatever it already holds.
     */
    override suspend fun saveCallResult(item: InitialBC3Response) {
        repository.whPrvDao.deleteAll()
        repository.branchPrvDao.deleteAll()
        repository.cashPrvDao.deleteAll()
        repository.cashDao.deleteAll()
        repository.regNewDao.deleteAll()
        repository.grpPrvDao.deleteAll()
        repository.srepDao.deleteAll()
        // Collects the login user's settings; any field no setting matches keeps RegNew's default
        // value.
        val rn = RegNew()

        val responseData = item.data
        val usr = repository.usrDao.getDefaultUsr()

        // Copies the local default user's isactive onto the downloaded user with the same id
        // before mapping. Example: local user 5 is active, so downloaded user 5 gets used = true,
        // while all other users keep the server's value.
        usr?.let { notNullUsr ->
            responseData.usr.forEach { usrNet ->
                if (usrNet.id == notNullUsr.id) {
                    usrNet.used = notNullUsr.isactive
                }
            }
        }

        repository.cmpDao.insertBulk(
            responseData.cmp.map { cmpNet ->
                CmpDataMapper.fromNetworkBc3ToDb(cmpNet)
            }
        )
        repository.regDao.insertBulk(
            responseData.reg.map { regNet ->
                RegDataMapper.fromNetworkBc3ToDb(regNet)
            }
        )
        repository.usrDao.insertBulk(
            responseData.usr.map { usrNet ->
                UsrDataMapper.fromNetworkBc3ToDb(usrNet)
            }
        )
       
        repository.grpPrvDao.insertBulk(
            responseData.grpPrv.map { groupPrv ->
                GrpPrvDataMapper.fromNetworkBc3ToDb(groupPrv)
            }
        )
        repository.crcDao.insertBulk(
            responseData.crc.map { crc ->
                CrcDataMapper.fromNetworkBc3ToDb(crc)
            }
        )
        repository.whDao.insertBulk(
            responseData.wh.map { wh ->
                WhDataMapper.fromNetworkBc3ToDb(wh)
            }
        )
        // srep, whPrv, branchPrv, cashPrv and branch may be absent. For the first four, absence
        // leaves their freshly cleared tables empty. Branch was not cleared, so it keeps its
        // earlier rows.
        responseData.srep?.let { notNull ->
            repository.srepDao.insertBulk(
                notNull.map { srep ->
                    SrepDataMapper.fromNetworkBc3ToDb(srep)
                }
            )
        }
        responseData.whPrv?.let {
            repository.whPrvDao.insertBulk(it.map { whPrv ->
                WhPrvDataMapper.fromNetworkBc3ToDb(whPrv)
            })
        }
        responseData.branchPrv?.let {
            repository.branchPrvDao.insertBulk(it.map { branchPrv ->
                BranchPrvDataMapper.fromNetworkBc3ToDb(branchPrv)
            })
        }
        responseData.cashPrv?.let {
            repository.cashPrvDao.insertBulk(it.map { cashPrv ->
                CashPrvDataMapper.fromNetworkBc3ToDb(cashPrv)
            })
        }
        responseData.branch?.let {
            repository.branchDao.insertBulk(it.map { branch ->
                BranchDataMapper.fromNetworkBc3ToDb(branch)
            })
        }
        repository.priceLvlDao.insertBulk(
            responseData.pricelvl.map { pricelvl ->
                PriceLvlDataMapper.fromNetworkBc3ToDb(pricelvl)
            }
        )
        repository.taxDao.insertBulk(
            responseData.tax.map { tax ->
                TaxDataMapper.fromNetworkBc3ToDb(tax)
            }
        )
        // The cash table was cleared above, so after this it holds exactly the downloaded cash
        // list.
        repository.cashDao.insertBulk(
            responseData.cash.map { cash ->
                CashDataMapper.fromNetworkToDb(cash)
            }
        )
        repository.provinceDao.insertBulk(
            responseData.reg_provinces.map { province ->
                ProvinceDataMapper.fromNetworkBc3ToDb(province)
            }
        )
        repository.regencyDao.insertBulk(
            responseData.reg_regencies.map { regency ->
                RegencyDataMapper.fromNetworkBc3ToDb(regency)
            }
        )
        repository.districtDao.insertBulk(
            responseData.reg_districts.map { district ->
                DistrictDataMapper.fromNetworkBc3ToDb(district)
            }
        )

        // Takes the first emitted credentials and uses the stored email as the username.
        val preference = repository.beePreferenceManager.getCredsPreferences().first()
        val username = preference.email
        // If no user has that username, the method returns here, and the already cleared regNew
        // table stays empty.
        val user = repository.usrRepository.getUsrByUsrname(username).first() ?: return

        val usrSet = responseData.usrset
        // Only settings whose usr_id matches the login user are applied. Later entries of the same
        // type overwrite earlier ones: Branch=B1 followed by Branch=B2 leaves branchId = B2.
        usrSet?.let {
            for (set in it) {
                if (set.usr_id == user.id) {
                    rn.usrId = set.usr_id
                    // Setting types other than the four listed are ignored.
                    when (set.settype) {
                        "Branch" -> rn.branchId = set.value
                        "Srep" -> rn.srepId = set.value
                        "Cash" -> rn.cashId = set.value
                        "Wh" -> rn.whId = set.value
                    }
                }
            }
        }

        // Exactly one settings row is written, even when no setting matched and rn still holds
        // only defaults.
        repository.regNewDao.insertSingle(RegNewDataMapper.fromDomainToDb(rn))
    }

}
