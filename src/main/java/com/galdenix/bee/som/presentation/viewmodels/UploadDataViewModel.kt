/*
 * Exposes a paged stream of sync records and turns user actions into one-shot UI events sent over
 * the inherited eventChannel, plus calls to use cases that update or reset pending transactions.
 * Each action runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Sync
import com.galdenix.bee.som.domain.usecase.upload.GetDataSyncUseCase
import com.galdenix.bee.som.domain.usecase.upload.ResetPendingTransUseCase
import com.galdenix.bee.som.domain.usecase.upload.UpdatePendingTransUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.utils.DataType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class UploadDataViewModel @Inject constructor(
    private val getDataSyncUseCase: GetDataSyncUseCase,
    private val updatePendingTransUseCase: UpdatePendingTransUseCase,
    private val resetPendingTransUseCase: ResetPendingTransUseCase
) : BaseViewModel<Any, UploadDataViewModel.UIEvent>(){
    
    /**
     * The flow is obtained once, when the view model is created, and every collector gets this
     * same flow instance.
     */
    val syncList : Flow<PagingData<Sync>> = getDataSyncUseCase.invoke()
    
    /**
     * The upload request is sent only after the pending-transaction update returns, because
     * onClickUpload is called after invoke inside the same coroutine.
     */
    fun onUploadLainnya(bpId: Int?, bpname : String = "") = viewModelScope.launch {
        updatePendingTransUseCase.invoke(bpId, bpname)
        onClickUpload(true)
    }
    
    fun onGantiData(bpId: Int?, dataType: DataType) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogChangeData(bpId, dataType))
    }
    
    fun onClickUpload(isUseAttach : Boolean = true) = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestUpload(isUseAttach))
    }
    
    fun showDialogNoInternet() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequeatDialog)
    }
    
    fun onResetPendingTrans() = viewModelScope.launch { resetPendingTransUseCase.invoke() }
    
    /**
     * Being sealed, a when over these events can be exhaustive without an else branch.
     */
    sealed class UIEvent {
        data class RequestUpload(val isUseAttach: Boolean) : UIEvent()
        object RequeatDialog : UIEvent()
        data class TransaksiRequest(val master: Master) : UIEvent()
        data class ShowDialogChangeData(val id: Int?, val type: DataType) : UIEvent()
    }
    
    
}
