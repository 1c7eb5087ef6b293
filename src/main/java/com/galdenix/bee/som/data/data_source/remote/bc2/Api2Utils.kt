/*
 * Hands out Retrofit service interfaces for the BC 2 API. Each getter asks the injected
 * RetrofitClient for one of three Retrofit instances and calls create on it: the provisioning
 * client, the download client, or the API client of the chosen database. Nothing is cached here,
 * so the client state at the moment of the call decides which instance a service is bound to.
 * Every getter asserts the client with !!, so calling one while RetrofitClient returns null throws
 * NullPointerException instead of returning a service.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.AuthApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.BillApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.BpApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.BpAccApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.BpAddrApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.BpBpTypeApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.BpContApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.BranchApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.CashApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.CheckinApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.CityApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.CmpApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.CrcApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.DistrictApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.GrpPrvApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.ImportDbApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.InitialApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.ItemApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.LicenseApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.LogdApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.MasterChangeApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.PriceApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.PriceLvlApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.ProvinceApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.RegApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.RegencyApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.SrepApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.StockApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.SyncApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.TaxApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.UnitApiService
import com.galdenix.bee.som.data.data_source.remote.bc2.apiservices.UsrSetApiService

import javax.inject.Inject

/**
 * The BC 2 counterpart of Api3Utils: each getter creates its service on a new client when called.
 */
class Api2Utils @Inject constructor(private val retrofitClient: RetrofitClient) {
    /**
     * Login, database choice and licence go to the provisioning host.
     */
    fun getAuthApiService(apiKey: String = ""): AuthApiService {
        // apiKey defaults to an empty string and is passed to getClientProvision unchanged. A null
        // client makes the !! throw before any request is built.
        return retrofitClient.getClientProvision(apiKey)!!.create(AuthApiService::class.java)
    }
    /**
     * Calls getClientProvision with no apiKey, unlike getAuthApiService. It shares the
     * provisioning host with the auth calls, and LicenseApiService's absolute paths ignore any
     * path in that client's base URL.
     */
    fun getLicenseApiService(): LicenseApiService {
        return retrofitClient.getClientProvision()!!.create(LicenseApiService::class.java)
    }
    /**
     * Downloads a database from a link given in full, so the base URL is not used.
     */
    fun getLinkDbService(): ImportDbApiService {
        // Uses getGdriveApi's client, not the database API client, so switching the chosen
        // database does not affect where this service points.
        return retrofitClient.getGdriveApi()!!.create(ImportDbApiService::class.java)
    }
    /**
     * Every other service is built on the API client of the chosen database.
     */
    fun getBillApiService(): BillApiService {
        // getClientApi is called again by every getter from here on. A caller that keeps a
        // returned service keeps that Retrofit instance and its base URL, even after a different
        // database is chosen.
        return retrofitClient.getClientApi()!!.create(BillApiService::class.java)
    }
    /**
     * Retrofit.create only builds a proxy. Each method's annotations are parsed the first time it
     * is called, so a malformed path or parameter fails at that call rather than here.
     */
    fun getBpAccApiService(): BpAccApiService {
        return retrofitClient.getClientApi()!!.create(BpAccApiService::class.java)
    }
    fun getBpAddrApiService(): BpAddrApiService {
        return retrofitClient.getClientApi()!!.create(BpAddrApiService::class.java)
    }
    fun getBpApiService(): BpApiService {
        return retrofitClient.getClientApi()!!.create(BpApiService::class.java)
    }
    fun getBpBpTypeApiService(): BpBpTypeApiService {
        return retrofitClient.getClientApi()!!.create(BpBpTypeApiService::class.java)
    }
    fun getBpContApiService(): BpContApiService {
        return retrofitClient.getClientApi()!!.create(BpContApiService::class.java)
    }
    fun getBranchApiService(): BranchApiService {
        return retrofitClient.getClientApi()!!.create(BranchApiService::class.java)
    }
    fun getCashApiService(): CashApiService {
        return retrofitClient.getClientApi()!!.create(CashApiService::class.java)
    }
    fun getCheckinApiService(): CheckinApiService {
        return retrofitClient.getClientApi()!!.create(CheckinApiService::class.java)
    }
    fun getCityApiService(): CityApiService {
        return retrofitClient.getClientApi()!!.create(CityApiService::class.java)
    }
    fun getCmpApiService(): CmpApiService {
        return retrofitClient.getClientApi()!!.create(CmpApiService::class.java)
    }
    fun getCrcApiService(): CrcApiService {
        return retrofitClient.getClientApi()!!.create(CrcApiService::class.java)
    }
    fun getDistrictApiService(): DistrictApiService {
        return retrofitClient.getClientApi()!!.create(DistrictApiService::class.java)
    }
    fun getGrpPrvApiService(): GrpPrvApiService {
        return retrofitClient.getClientApi()!!.create(GrpPrvApiService::class.java)
    }
    /**
     * Same pattern as the other API-client getters: the service is built fresh each time, and a
     * null client throws here, not at the request.
     */
    fun getInitialApiService(): InitialApiService {
        return retrofitClient.getClientApi()!!.create(InitialApiService::class.java)
    }
    fun getItemApiService(): ItemApiService {
        return retrofitClient.getClientApi()!!.create(ItemApiService::class.java)
    }
    fun getLogdApiService(): LogdApiService {
        return retrofitClient.getClientApi()!!.create(LogdApiService::class.java)
    }
    /**
     * Like every API-client getter, this service depends on getClientApi returning a client, so
     * calls made before a database is set up fail at the !!.
     */
    fun getMasterChangeApiService(): MasterChangeApiService {
        return retrofitClient.getClientApi()!!.create(MasterChangeApiService::class.java)
    }
    fun getPriceApiService(): PriceApiService {
        return retrofitClient.getClientApi()!!.create(PriceApiService::class.java)
    }
    fun getPriceLvlApiService(): PriceLvlApiService {
        return retrofitClient.getClientApi()!!.create(PriceLvlApiService::class.java)
    }
    fun getProvinceApiService(): ProvinceApiService {
        return retrofitClient.getClientApi()!!.create(ProvinceApiService::class.java)
    }
    fun getRegApiService(): RegApiService {
        return retrofitClient.getClientApi()!!.create(RegApiService::class.java)
    }
    fun getRegencyApiService(): RegencyApiService {
        return retrofitClient.getClientApi()!!.create(RegencyApiService::class.java)
    }
    fun getSrepApiService(): SrepApiService {
        return retrofitClient.getClientApi()!!.create(SrepApiService::class.java)
    }
    fun getStockApiService(): StockApiService {
        return retrofitClient.getClientApi()!!.create(StockApiService::class.java)
    }
    /**
     * The service returned here is bound to the client that exists at this call; any later change
     * to the client is picked up only by calling the getter again.
     */
    fun getSyncApiService(): SyncApiService {
        return retrofitClient.getClientApi()!!.create(SyncApiService::class.java)
    }
    fun getTaxApiService(): TaxApiService {
        return retrofitClient.getClientApi()!!.create(TaxApiService::class.java)
    }
    fun getUnitApiService(): UnitApiService {
        // UnitApiService's paths have no leading slash, so they resolve under this client's base
        // URL path, not the host root that the licence paths use.
        return retrofitClient.getClientApi()!!.create(UnitApiService::class.java)
    }
    /**
     * Last of the API-client getters; a new service for any other endpoint group follows the same
     * getClientApi()!!.create pattern.
     */
    fun getUsrSetApiService(): UsrSetApiService {
        return retrofitClient.getClientApi()!!.create(UsrSetApiService::class.java)
    }
}
