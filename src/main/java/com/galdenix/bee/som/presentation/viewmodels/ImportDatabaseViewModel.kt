package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.usecase.import_db.ImportDbUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.ImportDatabaseState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ImportDatabaseViewModel
@Inject
constructor(private val importDbUseCase: ImportDbUseCase,
            @ApplicationContext
            private val context: Context) :
    BaseViewModel<ImportDatabaseState, ImportDatabaseViewModel.UIEvent>() {

    private val _url = MutableStateFlow("")
    val url get() = _url


    private var importDbResponse: MediatorLiveData<Resource<Any>> = MediatorLiveData()

    init {
        updateState(ImportDatabaseState())
    }

    fun onUrl(value: String) = viewModelScope.launch {
        _url.value = value
    }

    fun observeImportDb(): LiveData<Resource<Any>> = importDbResponse


    fun onImportDbClick() = viewModelScope.launch {
        // Each click adds another source to the same mediator, so observers of observeImportDb see
        // the results of every import.
        val source = importDbUseCase(url.value, context).asLiveData()
        importDbResponse.addSource(source) { response ->
            response?.let {
                importDbResponse.value = response
                // The source stays attached while LOADING and is detached on the first result that
                // is not LOADING, so each import reports until it finishes.
                if (response.status != Resource.Status.LOADING) importDbResponse.removeSource(
                    source)
            } ?: kotlin.run {
                importDbResponse.removeSource(source)

            }
        }

    }

    sealed class UIEvent {
        object NavigateToPos : UIEvent()
    }
}
