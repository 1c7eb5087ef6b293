/*
 * Downloads the app's master data as one sequential coroutine and reports progress to the screen
 * through DownloadState and UIEvent. On creation the view model picks a step divisor from
 * RetrofitClient.BC_TYPE, sets an empty state and launches downloadAll, which awaits each step in
 * turn. Each step collects a Resource flow from a repository or a DownloadInteractor use case and
 * turns LOADING, SUCCESS and failure statuses into messages, progress shares or events. Paged data
 * first fetches a page count and then walks pages 1 to that count, either in the inner collectors
 * below or in collector classes handed this view model. The error, no-internet and unauthorized
 * handlers each send an event and cancel the shared job, so the remaining steps do not run. A run
 * that gets through every step reaches the finish step, which writes completion to preferences and
 * the user record and then sends FinishDownload.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAcc
import com.galdenix.bee.som.domain.repository.DistrictRepository
import com.galdenix.bee.som.domain.repository.InitialRepository
import com.galdenix.bee.som.domain.repository.MasterChangeRepository
import com.galdenix.bee.som.domain.repository.PluginRepository
import com.galdenix.bee.som.domain.repository.UsrRepository
import com.galdenix.bee.som.domain.service.DownloadImageWorker
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.download.DownloadInteractor
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.DownloadState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model from its repositories, the DownloadInteractor holder of use cases
 * and repositories, and the application context. The context is used for preferences, string
 * resources and WorkManager.
 */
