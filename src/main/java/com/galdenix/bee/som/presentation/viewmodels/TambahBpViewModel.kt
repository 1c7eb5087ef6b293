/*
 * Holds the state of a form that creates or edits a Bp record, with its city, addresses, images
 * and map coordinate, and sends one-off screen actions as UIEvent values through eventChannel.
 * Form data lives in TambahBpState and is replaced through updateState with copies. A map point is
 * picked into chooseCoordinate and becomes selectedCoordinate, the value that is saved, only when
 * the pick is confirmed. validateInput reports field errors. addBp builds and stores the Bp
 * through handleAddBp, then enqueues UploadMemberWorker and follows its progress in
 * handleUploadBp. Registry defaults for price level and tax flags are loaded only when getReg is
 * called.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.repository.CityRepository
import com.galdenix.bee.som.domain.repository.RegencyRepository
import com.galdenix.bee.som.domain.service.UploadMemberWorker
import com.galdenix.bee.som.domain.usecase.bp.AddBpUseCase
import com.galdenix.bee.som.domain.usecase.bp.GetActivePriceLvlUseCase
import com.galdenix.bee.som.domain.usecase.bp.GetBpByCodeUseCase
import com.galdenix.bee.som.domain.usecase.bp.GetBpByPhoneUseCase
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetCityUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetRegencyUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.TambahBpState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BitmapHandler
import com.galdenix.bee.som.utils.TrxNoGeneratorUtils
import com.galdenix.bee.som.utils.isValidEmail
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date

/**
 * Hilt injects this class. The repositories and Bp lookup use cases are internal, so other code in
 * the same module can reach them. context is the application context, which handleAddBp passes to
 * addBpUseCase and handleUploadBp passes to WorkManager.
 */
