/*
 * Hands out Retrofit proxies for the bc3 endpoint interfaces, built from clients supplied by the
 * injected RetrofitClient. Only the auth service comes from getClientProvision, keyed by an
 * apiKey; the other thirteen getters all use getClientApi. Each getter calls create afresh, so
 * every call returns a new proxy and nothing is stored in this class. The two clients can point at
 * different base URLs, so which getter is used decides which server a request reaches.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.AuthApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.BillApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.BpApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.CheckinApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.ItemApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.LicenseApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.LogdApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.MasterApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.PluginApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.PriceApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.SrepApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.StockApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.SyncApiService
import com.galdenix.bee.som.data.data_source.remote.bc3.apiservice.UsrSetApiService

import javax.inject.Inject

/**
 * Holds only the injected RetrofitClient, so the getters can be called in any order and as often
 * as needed.
 */
class Api3Utils @Inject constructor(private val retrofitClient: RetrofitClient) {
    /**
     * Builds from the provision client, passing apiKey through to getClientProvision; callers that
     * omit the argument pass the default. The !! throws NullPointerException when
     * getClientProvision returns null, so that client must be available before any chooseDB, login
     * or refresh call.
     */
    fun getAuthApiService(apiKey: String = ""): AuthApiService {
        return retrofitClient.getClientProvision(apiKey)!!.create(AuthApiService::class.java)
    }
    /**
     * This and every getter below use getClientApi and differ only in the interface handed to
     * create; the !! makes each one throw NullPointerException at once if that client is null,
     * instead of returning a nullable service.
     */
    fun getItemApiService(): ItemApiService {
        return retrofitClient.getClientApi()!!.create(ItemApiService::class.java)
    }
    fun getMasterApiService(): MasterApiService {
        return retrofitClient.getClientApi()!!.create(MasterApiService::class.java)
    }
    fun getStockApiService(): StockApiService {
        return retrofitClient.getClientApi()!!.create(StockApiService::class.java)
    }
    fun getBpApiService(): BpApiService {
        return retrofitClient.getClientApi()!!.create(BpApiService::class.java)
    }
    fun getPriceApiService(): PriceApiService {
        return retrofitClient.getClientApi()!!.create(PriceApiService::class.java)
    }
    fun getBillApiService(): BillApiService {
        return retrofitClient.getClientApi()!!.create(BillApiService::class.java)
    }
    fun getSrepApiService(): SrepApiService {
        return retrofitClient.getClientApi()!!.create(SrepApiService::class.java)
    }
    fun getUsrSetApiService(): UsrSetApiService {
        return retrofitClient.getClientApi()!!.create(UsrSetApiService::class.java)
    }
    fun getSyncApiService(): SyncApiService {
        return retrofitClient.getClientApi()!!.create(SyncApiService::class.java)
    }
    fun getCheckinApiService(): CheckinApiService {
        return retrofitClient.getClientApi()!!.create(CheckinApiService::class.java)
    }
    fun getLicenseApiService(): LicenseApiService {
        return retrofitClient.getClientApi()!!.create(LicenseApiService::class.java)
    }

    fun getLogdApiService(): LogdApiService {
        return retrofitClient.getClientApi()!!.create(LogdApiService::class.java)
    }

    fun getPluginApiService(): PluginApiService {
        return retrofitClient.getClientApi()!!.create(PluginApiService::class.java)
    }
}