@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val masterChangeRepository: MasterChangeRepository,
    internal val districtRepository: DistrictRepository,
    private val initialRepository: InitialRepository,
    private val pluginRepository: PluginRepository,
    internal val di: DownloadInteractor,
    private val usrRepository: UsrRepository,
    private val beePreferenceManager: BeePreferenceManager,
    private val getRegNewUseCase: GetRegNewUseCase,
    @ApplicationContext val context: Context
) : BaseViewModel<DownloadState, DownloadViewModel.UIEvent>() {
    /**
     * Handle to the coroutine started by downloadAll. onShowNoInternet, onShowUnauthorized and
     * onErrorDialog cancel it to stop the sequence. It is null until downloadAll runs, and each
     * call to downloadAll replaces it.
     */
    var job: Job? = null

    /**
     * Page number passed to the district use case by downloadDistrict; it starts at 1.
     */
    internal var page = 1

    /**
     * One-shot events sent through eventChannel from BaseViewModel. Failure statuses map to the
     * first three events, and FinishDownload is sent only at the end of onFinsihDownload.
     */
    sealed class UIEvent {
        /**
         * msg is the Resource message, or an empty string when the resource has none.
         */
        data class ShowError(val msg: String) : UIEvent()
        object ShowUnauthorized : UIEvent()
        object ShowNoInternet: UIEvent()
        object FinishDownload : UIEvent()
    }

    // Number of download steps; each finished step adds an equal share of the progress
    private var devide: Int = 0
    /**
     * The step divisor is chosen once at construction from the global RetrofitClient.BC_TYPE. The
     * BC_TYPE checks inside each step are read again at call time, but this divisor does not
     * follow later changes.
     */
    init{
        devide = if(RetrofitClient.BC_TYPE== BCType.BC_2){
            17
        }else{
            13
        }
    }

    /**
     * BigDecimal(100) has scale 0, so divide with a rounding mode returns a whole number. 100/17 =
     * 5.88 rounds to 6, and 100/13 = 7.69 rounds to 8. setScale(2) only appends zeros, so toInt
     * gives 6 or 8 points for each finished step.
     */
    internal val progressPercent: Int
        get() = (BigDecimal(100).divide(BigDecimal(devide), RoundingMode.HALF_EVEN)).setScale(2, RoundingMode.HALF_UP).toInt()

    /**
     * Starts from a default DownloadState and begins downloading as soon as the view model is
     * created, without waiting for any call from the screen.
     */
    init {
        updateState(DownloadState())
        downloadAll()
    }

    /**
     * Each call starts again from initMasterChange in a new coroutine. Nothing here resets
     * state.progress, so a second run adds its shares on top of the value left by the earlier run.
     */
    fun downloadAll() {
        // Each step is a suspend function that returns only after its flow completes, so the steps
        // run strictly one after another in this order. Dispatchers.Main keeps the collect bodies,
        // and so the updateState calls, on the main thread. Steps that do not apply to the current
        // BC_TYPE return without a request.
        job = viewModelScope.launch(Dispatchers.Main) {
            initMasterChange()
            downloadInitial()
            downloadBranch()
            downloadCity()
            downloadBp()
            downloadItem()
            downloadItemBranch()
            downloadPrice()
            downloadItemTax()
            downloadUnit()
            downloadUsrSet()
            downloadBpBpType()
            downloadBpCont()
            downloadBpAddr()
            downloadBpAcc()
            downloadBpAttachment()
            downloadStock()
            // Reached only when no handler has cancelled the job, so completion is recorded only
            // after every earlier step has returned.
            onFinsihDownload()
        }
    }

    /**
     * Prepares the master-change data before the real downloads and adds no progress. An ERROR
     * status falls into the else branch, so a failure here does not stop the sequence; only
     * no-internet and unauthorized replies do.
     */
    private suspend fun initMasterChange() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            // BC_2 passes the context to getLatestMasterChange. Other types call
            // getMasterChangeBC3, which shows a different loading text.
            masterChangeRepository.getLatestMasterChange(context).collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Menyiapkan Download Data"))
                    }
                    Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            // state.copy() with no arguments hands an equal state back to
                            // updateState, so the message set during LOADING stays.
                            updateState(state.copy())
                        }
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }else{
            masterChangeRepository.getMasterChangeBC3(context).collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Initial Master Change"))
                    }
                    Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            updateState(state.copy())
                        }
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Loads the initial data through the BC_2 or BC3 repository call. Both branches handle
     * statuses the same way and add one share of progress on a SUCCESS that carries data.
     */
    private suspend fun downloadInitial() {
        if(RetrofitClient.BC_TYPE==BCType.BC_2) {
            initialRepository.getInitialData().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Download Initial Data"))
                    }
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS without data neither adds progress nor changes the message,
                        // and the sequence still goes on.
                        if (it.data != null) {
                            updateState(
                                state.copy(
                                    msgStr = "Finish Download Initial Data",
                                    progress = state.progress + progressPercent
                                )
                            )
                        }
                    }
                    Resource.Status.ERROR -> {
                        // Because of the empty-string fallback, ShowError can carry no text.
                        // onErrorDialog also cancels the job, so the sequence ends here.
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }else{
            initialRepository.getInitialBC3Data().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Download Initial Data"))
                    }
                    Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            updateState(
                                state.copy(
                                    msgStr = "Finish Download Initial Data",
                                    progress = state.progress + progressPercent
                                )
                            )
                        }
                    }
                    Resource.Status.ERROR -> {
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Branches are downloaded only for BC_2. For other types this step does nothing and adds no
     * progress.
     */
    private suspend fun downloadBranch() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            di.getLatestBranchUseCase.invoke().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Downloading Data Cabang"))
                    }
                    Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            updateState(
                                state.copy(
                                    msgStr = "Finish Download Data Cabang",
                                    progress = state.progress + progressPercent
                                )
                            )
                        }
                    }
                    Resource.Status.ERROR -> {
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }

    }

    /**
     * Paged download: one of the inner collectors below receives the page count and fetches every
     * page inside its SUCCESS branch, so this call returns only after all pages are done.
     */
    private suspend fun downloadBp() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            // The BC_2 count arrives as PageCountResponse with the count in data; the BC3 count
            // arrives as PageCountBc3Response with totalPage.
            di.bpRepository.getPageBpCount().collect(DownloadBpCollector())
        }else{
            di.bpRepository.getPageBpBC3Count().collect(DownloadBpBc3Collector())
        }
    }

    /**
     * The condition is written the other way round from most steps: the first branch covers every
     * type other than BC_2, and the else branch is BC_2.
     */
    private suspend fun downloadBpAcc() {
        if(RetrofitClient.BC_TYPE != BCType.BC_2) {
            // The collector class is handed this view model, unlike the inner collectors used for
            // outlets.
            di.bpAccRepository.getPageBpAccBC3().collect(BpAccBc3Collector(this))
        }else{
            di.getPageBpAccUseCase.invoke().collect(BpAccPageCountCollector(this))
        }
    }

    private suspend fun downloadBpBpType() {
        if(RetrofitClient.BC_TYPE != BCType.BC_2) {
            di.bpBpTypeRepository.getPageBpBptypeBC3Count().collect(BpBpTypeCollector(this))
        }else{
            di.getPageBpBpTypeUseCase.invoke().collect(BpTypePageCountCollector(this))
        }
    }

    /**
     * Contacts are downloaded only for BC_2. Other types return at once and add no progress for
     * this step.
     */
    private suspend fun downloadBpCont() {
        if(RetrofitClient.BC_TYPE != BCType.BC_2) {
            return
        }
        di.getPageBpContUseCase.invoke().collect(BpContCollector(this))
    }

    /**
     * Units follow the same count-then-pages scheme. The first branch is again the non-BC_2 path.
     */
    private suspend fun downloadUnit() {
        if(RetrofitClient.BC_TYPE != BCType.BC_2) {
            di.unitRepository.getPageUnitBC3Count().collect(PageCountBc3Collector(this))
        }else{
            di.getPageUnitUseCase.invoke().collect(PageCountCollector(this))
        }
    }

    private suspend fun downloadBpAddr() {
        if(RetrofitClient.BC_TYPE != BCType.BC_2) {
            di.bpAddrRepository.getPageBpAddrBC3().collect(BpAddrPageCountBc3Collector(this))
        }else{
            di.getPageBpAddrUseCase.invoke().collect(BpAddrPageCountCollector(this))
        }
    }

    private suspend fun downloadPriceLvl() {
        di.getLatestPriceLvlUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    updateState(state.copy(msgStr = "Downloading Price Lvl"))
                }
                Resource.Status.SUCCESS -> {
                    updateState(
                        state.copy(
                            msgStr = "Finish Download Price Lvl",
                            progress = state.progress + progressPercent
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }

    /**
     * Items come through a use case for BC_2 and straight from the item repository for other
     * types; both collectors are given this view model.
     */
    private suspend fun downloadItem() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            di.getPageItemUseCase.invoke().collect(DownloadItemBc2Collector(this))
        }else{
            di.itemRepository.getPageItemBC3Count().collect(DownloadItemBc3Collector(this))
        }
    }

    /**
     * For types other than BC_2, the item-branch download also depends on pluginRepository
     * reporting the ITEMBRANCH plugin as installed.
     */
    private suspend fun downloadItemBranch() {
        if(RetrofitClient.BC_TYPE==BCType.BC_2) {
            di.itemBranchRepository.getPageItemBranch().collect(DownloadItemBranchBc2Collector(this))
        }else{
            // When the check reports the plugin as missing, this step is skipped without adding
            // progress.
            if(!checkPlugin("ITEMBRANCH")){
                return
            }
            di.itemBranchRepository.getPageItemBranchBc3().collect(DownloadItemBranchCollector(this))
        }
    }

    /**
     * City data exists only for BC_2. Unlike downloadBranch, SUCCESS adds progress here even when
     * the data is null.
     */
    private suspend fun downloadCity() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            di.getLatestCityUseCase.invoke().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Downloading Data Kota"))
                    }
                    Resource.Status.SUCCESS -> {
                        updateState(
                            state.copy(
                                msgStr = "Finish Download Data Kota",
                                progress = state.progress + progressPercent
                            )
                        )
                    }
                    Resource.Status.ERROR -> {
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }
    }

    private suspend fun downloadProvince() {

    }

    private suspend fun downloadCrc() {
        di.getLatestCrcUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    updateState(
                        state.copy(
                            msgStr = "Finish Download Crc",
                            progress = state.progress + progressPercent
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }

    private suspend fun downloadRegency() {

    }

    private suspend fun downloadCmp() {
        di.getLatestCmpUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    updateState(state.copy(msgStr = "Finish Download Cmp"))
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }

    internal suspend fun downloadDistrict() {
        // DistrictCollector stores each page and asks for the next one through page.
        di.getLatestDistrictUseCase.invoke(page).collect(DistrictCollector(this))
    }

    internal suspend fun downloadPrice() {
        // Non-BC_2 types fetch a count and then each page, as BC_2 does through its use cases.
        if(RetrofitClient.BC_TYPE != BCType.BC_2) {
            di.priceRepository.getPriceBC3Count().collect(DownloadPriceBc3Collector(this))
        }else{
            di.getPagePriceUseCase.invoke().collect(DownloadPriceCollector(this))
        }
    }

    /**
     * BC_2 handles the item-tax list inline. Other types pass a count request to
     * DownloadItemTaxCollector together with this view model.
     */
    private suspend fun downloadItemTax() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            di.getLatestItemTaxUseCase.invoke().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Downloading Data Pajak Produk"))
                    }
                    // Progress advances on every SUCCESS, with or without data.
                    Resource.Status.SUCCESS -> {
                        updateState(
                            state.copy(
                                msgStr = "Finish Download Data Pajak Produk",
                                progress = state.progress + progressPercent
                            )
                        )
                    }
                    Resource.Status.ERROR -> {
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }else{
            di.itemTaxRepository.getItemTaxBC3Count().collect(DownloadItemTaxCollector(this))
        }
    }

    private suspend fun downloadTax() {
        di.getLatestTaxUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    updateState(state.copy(msgStr = "Downloading Tax"))
                }
                Resource.Status.SUCCESS -> {
                    updateState(
                        state.copy(
                            msgStr = "Finish Download Tax",
                            progress = state.progress + progressPercent
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }


    private suspend fun downloadUsrGrp() {
        di.getLatestUsrGrpUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    updateState(state.copy(msgStr = "Downloading Usr Grp"))
                }
                Resource.Status.SUCCESS -> {
                    updateState(
                        state.copy(
                            msgStr = "Finish Download Usr Grp",
                            progress = state.progress + progressPercent
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }

    private suspend fun downloadGrpPrv() {
        di.getLatestGrpPrvUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    updateState(state.copy(msgStr = "Downloading Usr Grp"))
                }
                Resource.Status.SUCCESS -> {
                    updateState(
                        state.copy(
                            msgStr = "Finish Download Grp Prv",
                            progress = state.progress + progressPercent
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }

    /**
     * User settings are downloaded only for BC_2; other types skip this step and add no progress.
     */
    private suspend fun downloadUsrSet() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            di.getLatestUsrSetUseCase.invoke().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Downloading Data User"))
                    }
                    Resource.Status.SUCCESS -> {
                        updateState(
                            state.copy(
                                msgStr = "Finish Download Data User",
                                progress = state.progress + progressPercent
                            )
                        )
                    }
                    Resource.Status.ERROR -> {
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }
    }

    private suspend fun downloadCash() {
        di.getLatestCashUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    updateState(state.copy(msgStr = "Download Cash"))
                }
                Resource.Status.SUCCESS -> {
                    updateState(
                        state.copy(
                            msgStr = "Finish Download Cash",
                            progress = state.progress + progressPercent
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }

    /**
     * Fetches the outlet attachment list and gives each image to a background WorkManager job. The
     * step does not wait for the images, so progress and the next step go on while they may still
     * be downloading.
     */
    private suspend fun downloadBpAttachment() {
        if(RetrofitClient.BC_TYPE== BCType.BC_2) {
            di.getLatestBpAttacmentUseCase.invoke().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Download Data Gambar Outlet"))
                    }
                    Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            // One OneTimeWorkRequest is built for each attachment, with objKey,
                            // bucketKey and url as input for DownloadImageWorker. A null or empty
                            // list enqueues nothing.
                            it.data.forEach {
                                val downloadWork =
                                    OneTimeWorkRequestBuilder<DownloadImageWorker>()
                                val downloadData = Data.Builder().apply {
                                    putString("objKey", it.objkey)
                                    putString("bucketKey", it.bucket)
                                    putString("url", it.url)
                                }.build()
                                downloadWork.setInputData(downloadData)
                                WorkManager.getInstance(context).enqueue(downloadWork.build())
                            }
                        }
                        // The share is added on every SUCCESS, including one without data.
                        updateState(
                            state.copy(
                                msgStr = "Finish Download Data Gambar Outlet",
                                progress = state.progress + progressPercent
                            )
                        )
                    }
                    Resource.Status.ERROR -> {
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }else{
            // The BC3 branch schedules each attachment the same way, using the list returned by
            // bpAttachmentRepository.
            di.bpAttachmentRepository.getBpAttachmentBC3().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        updateState(state.copy(msgStr = "Download Data Gambar Outlet"))
                    }
                    Resource.Status.SUCCESS -> {
                        if (it.data != null) {
                            it.data.forEach {
                                val downloadWork =
                                    OneTimeWorkRequestBuilder<DownloadImageWorker>()
                                val downloadData = Data.Builder().apply {
                                    putString("objKey", it.objkey)
                                    putString("bucketKey", it.bucket)
                                    putString("url", it.url)
                                }.build()
                                downloadWork.setInputData(downloadData)
                                WorkManager.getInstance(context).enqueue(downloadWork.build())
                            }
                        }
                        updateState(
                            state.copy(
                                msgStr = "Finish Download Data Gambar Outlet",
                                progress = state.progress + progressPercent
                            )
                        )
                    }
                    Resource.Status.ERROR -> {
                        onErrorDialog(it.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> onShowNoInternet()
                    Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                    else -> {

                    }
                }
            }
        }

    }

    /**
     * Stock is the last data step before onFinsihDownload.
     */
    private suspend fun downloadStock() {
        if(RetrofitClient.BC_TYPE!= BCType.BC_2) {
            di.stockRepository.getPageStockBC3().collect(DownloadStockCollector(this))
        }
        else {
            // BC_2 stock is fetched for the warehouse of the first registration emitted by
            // GetRegNewUseCase. When that emission is null, the use case receives a null warehouse
            // id.
            di.getLatestStockUseCase.invoke(getRegNewUseCase.invoke().first()?.whId)
                .collect(DownloadStockProgressCollector(this))
        }
    }

    /**
     * Collects the whole plugin flow and returns the value that the last SUCCESS emission stored.
     * It stays false if no SUCCESS arrives.
     */
    private suspend fun checkPlugin(code:String):Boolean{
        var isInstalled = false
        // collect returns only when the plugin flow completes, so the result cannot be read before
        // the check has finished.
        pluginRepository.checkPlugin(code).collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    updateState(state.copy(msgStr = "Inisialisasi Data"))
                }
                Resource.Status.SUCCESS -> {
                    // A null response or a null isData counts as not installed.
                    isInstalled = it.data?.isData ?: false
                }
                Resource.Status.ERROR -> {
                    // An error here also cancels the whole download job, not only this check.
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
        return isInstalled
    }

    private suspend fun downloadReg() {
        di.getLatestRegUseCase.invoke().collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    updateState(state.copy(msgStr = "Downloading Reg"))
                }
                Resource.Status.SUCCESS -> {
                    updateState(state.copy(msgStr = "Finish Download Reg"))
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(it.message ?: "")
                }
                Resource.Status.NOINTERNET -> onShowNoInternet()
                Resource.Status.UNAUTHORIZED -> onShowUnauthorized()
                else -> {

                }
            }
        }
    }

    /**
     * Runs only at the end of a completed sequence. It records the result in three places: the
     * must-download preference, the user's isactive flag and the last-download time.
     */
    private suspend fun onFinsihDownload() {
        // Forces the bar to exactly 100, whatever the per-step shares summed to. For example, 17
        // shares of 6 would give 102.
        updateState(state.copy(msgStr = "Done", progress = 100))

        val mustDownloadKey = context.getString(R.string.pref_must_download)
        // The must-download flag is cleared only here, so an interrupted run leaves it unchanged.
        BeePreferenceManager.saveToPreferences(context, mustDownloadKey, false)

        val emailKey = context.getString(R.string.pref_email)
        // The email saved under pref_email identifies the user. An empty value falls back to the
        // email held in the credentials preferences.
        var usr =
            BeePreferenceManager.getDataFromPreferences(context, emailKey, "") as String
        if (usr.isEmpty()) {
            usr = beePreferenceManager.getCredsPreferences().first().email
        }

        // If no user has that username, no record is updated and the finish still goes on.
        usrRepository.getUsrByUsrname(usr).first()?.let {
            it.isactive = true
            usrRepository.updateUsr(it)
        }

        // lastDownload is set to the current time in epoch milliseconds; the other SOM preference
        // values are copied unchanged.
        beePreferenceManager.getSomPreferences().first().copy(
            lastDownload = Date().time
        ).let {
            beePreferenceManager.updateSomPreferences(it)
        }

        // The finish event is sent after the preferences and the user record are written, so
        // whatever reacts to it sees the updated values.
        eventChannel.send(UIEvent.FinishDownload)


    }


    /**
     * The three failure handlers share one shape: they tell the screen first and then cancel the
     * download job. They are called from inside that job, so cancelAndJoin throws
     * CancellationException in the running step, and no later step runs.
     */
    suspend fun onShowNoInternet() {
        eventChannel.send(UIEvent.ShowNoInternet)
        job?.cancelAndJoin()
    }

    suspend fun onShowUnauthorized() {
        eventChannel.send(UIEvent.ShowUnauthorized)
        job?.cancelAndJoin()
    }

    suspend fun onErrorDialog(msg: String) {
        eventChannel.send(UIEvent.ShowError(msg))
        // The message also goes to standard output.
        print(msg)
        job?.cancelAndJoin()
    }

    /**
     * Collects the BC_2 outlet page count, then fetches pages 1 to that count inside the SUCCESS
     * branch. Each page's flow is fully collected before the next page starts.
     */
    private inner class DownloadBpCollector : FlowCollector<Resource<PageCountResponse>> {

        override suspend fun emit(resource: Resource<PageCountResponse>) {
            when (resource.status) {
                Resource.Status.LOADING -> {
                    updateState(
                        state.copy(
                            msgStr = "Initial Data Outlet"
                        )
                    )
                }
                Resource.Status.SUCCESS -> {
                    // Without a page count, a single page is downloaded
                    val pageCount = resource.data?.data ?: 1
                    // The loop variable page shadows the view model's page field, which is neither
                    // read nor changed here. A count of 0 makes 1..0 empty, so no page is fetched
                    // and no progress is added.
                    for (page in 1..pageCount) {
                        di.getLatestBpUseCase(page)
                            .collect(object : FlowCollector<Resource<List<Bp>>> {
                                override suspend fun emit(value: Resource<List<Bp>>) {
                                    when (value.status) {
                                        Resource.Status.LOADING -> {
                                            updateState(
                                                state.copy(
                                                    msgStr = "Downloading Data Outlet ($page)"
                                                )
                                            )
                                        }
                                        Resource.Status.SUCCESS -> {
                                            // With pageCount 3, pages 1 and 2 show only their
                                            // loading text and page 3 adds the share. An error on
                                            // any page cancels the job before the later pages.
                                            if(pageCount == page) {
                                                updateState(
                                                    state.copy(
                                                        msgStr = "Finish Download Data Outlet",
                                                        progress = state.progress + progressPercent
                                                    )
                                                )
                                            }
                                        }
                                        Resource.Status.ERROR -> {
                                            onErrorDialog(value.message ?: "")
                                        }
                                        Resource.Status.NOINTERNET -> {
                                            onShowNoInternet()
                                        }
                                        Resource.Status.UNAUTHORIZED -> {
                                            onShowUnauthorized()
                                        }
                                        else -> {}
                                    }
                                }
                            })
                    }
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(resource.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    onShowNoInternet()
                }
                Resource.Status.UNAUTHORIZED -> {
                    onShowUnauthorized()
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same paging scheme as DownloadBpCollector, but takes the count from totalPage
     * and fetches each page with bpRepository.getLatestBpBC3List.
     */
    private inner class DownloadBpBc3Collector : FlowCollector<Resource<PageCountBc3Response>> {
        override suspend fun emit(resource: Resource<PageCountBc3Response>) {
            when (resource.status) {
                Resource.Status.LOADING -> {
                    updateState(
                        state.copy(
                            msgStr = "Initial Data Outlet"
                        )
                    )
                }
                Resource.Status.SUCCESS -> {
                    // Without a page count, a single page is downloaded
                    val pageCount = resource.data?.totalPage ?: 1
                    // As in the BC_2 collector, a totalPage of 0 fetches nothing and adds no
                    // progress.
                    for (page in 1..pageCount) {
                        di.bpRepository.getLatestBpBC3List(page)
                            .collect(object : FlowCollector<Resource<List<Bp>>> {
                                override suspend fun emit(value: Resource<List<Bp>>) {
                                    when (value.status) {
                                        Resource.Status.LOADING -> {
                                            updateState(
                                                state.copy(
                                                    msgStr = "Downloading Data Outlet ($page)"
                                                )
                                            )
                                        }
                                        // Only the last page's success adds progressPercent and
                                        // sets the finish message, so this download moves
                                        // progress once, however many pages it has.
                                        Resource.Status.SUCCESS -> {
                                            if(pageCount == page) {
                                                updateState(
                                                    state.copy(
                                                        msgStr = "Finish Download Data Outlet",
                                                        progress = state.progress + progressPercent
                                                    )
                                                )
                                            }
                                        }
                                        Resource.Status.ERROR -> {
                                            onErrorDialog(value.message ?: "")
                                        }
                                        Resource.Status.NOINTERNET -> {
                                            onShowNoInternet()
                                        }
                                        Resource.Status.UNAUTHORIZED -> {
                                            onShowUnauthorized()
                                        }
                                        else -> {}
                                    }
                                }
                            })
                    }
                }
                // These outer branches handle failures of the count request itself, before any
                // page is fetched.
                Resource.Status.ERROR -> {
                    onErrorDialog(resource.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    onShowNoInternet()
                }
                Resource.Status.UNAUTHORIZED -> {
                    onShowUnauthorized()
                }
                else -> {}
            }
        }
    }

    private inner class DownloadBpAccCollector(private val page: Int, private val pageCount: Int) : FlowCollector<Resource<List<BpAcc>>> {
        override suspend fun emit(value: Resource<List<BpAcc>>) {
            when (value.status) {
                Resource.Status.LOADING -> {
                    updateState(
                        state.copy(
                            msgStr = "Downloading Data Akun Outlet ($page)"
                        )
                    )
                }
                Resource.Status.SUCCESS -> {
                    if(pageCount == page) {
                        updateState(
                            state.copy(
                                msgStr = "Finish Download Data Akun Outlet",
                                progress = state.progress + progressPercent
                            )
                        )

                    }
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(value.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    onShowNoInternet()
                }
                Resource.Status.UNAUTHORIZED -> {
                    onShowUnauthorized()
                }
                else -> {}
            }
        }
    }
}