@HiltViewModel
class TambahBpViewModel @Inject constructor(
    private val addBpUseCase: AddBpUseCase,
    internal val getBpByPhoneUseCase: GetBpByPhoneUseCase,
    internal val getBpByCodeUseCase: GetBpByCodeUseCase,
    private val getRegUseCase: GetRegUseCase,
    private val getCityUseCase: GetCityUseCase,
    internal val cityRepository: CityRepository,
    private val getActivePriceLvlUseCase: GetActivePriceLvlUseCase,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val privilegeHelper: PrivilegeHelper,
    private val getRegencyUseCase: GetRegencyUseCase,
    internal val regencyRepository: RegencyRepository,
    @ApplicationContext val context: Context
): BaseViewModel<TambahBpState, TambahBpViewModel.UIEvent>() {

    /**
     * The coordinate that handleAddBp writes into the saved Bp; null means the record gets no
     * coordinate. onViewMapClick zooms to it when it is set.
     */
    var selectedCoordinate = MutableStateFlow<LatLng?>(null)
    /**
     * The point currently picked on the map, set by onChooseCoordinateUpdate. It affects the saved
     * record only after onPilihLokasiClick copies it into selectedCoordinate.
     */
    var chooseCoordinate = MutableStateFlow<LatLng?>(null)
    /**
     * Set by onGenerateUri. getDataFromIntent takes its uri as a parameter and does not read this
     * field.
     */
    var tempUri = MutableStateFlow<Uri?>(null)
    /**
     * Nullable, but starts as false; onPilihLokasiClick and setShowMap change it.
     */
    var isShowMap = MutableStateFlow<Boolean?>(false)

    /**
     * Each of these three values is obtained once, by invoking its use case when the view model is
     * constructed, and this class never replaces it.
     */
    val dataCity = getCityUseCase()

    val dataRegency = getRegencyUseCase()

    val dataPriceLvl = getActivePriceLvlUseCase()

    /**
     * Kept after setGoogleMaps; while it is null, setZoomMap does nothing.
     */
    var googleMap: GoogleMap? = null

    private var submited = false

    fun setGoogleMaps(map: GoogleMap){
        this.googleMap = map
    }

    fun setZoomMap(latLng: LatLng){
        // The zoom level is fixed at 20, so every call frames the point at the same close scale
        // whatever the current zoom is.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20.0f))
    }

    fun onViewMapClick() = viewModelScope.launch {
        // Zooms to the saved point only when one exists, then asks the screen to show the location
        // picker.
        selectedCoordinate.value?.let { setZoomMap(it) }
        eventChannel.send(UIEvent.NavigateToPilihLokasi)
    }

    fun onViewFormClick() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToForm)
    }

    fun onPilihLokasiClick() = viewModelScope.launch {
        isShowMap.emit(true)
        // A null picked point becomes (0.0, 0.0), so confirming without a pick stores that point
        // instead of no coordinate. onCoordinateUpdate and onViewFormClick each launch their own
        // coroutine, and neither is awaited before setAddresss is sent.
        onCoordinateUpdate(chooseCoordinate.value?.latitude?:0.0, chooseCoordinate.value?.longitude?:0.0)
        onViewFormClick()
        eventChannel.send(UIEvent.setAddresss)
    }

    init {

        // Gives state a default value before any other method reads or copies it.
        updateState(TambahBpState())

    }

    fun getReg() = viewModelScope.launch {

        // The three registry entries are read one after another, each taking the first value its
        // flow emits.
        val saletaxed = getRegUseCase("SALE_TAXED").first()

        val saletaxinc = getRegUseCase("SALE_TAXINC").first()

        val prclvl_default = getRegUseCase("PRCLVL_DEFAULT").first()

        // A missing PRCLVL_DEFAULT falls back to price level 1. A non-numeric value makes toInt
        // throw. The tax flags are true only for "1" in any case; a null value gives false. The
        // privilege checked for acsEditPrclvl depends on BC_TYPE.
        updateState(state.copy(
            prclvlid = prclvl_default?.value?.toInt() ?: 1,
            saletaxed = saletaxed?.value.equals("1", true),
            saletaxinc = saletaxinc?.value.equals("1", true),
            acsEditPrclvl = if(RetrofitClient.BC_TYPE != BCType.BC_2) privilegeHelper.hasAccess("SOM-601",
                "UPD"
            ) else privilegeHelper.hasAccess("110001", "UPD")
        ))

    }

    fun setTermin(term: String) = viewModelScope.launch {
        updateState(state.copy(
            termin = term
        ))
    }

    /**
     * The caller's list is copied into state before it is handed to applyKota; setRegencyBC3 does
     * the same with applyRegency.
     */
    fun setKota(listbpaddr: List<BpAddr>) = viewModelScope.launch {
        updateState(state.copy(
            bpAddr = listbpaddr.toMutableList()
        ))
        applyKota(listbpaddr)
    }

    fun setRegencyBC3(listbpaddr: List<BpAddr>) = viewModelScope.launch {
        updateState(state.copy(
            bpAddr = listbpaddr.toMutableList()
        ))
        applyRegency(listbpaddr)
    }

    /**
     * Runs on the caller's thread, not in a coroutine. The first path rotates the given bitmap by
     * the orientation read from path and then scales it; any exception there switches to the
     * fallback. The finally block adds the picture only when a bitmap was produced and no entry
     * already has a picpath equal to the path argument. A duplicate still calls updateState, with
     * an unchanged list. If the fallback throws, the finally block still runs and the exception
     * propagates.
     */
    fun getDataFromIntent(btmap: Bitmap, requireActivity: FragmentActivity, tempUri: Uri?,path: String){

        var bitmapMaster : Bitmap? = null

        try {
            try {
                //Membaca derajat rotasi dari gambar
                val degree = BitmapHandler.orientationDegree(path)
                //Memutar gambar
                bitmapMaster = BitmapHandler.rotateBitmap(bitmap = btmap,degree = degree)
                bitmapMaster = BitmapHandler.getBitmapScale(bitmap = bitmapMaster, 207200)
            } catch (e : Exception){
                // Fall back to decoding the file behind the content uri; one that cannot be read
                // adds no picture.
                val uri: Cursor? = tempUri?.let {
                    requireActivity.contentResolver.query(
                        it,
                        arrayOf(MediaStore.Images.ImageColumns.DATA),
                        null,
                        null,
                        null
                    )
                }
                // This local path shadows the parameter and is used only to decode the file. The
                // duplicate check and picpath use the parameter. The finally closes the cursor
                // even when reading the column fails.
                val path: String? = try {
                    uri?.moveToFirst()
                    val indx: Int? = uri?.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    indx?.let { uri?.getString(it) }
                } finally {
                    uri?.close()
                }
                bitmapMaster = BitmapFactory.decodeFile(path)
                // A null decode result skips the scaling, so the finally block adds nothing.
                bitmapMaster = bitmapMaster?.let { BitmapHandler.getBitmapScale(bitmap = it, 207200) }
            }
        } finally {
            val imageBpList: MutableList<ImageBp> = state.imageBpList.toMutableList()
            if (bitmapMaster != null){
                if (!imageBpList.any { it.picpath == path }) imageBpList.add(
                    ImageBp(
                        remark = "",
                        bitmap = bitmapMaster,
                        picpath = path
                    )
                )
                updateState(state.copy(
                    imageBpList = imageBpList.toMutableList()
                ))
            }
        }

    }

    fun refreshKota() {
        // Copies the stored city code into kota on the current state object itself; no updateState
        // call follows.
        state.kota = state.kode_kota
    }

    /**
     * isRefresh defaults to false and is passed unchanged to performSimpan.
     */
    fun onClickSimpan(isRefresh: Boolean = false) = viewModelScope.launch {
        performSimpan(isRefresh)
    }

    suspend fun addBp(){

        // Drops a save request while another is in progress. The flag is cleared once the record
        // is stored, before the upload is observed.
        if (submited) return

        submited = true

        val bp = try {
            handleAddBp()
        } finally {
            submited = false
        }

        // Runs only if handleAddBp returned without throwing. An exception from the save skips the
        // upload and propagates to the caller.
        handleUploadBp(bp)

    }

    suspend fun handleAddBp(): Bp {

        val usr = getActiveUserUseCase().first()
        val regNew = getRegNewUseCase().first()

        // Example: a null or empty state.code with active user id 5 becomes
        // TrxNoGeneratorUtils.codeBp(5). With no active user the generator gets -1, and the same
        // -1 fallback applies to createdBy, updatedBy and srepId.
        val code = state.code.takeUnless { it.isNullOrEmpty() } ?: TrxNoGeneratorUtils.codeBp(usr?.id ?: -1)

        // coordinate is "lat,long" from selectedCoordinate, e.g. "-6.2,106.8", or null when no
        // point was chosen. createdAt is "now" only for new records; edits keep the stored value.
        val bp = Bp(
            id = state.bp?.id,
            code = code,
            cmpName = state.namaPerusahaan,
            name = state.namaPemilik,
            coordinate = if(selectedCoordinate.value != null) "${selectedCoordinate.value?.latitude.toString()},${selectedCoordinate.value?.longitude.toString()}" else null,
            active = true,
            prclvlId = state.prclvlid ?: 1,
            taxedOnSale = state.saletaxed,
            taxIncOnSale = state.saletaxinc,
            isNew = state.isNew,
            srepId = regNew?.srepId ?: -1,
            createdAt = if(!state.isEdit) Date() else state.bp?.createdAt,
            createdBy = usr?.id ?: -1,
            updatedAt = Date(),
            updatedBy = usr?.id ?: -1,
            isUploaded = false
        )
        // Resolve the city code before saving. BC_2 searches cityList by exact code or exact name;
        // other types search regencyList by code or case-insensitive name, then by a
        // case-insensitive "contains" on kota, where kota is asserted non-null. No match stores
        // an empty string.
        state.kode_kota = if (RetrofitClient.BC_TYPE == BCType.BC_2) state.cityList?.find { it.code == state.kode_kota || it.name == state.kota }?.code ?: "" else state.regencyList?.let { list -> list.find { it.code == state.kode_kota || it.name.equals(state.kota, true) } ?: list.find { it.name?.contains(state.kota!!, true) == true } }?.code ?: ""
        // The resolved kode_kota is passed first. The image list goes in as a fresh copy, so later
        // changes to state.imageBpList do not change the list handed over. The returned Bp is the
        // object built above, which addBp passes to handleUploadBp.
        addBpUseCase(state.kode_kota, bp, state.hp, state.email, state.alamat, state.termin, state.isEdit, state.bpAddr, state.bpAcc, state.imageBpList.toMutableList(), state.bpCont, context)
        return bp
    }

    suspend fun handleUploadBp(bp: Bp) {

        // The request is built with no input data and no constraints.
        val uploadData = OneTimeWorkRequest.Builder(UploadMemberWorker::class.java)
            .build()

        val op1 = WorkManager.getInstance(context).enqueue(uploadData)
        // The cast lets the enqueue operation's future be awaited through AwaitRunnable. The
        // listener runs directly on whatever thread completes the future, and cancelling this
        // coroutine hands the future to AwaitCancelHandler.
        @Suppress("UNCHECKED_CAST")
        val result = op1.result as ListenableFuture<Any?>
        suspendCancellableCoroutine { continuation ->
            result.addListener(AwaitRunnable(continuation, result)) { it.run() }
            continuation.invokeOnCancellation(AwaitCancelHandler(result))
        }
        // This collect keeps running for every later WorkInfo change. ENQUEUED and RUNNING show
        // loading; a finished upload, failed or not, reports the outlet as stored locally.
        WorkManager.getInstance(context).getWorkInfoByIdLiveData(uploadData.id).asFlow()
            .collect(UploadBpCollector(this, bp))
    }

    /**
     * Phone example: an empty hp passes, "1234567" (7 characters) fails as too short, 8 to 16
     * characters pass, and 17 characters fail as too long. Email is checked only when it is not
     * empty. Each error string is empty when its field is fine, and isValid is true only when all
     * six are empty.
     */
    internal suspend fun validateInput(): ValidationResult {
        val errorNamaPerusahaan = if (state.namaPerusahaan.isEmpty()) "*Nama perusahaan tidak boleh kosong!" else ""
        val errorNamaPemilik = if (state.namaPemilik.isEmpty()) "*Nama pemilik tidak boleh kosong!" else ""
        val errorNoTelp = if (state.hp.isNotEmpty() && state.hp.length < 8) "*No Telpon harus lebih dari 8 karakter!" else if (state.hp.isNotEmpty() && state.hp.length > 16) "*No Telpon harus kurang dari 16 karakter!" else ""
        val errorKota = if (state.kota == null && state.kode_kota.isEmpty()) "*Kota tidak boleh kosong!" else ""
        val errorAlamat = if (state.alamat.isEmpty()) "*Alamat tidak boleh kosong" else ""
        val errorEmail = if (state.email.isNotEmpty() && state.email.isValidEmail()
                .not()
        ) "*Email tidak valid" else ""
        val isValid =
            !(errorNamaPerusahaan.isNotEmpty() || errorNamaPemilik.isNotEmpty() || errorNoTelp.isNotEmpty() || errorKota.isNotEmpty() || errorAlamat.isNotEmpty() || errorEmail.isNotEmpty());
        // Every field passed, but kota is null while kode_kota holds a code. The screen is told to
        // show ShowDialogKotaKosong, and the result comes back invalid with all error strings
        // empty.
        if(state.kota == null && state.kode_kota.isNotEmpty() && isValid) {
            eventChannel.send(UIEvent.ShowDialogKotaKosong)
            return ValidationResult(
                errorNamaPerusahaan,
                errorNamaPemilik,
                errorNoTelp,
                errorKota,
                errorAlamat,
                errorEmail,
                false
            )
        }
        return ValidationResult(
            errorNamaPerusahaan,
            errorNamaPemilik,
            errorNoTelp,
            errorKota,
            errorAlamat,
            errorEmail,
            isValid
        )
    }

    /**
     * This helper and the next two only forward a UIEvent through eventChannel, each in a new
     * coroutine.
     */
    fun showLoading(isShow: Boolean) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowLoading(isShow))
    }

    fun showNoInternet() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowNoInternet)
    }

    fun showError(msg: String) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowError(msg))
    }

    fun onCoordinateUpdate(lat: Double, long: Double) = viewModelScope.launch {
        // The new point replaces the one handleAddBp would save.
        selectedCoordinate.emit(LatLng(lat, long))
    }

    fun onChooseCoordinateUpdate(lat: Double, long: Double) = viewModelScope.launch {
        chooseCoordinate.emit(LatLng(lat, long))
    }

    fun setShowMap(isShow: Boolean) = viewModelScope.launch {
        isShowMap.emit(isShow)
    }

    fun onDeleteImage(imageBp: ImageBp) = viewModelScope.launch {
        val imageList = state.imageBpList.toMutableList()
        // Clears the bitmap on the passed object, which is also the list's entry when the caller
        // passes the same instance. It then removes the object from a copy of the list by
        // equality.
        imageBp.bitmap = null
        imageList.remove(imageBp)
        updateState(state.copy(
            imageBpList = imageList.toMutableList()
        ))
    }

    fun onGenerateUri(uri: Uri?) = viewModelScope.launch {
        tempUri.emit(uri)
    }

    /**
     * One-off actions for the screen, sent through eventChannel instead of being kept in state.
     */
    sealed class UIEvent{
        data class OnSaveSucces(val bp: Bp, val isEdit: Boolean): UIEvent()
        object NavigateToPilihLokasi: UIEvent()
        object NavigateToForm: UIEvent()
        data class ShowDialogBpExist(val bp: Bp): UIEvent()
        data class ShowLoading(val isShow: Boolean): UIEvent()
        data class ShowError(val msg: String): UIEvent()
        object ShowNoInternet: UIEvent()
        object ShowDialogKotaKosong: UIEvent()
        object setAddresss: UIEvent()
    }

    /**
     * Per-field messages from validateInput, where an empty string means no error. isValid can be
     * false even when every message is empty, as in the city dialog case.
     */
    data class ValidationResult(
        val errorNamaPerusahaan: String,
        val errorNamaPemilik: String,
        val errorNoTelp: String,
        val errorKota: String,
        val errorAlamat: String,
        val errorEmail: String,
        val isValid: Boolean
    )

}
