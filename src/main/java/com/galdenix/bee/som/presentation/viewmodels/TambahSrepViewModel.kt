/*
 * Backs a form that creates a sales rep and reports each outcome to the UI as UIEvent values sent
 * on eventChannel. onClickSimpan checks the name, posts the rep through AddSrepUseCase and then
 * chains downloadSrep, postUsrSetSrep and downloadUsrSet. Each of these launches its own coroutine
 * only after the step before it succeeds, and the last one sends OnSuccess. onClickSimpanBC3 posts
 * a SrepBC3Post instead, saves the returned rep locally and, unless state.isSetUsr is false, posts
 * a user setting for the new id. Every step reads the shared state from BaseViewModel, and
 * failures go through the dialog helpers at the end.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PostSrepReturn
import com.galdenix.bee.som.data.data_source.remote.bc3.post.SrepBC3Post
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.domain.model.Regency
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.CityRepository
import com.galdenix.bee.som.domain.repository.RegencyRepository
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.domain.usecase.download.GetLatestUsrSetUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.AddSrepUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetCityUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetRegencyUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.PostUsrSetUseCase
import com.galdenix.bee.som.domain.usecase.upload.PostUsrSetBC3UseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.TambahSrepState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

@HiltViewModel
class TambahSrepViewModel @Inject constructor(
    private val getCityUseCase: GetCityUseCase,
    private val addSrepUseCase: AddSrepUseCase,
    private val srepRepository: SrepRepository,
    private val postUsrSetUseCase: PostUsrSetUseCase,
    private val getLatestUsrSetUseCase: GetLatestUsrSetUseCase,
    private val cityRepository: CityRepository,
    private val getRegencyUseCase: GetRegencyUseCase,
    private val regencyRepository: RegencyRepository,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val postUsrSetBC3UseCase: PostUsrSetBC3UseCase
) : BaseViewModel<TambahSrepState, TambahSrepViewModel.UIEvent>() {

    /**
     * Events the screen reacts to; every OnSuccess sent here carries the fixed text "srep".
     */
    sealed class UIEvent {
        object ShowDialog : UIEvent()
        data class OnError(val msg: String) : UIEvent()
        object ShowDialogNoInternet : UIEvent()
        object ShowDialogUnauthorized : UIEvent()
        data class OnSuccess(val srep: String) : UIEvent()
    }

    /**
     * Sets a default state at construction, so the click handlers always have a state to read and
     * copy.
     */
    init {
        updateState(TambahSrepState())
    }

    /**
     * Both flows are created once when the view model is built and are only exposed for the UI to
     * collect; nothing in this class reads them.
     */
    val data: Flow<List<City>> = getCityUseCase.invoke()
    val dataRegency: Flow<List<Regency>> = getRegencyUseCase.invoke()

    /**
     * The flag named error is true while the input is valid and is set false when the name is
     * empty. An empty nama sets errorNama to the warning and skips the post. The city lookup below
     * still runs first either way.
     */
    fun onClickSimpan() = viewModelScope.launch {
        var message = ""
        var error = true

        if (state.nama.isEmpty()) {
            message = "Nama sales tidak boleh kosong!"
            error = false
        }

        // cityCode holds the picked city name. It is looked up into a local code, or "" when no
        // city matches, so the copy below carries the code.
        val areaProp = state.cityCode
        val cityCode = if (!areaProp.isNullOrEmpty()) {
            cityRepository.getCodeByName(areaProp).first()?.code ?: ""
        } else areaProp

        // Runs on every click, so a valid save resets errorNama to "" and clears a warning left by
        // an earlier failed attempt.
        updateState(
            state.copy(
                errorNama = message
            )
        )

        if (error) {
            // The server is sent code "AUTO" and a null id, and the form's noHp goes into mobile.
            // Zip code, phone and email are always sent blank.
            val srep = Srep(
                id = null,
                code = "AUTO",
                name = state.nama,
                cityCode = cityCode,
                address = state.address,
                zipCode = "",
                phone = "",
                mobile = state.noHp,
                email = "",
                active = true
            )
            // LOADING shows the progress dialog; the other statuses end in one of the helper
            // events or in the next step of the chain.
            addSrepUseCase.invoke(srep).collect { result ->
                when (result.status) {
                    Resource.Status.LOADING -> {
                        eventChannel.send(UIEvent.ShowDialog)
                    }

                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data sends no event, so the dialog opened on LOADING
                        // gets no follow-up from this path.
                        if (result.data != null) {
                            val gson = Gson()
                            // The raw response body is read as text and parsed with Gson, because
                            // this use case returns the body rather than a typed object.
                            val newSrep = gson.fromJson(
                                result.data.string(),
                                PostSrepReturn::class.java
                            )
                            if (newSrep.status) {
                                // Uses the id of the first srep in the response, so the data list
                                // must hold at least one entry here. A status of false shows the
                                // server's message.
                                downloadSrep(newSrep.data.first().id)
                            } else {
                                onErrorDialog(newSrep.message ?: "")
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        onErrorDialog(result.message ?: "")
                    }

                    Resource.Status.NOINTERNET -> {
                        showDialogNoInternet()
                    }

                    Resource.Status.UNAUTHORIZED -> {
                        showDialogUnauthorized()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher and ignores the downloaded data; it only gates the next step.
     * Each SUCCESS emission launches one postUsrSetSrep with the id taken from the create
     * response.
     */
    private fun downloadSrep(idSrep: String) = viewModelScope.launch(Dispatchers.Main) {
        srepRepository.getLatestSrep().collect { result ->
            when (result.status) {
                Resource.Status.LOADING -> {

                }

                Resource.Status.SUCCESS -> {
                    postUsrSetSrep(idSrep)
                }

                Resource.Status.ERROR -> {
                    onErrorDialog(result.message ?: "")
                }

                Resource.Status.NOINTERNET -> {
                    showDialogNoInternet()
                }

                Resource.Status.UNAUTHORIZED -> {
                    showDialogUnauthorized()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Links the new rep to the user setting under the element name "Srep". A true data.status
     * moves on to downloadUsrSet, and a false one shows the server message.
     */
    private fun postUsrSetSrep(idSrep: String) = viewModelScope.launch {
        postUsrSetUseCase.invoke(
            elements = "Srep",
            id = idSrep
        ).collect { result ->
            when (result.status) {
                Resource.Status.LOADING -> {

                }

                Resource.Status.SUCCESS -> {
                    // Null data on SUCCESS ends the chain without any event.
                    if (result.data != null) {
                        if (result.data.status) {
                            downloadUsrSet()
                        } else {
                            onErrorDialog(result.data.message ?: "")
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    onErrorDialog(result.message ?: "")
                }

                Resource.Status.NOINTERNET -> {
                    showDialogNoInternet()
                }

                Resource.Status.UNAUTHORIZED -> {
                    showDialogUnauthorized()
                }

                else -> {

                }
            }
        }
    }


    /**
     * Last step of the onClickSimpan chain. OnSuccess is sent only when the downloaded list is
     * non-empty; a null or empty list ends with no event.
     */
    private fun downloadUsrSet() = viewModelScope.launch(Dispatchers.Main) {
        getLatestUsrSetUseCase.invoke().collect { result ->
            when (result.status) {
                Resource.Status.LOADING -> {

                }

                Resource.Status.SUCCESS -> {
                    if (!result.data.isNullOrEmpty()) {
                        eventChannel.send(UIEvent.OnSuccess("srep"))
                    }
                }

                Resource.Status.ERROR -> {
                    onErrorDialog(result.message ?: "")
                }

                Resource.Status.NOINTERNET -> {
                    showDialogNoInternet()
                }

                Resource.Status.UNAUTHORIZED -> {
                    showDialogUnauthorized()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Same name check as onClickSimpan, but the picked value in state.cityCode is resolved as a
     * regency through getCodeByRegency, and "" is used when nothing matches.
     */
    fun onClickSimpanBC3() = viewModelScope.launch {
        var message = ""
        var error = true

        if (state.nama.isEmpty()) {
            message = "Nama sales tidak boleh kosong!"
            error = false
        }


        val areaProp = state.cityCode
        val regencyCode = if (!areaProp.isNullOrEmpty()) {
            regencyRepository.getCodeByRegency(areaProp).first()?.code ?: ""
        } else areaProp

        updateState(
            state.copy(
                errorNama = message
            )
        )

        if (error) {
            // An empty regencyCode is sent as null rather than "". The form's noHp goes into phone
            // here, not mobile.
            srepRepository.postSrepBC3(
                srepBC3Post = SrepBC3Post(
                    code = "AUTO",
                    name = state.nama,
                    address = state.address,
                    regencyCode = regencyCode.takeIf { !it.isNullOrEmpty() },
                    phone = state.noHp,
                    active = true
                )
            ).collectLatest { result ->
                when (result.status) {
                    // collectLatest cancels the block still running for an earlier emission when a
                    // new one arrives, and that includes the nested user-setting collect below.
                    Resource.Status.NOINTERNET -> showDialogNoInternet()
                    Resource.Status.SUCCESS -> {
                        if (result.data != null) {
                            if (result.data.status) {
                                // status true with null data falls into the empty else branch, so
                                // no event is sent.
                                if (result.data.data != null) {
                                    // Saves the rep locally from the server's copy, so the id and
                                    // code are the ones the server assigned rather than "AUTO".
                                    // Mobile, zip code and email are stored blank.
                                    srepRepository.addSrep(
                                        Srep(
                                            id = result.data.data.id,
                                            code = result.data.data.code,
                                            name = result.data.data.name,
                                            cityCode = result.data.data.cityCode,
                                            address = result.data.data.address,
                                            zipCode = "",
                                            phone = result.data.data.phone,
                                            mobile = "",
                                            email = "",
                                            active = true
                                        )
                                    )
                                    // Only an explicit false ends here with OnSuccess; true or
                                    // null goes on to post the user setting.
                                    if (state.isSetUsr == false) {
                                        eventChannel.send(UIEvent.OnSuccess("srep"))
                                    } else {
                                        // Passes the new rep's id as the first argument and null
                                        // for the other three.
                                        postUsrSetBC3UseCase.invoke(
                                            result.data.data.id,
                                            null,
                                            null,
                                            null
                                        ).collect { result ->
                                            when (result.status) {
                                                Resource.Status.LOADING -> {
                                                    // The progress dialog first appears at this nested
                                                    // LOADING, because the outer BC3 post has no LOADING
                                                    // branch.
                                                    eventChannel.send(UIEvent.ShowDialog)
                                                }

                                                Resource.Status.SUCCESS -> {
                                                    if (result.data != null) {
                                                        eventChannel.send(UIEvent.OnSuccess("srep"))
                                                    }
                                                }

                                                Resource.Status.ERROR -> {
                                                    // Joins both texts with a newline; for example
                                                    // message "Gagal" and messageError "x" give
                                                    // "Gagal\nx".
                                                    handleError(
                                                        result.errorObject?.code,
                                                        result.message + "\n" + result.errorObject?.messageError
                                                    )
                                                }

                                                Resource.Status.NOINTERNET -> {
                                                    showDialogNoInternet()
                                                }

                                                Resource.Status.UNAUTHORIZED -> showDialogUnauthorized()

                                                else -> {

                                                }
                                            }
                                        }
                                    }
                                } else {

                                }
                            } else {
                                // A status of false shows the server's message as given.
                                onErrorDialog(result.data.message)
                            }
                        }
                    }

                    Resource.Status.ERROR -> onErrorDialog(result.message ?: "")
                    Resource.Status.UNAUTHORIZED -> showDialogUnauthorized()
                    else -> {}
                }
            }
        }
    }

    /**
     * Each helper launches its own coroutine, so callers inside non-suspending branches or other
     * collectors can fire an event without waiting on the channel.
     */
    fun onErrorDialog(msg: String) = viewModelScope.launch {
        eventChannel.send(
            UIEvent.OnError(
                msg
            )
        )
    }

    fun showDialogNoInternet() = viewModelScope.launch {
        eventChannel.send(
            UIEvent.ShowDialogNoInternet
        )
    }

    fun showDialogUnauthorized() = viewModelScope.launch {
        eventChannel.send(
            UIEvent.ShowDialogUnauthorized
        )
    }

    /**
     * Code 1003 sends OnError directly inside this coroutine. Any other code, including null,
     * reaches the same OnError through onErrorDialog, which launches a second coroutine, so the UI
     * sees the same event either way.
     */
    fun handleError(
        code: Int?,
        msg: String
    ) = viewModelScope.launch {
        when (code) {
            1003 -> {
                eventChannel.send(
                    UIEvent.OnError(
                        msg
                    )
                )
            }

            else -> {
                onErrorDialog(msg)
            }
        }
    }

}
