/*
 * Mirrors the server's initial setup data into the local database. createCall fetches the initial
 * response. saveCallResult then clears six tables, carries the default user's local active flag
 * onto the fetched user list, and maps each fetched list with its data mapper before
 * bulk-inserting it through the repository's DAOs. loadFormDB returns a fresh placeholder object
 * and shouldFetch answers true, so no stored data is read to decide on the fetch.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.InitialResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.domain.mapper.BranchPrvDataMapper
import com.galdenix.bee.som.domain.mapper.CashDataMapper
import com.galdenix.bee.som.domain.mapper.CashPrvDataMapper
import com.galdenix.bee.som.domain.mapper.CmpDataMapper
import com.galdenix.bee.som.domain.mapper.CrcDataMapper
import com.galdenix.bee.som.domain.mapper.GrpPrvDataMapper
import com.galdenix.bee.som.domain.mapper.PriceLvlDataMapper
import com.galdenix.bee.som.domain.mapper.RegDataMapper
import com.galdenix.bee.som.domain.mapper.SrepDataMapper
import com.galdenix.bee.som.domain.mapper.TaxDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.mapper.UsrGrpDataMapper
import com.galdenix.bee.som.domain.mapper.WhDataMapper
import com.galdenix.bee.som.domain.mapper.WhPrvDataMapper
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow

class InitialDataResource(
    private val repo: InitialRepositoryImpl
) : NetworkDatabaseBoundResource<InitialResponse, Any>() {
    /**
     * Returns a new empty object without reading the database, which is why the local result type
     * is Any and carries no data.
     */
    override suspend fun loadFormDB(): Any {
       return Any()
    }

    override suspend fun createCall(): Flow<ApiResponse<InitialResponse>> {
        // The API service is reached through the repository's api2Utils, so this resource holds no
        // network client of its own.
        return repo.api2Utils.getInitialApiService().getInitial()
    }

    override suspend fun saveCallResult(data: InitialResponse) {
        // DELETE ALL DATA
        repo.whPrvDao.deleteAll()
        repo.branchPrvDao.deleteAll()
        repo.cashPrvDao.deleteAll()
        repo.cashDao.deleteAll()
        repo.grpPrvDao.deleteAll()
        repo.usrGrpDao.deleteAll()

        val netData = data.data
        // Keep the local active flag of the default user on the fetched user list
        val dataUsr = repo.usrDao.getDefaultUsr()
        // If there is no default user stored locally, every fetched user keeps the used value the
        // server sent.
        if (dataUsr != null) {
            for (modelUsr in netData.usr){
                // A fetched user without an id cannot be matched to the local user, so it is
                // skipped.
                modelUsr.id?: continue
                if (modelUsr.id == dataUsr.id){
                    // Example: a local default user with id 7 and isactive false gives fetched
                    // user 7 used = false. This has to run before the usr insert below so that the
                    // mapped rows carry the flag.
                    modelUsr.used = dataUsr.isactive
                }
            }
        }

        // Only the six lists cleared at the start are emptied first. The other eight (cmp, reg,
        // usr, crc, wh, srep, priceLvl, tax) are inserted here without a delete.
        repo.cmpDao.insertBulk(netData.cmp.map {
            CmpDataMapper.fromNetworkToDb(it)
        })
        repo.regDao.insertBulk(netData.reg.map {
            RegDataMapper.fromNetworkToDb(it)
        })
        repo.usrDao.insertBulk(netData.usr.map {
            UsrDataMapper.fromNetworkToDb(it)
        })
        repo.usrGrpDao.insertBulk(netData.usrGrp.map {
            UsrGrpDataMapper.fromNetworkToDb(it)
        })
        repo.grpPrvDao.insertBulk(netData.grpPrv.map {
            GrpPrvDataMapper.fromNetworkToDb(it)
        })
        repo.crcDao.insertBulk(netData.crc.map {
            CrcDataMapper.fromNetworkToDb(it)
        })
        repo.whDao.insertBulk(netData.wh.map {
            WhDataMapper.fromNetworkToDb(it)
        })
        repo.srepDao.insertBulk(netData.srep.map {
            SrepDataMapper.fromNetworkToDb(it)
        })
        repo.whPrvDao.insertBulk(netData.whPrv.map {
            WhPrvDataMapper.fromNetworkToDb(it)
        })
        repo.branchPrvDao.insertBulk(netData.branchPrv.map {
            BranchPrvDataMapper.fromNetworkToDb(it)
        })
        repo.cashPrvDao.insertBulk(netData.cashPrv.map {
            CashPrvDataMapper.fromNetworkToDb(it)
        })
        repo.priceLvlDao.insertBulk(netData.priceLvl.map {
            PriceLvlDataMapper.fromNetworkToDb(it)
        })
        repo.taxDao.insertBulk(netData.tax.map {
            TaxDataMapper.fromNetworkToDb(it)
        })
        for (usrSet in data.data.usrset){
        }
        // Cash rows are inserted last, after every other list, into the cash table that was
        // emptied at the start.
        repo.cashDao.insertBulk(netData.cash.map {
            CashDataMapper.fromNetworkToDb(it)
        })
    }

    /**
     * Returns true for any argument, null included.
     */
    override fun shouldFetch(data: Any?): Boolean {
       return true
    }
}
