/*
 * Declares accessors that Hilt implements on the singleton component, so code holding the
 * application can fetch these objects with EntryPoints.get instead of field injection. Each method
 * only names a type; the object returned is whatever the SingletonComponent binds for that type,
 * and a type with no binding fails the build. Most accessors return use cases, alongside
 * PrivilegeHelper, MasterCalc, SaledRepository and BeePreferenceManager.
 */
package com.galdenix.bee.som.di

import com.galdenix.bee.som.domain.usecase.bp.AddBpUseCase
import com.galdenix.bee.som.domain.usecase.checkin.AddCheckinUseCase
import com.galdenix.bee.som.domain.usecase.stock.GetItemStockUseCase
import com.galdenix.bee.som.domain.usecase.tagihan.GetTagihanUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetCountMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetDetailByMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetLatestMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetTotalMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetMasterByIdUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.SubmitOrderUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.SubmitSaleUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.VoidTransactionUseCase
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.calc.MasterCalc
import com.galdenix.bee.som.domain.usecase.common.GetUnitItemUseCase
import com.galdenix.bee.som.domain.usecase.common.GetPriceUnitUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The singleton graph's use cases for code that Hilt does not inject: the tests (kapt runs on the
 * main sources only, so the entry point lives here). The database is reached through
 * DatabaseEntryPoint.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DomainEntryPoint {
    /**
     * Whether repeated calls return one shared instance depends on the scope of each binding, not
     * on this interface.
     */
    fun submitOrderUseCase(): SubmitOrderUseCase
    fun getMasterByIdUseCase(): GetMasterByIdUseCase
    fun getDetailByMasterUseCase(): GetDetailByMasterUseCase
    fun submitSaleUseCase(): SubmitSaleUseCase
    fun addBpUseCase(): AddBpUseCase
    fun addCheckinUseCase(): AddCheckinUseCase
    fun getTagihanUseCase(): GetTagihanUseCase
    fun getItemStockUseCase(): GetItemStockUseCase
    fun voidTransactionUseCase(): VoidTransactionUseCase
    /**
     * Helpers are mixed in with the use cases here; the order of the methods has no effect, since
     * Hilt matches each accessor by its return type.
     */
    fun privilegeHelper(): PrivilegeHelper
    fun masterCalc(): MasterCalc
    fun getLatestMasterUseCase(): GetLatestMasterUseCase
    fun getCountMasterUseCase(): GetCountMasterUseCase
    fun getTotalMasterUseCase(): GetTotalMasterUseCase
    fun getUnitItemUseCase(): GetUnitItemUseCase
    fun getPriceUnitUseCase(): GetPriceUnitUseCase
    fun getRegNewUseCase(): GetRegNewUseCase
    fun cekAvailableStockUseCase(): CekAvailableStockUseCase
    /**
     * Returns SaledRepository itself, so a caller can use it without going through a use case.
     */
    fun saledRepository(): SaledRepository
    fun beePreferenceManager(): BeePreferenceManager
}
