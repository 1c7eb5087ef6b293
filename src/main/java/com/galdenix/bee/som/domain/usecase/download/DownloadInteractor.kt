/*
 * Groups the download use cases and the domain repositories into one injectable holder, so a
 * caller takes a single dependency instead of dozens. It has no logic of its own. Callers reach
 * each dependency through its property and decide which ones to call and in what order. The use
 * case types are in this same package and need no import. The repository types are imported from
 * the domain repository package.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.ItemBranchRepository
import com.galdenix.bee.som.domain.repository.ItemRepository
import com.galdenix.bee.som.domain.repository.ItemTaxRepository
import com.galdenix.bee.som.domain.repository.PriceRepository
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.repository.UnitRepository

import javax.inject.Inject

data class DownloadInteractor @Inject constructor(
    val getLatestBranchUseCase: GetLatestBranchUseCase,
    val getInitialUseCase: GetLatestBranchUseCase,
    val getLatestItemUseCase: GetLatestItemUseCase,
    val getLatestBpUseCase: GetLatestBpUseCase,
    val getLatestBpAccUseCase: GetLatestBpAccUseCase,
    val getLatestBpContUseCase: GetLatestBpContUseCase,
    val getLatestPriceLvlUseCase: GetLatestPriceLvlUseCase,
    val getLatestCityUseCase: GetLatestCityUseCase,
    val getLatestCmpUseCase: GetLatestCmpUseCase,
    val getLatestCrcUseCase: GetLatestCrcUseCase,
    val getLatestProvinceUseCase: GetLatestProvinceUseCase,
    val getLatestRegencyUseCase: GetLatestRegencyUseCase,
    val getLatestDistrictUseCase: GetLatestDistrictUseCase,
    val getLatestPriceUseCase: GetLatestPriceUseCase,
    val getLatestItemTaxUseCase: GetLatestItemTaxUseCase,
    val getLatestTaxUseCase: GetLatestTaxUseCase,
    val getLatestRegUseCase: GetLatestRegUseCase,
    val getLatestUsrGrpUseCase: GetLatestUsrGrpUseCase,
    val getLatestGrpPrvUseCase: GetLatestGrpPrvUseCase,
    val getLatestUsrSetUseCase: GetLatestUsrSetUseCase,
    val getLatestBpBpTypeUseCase: GetLatestBpBpTypeUseCase,
    val getPageItemUseCase: GetPageItemUseCase,
    val getPageBpUseCase: GetPageBpUseCase,
    val getPageBpBpTypeUseCase: GetPageBpBpTypeUseCase,
    val getPageBpAccUseCase: GetPageBpAccUseCase,
    val getPagePriceUseCase: GetPagePriceUseCase,
    val getLatestCashUseCase: GetLatestCashUseCase,
    val getLatestBpAttacmentUseCase: GetLatestBpAttacmentUseCase,
    val getPageBpContUseCase: GetPageBpContUseCase,
    val getLatestBpAddrUseCase: GetLatestBpAddrUseCase,
    val getPageBpAddrUseCase: GetPageBpAddrUseCase,
    val getLatestUnitUseCase: GetLatestUnitUseCase,
    val getPageUnitUseCase: GetPageUnitUseCase,
    val getLatestStockUseCase: GetLatestStockUseCase,
    val bpRepository: BpRepository,
    val bpBpTypeRepository: BpBpTypeRepository,
    val bpAccRepository: BpAccRepository,
    val bpAddrRepository: BpAddrRepository,
    val itemRepository: ItemRepository,
    val priceRepository: PriceRepository,
    val unitRepository: UnitRepository,
    val stockRepository: StockRepository,
    val bpAttachmentRepository: BpAttachmentRepository,
    val itemTaxRepository: ItemTaxRepository,
    val itemBranchRepository: ItemBranchRepository)
