/*
 * Keeps a filter screen's choices (branch, salesman, business partner and a date range) in one
 * state object, which each handler replaces with a modified copy. Every selection handler and
 * end-icon clear handler launches a coroutine in viewModelScope and rewrites only its own field.
 * loadData runs a privilege check to decide whether the salesman may be chosen freely and stores
 * that flag with a snapshot of the active branches. Without the privilege, it then fixes the
 * salesman to the one linked to the registration record.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveListBranchUseCase
import com.galdenix.bee.som.domain.usecase.common.GetActiveSrepListUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.FilterTagihanState
import com.galdenix.bee.som.utils.BCType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FilterTagihanViewModel @Inject constructor(
    private val getActiveBranchListUseCase: GetActiveListBranchUseCase,
    private val getActiveSrepListUseCase: GetActiveSrepListUseCase,
    private val privilegeHelper: PrivilegeHelper,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val getSrepByIdUseCase: GetSrepByIdUseCase,
    private val srepRepository: SrepRepository,
) : BaseViewModel<FilterTagihanState, FilterTagihanViewModel.UIEvent>() {

    /**
     * The event type has no subclasses, so this view model emits no events and all output goes
     * through state.
     */
    sealed class UIEvent {}

    init {
        // Sets a default state so that handlers always have a state to copy.
        updateState(FilterTagihanState())
    }

    fun onSelectBranch(branch: Branch?) = viewModelScope.launch {
        updateState(
            state.copy(
                branch = branch
            )
        )
    }

    /**
     * An empty string clears the salesman. Any other text takes the first emission of the by-name
     * lookup, and the coroutine suspends until that lookup emits.
     */
    fun onSelectSrep(str: String) = viewModelScope.launch {
        updateState(
            state.copy(
                srep = if (str.isEmpty()) null else srepRepository.getSrepByName(str).first()
            )
        )
    }

    fun onSelectBp(branch: Bp?) = viewModelScope.launch {
        updateState(
            state.copy(
                bp = branch
            )
        )
    }

    fun onClickEndIconBranch() = viewModelScope.launch {
        if (state.branch != null) {
            onSelectBranch(null)
        }
    }

    fun onClickEndIconSrep() = viewModelScope.launch {
        if (state.srep != null) {
            // Passing an empty name goes through the clearing path of onSelectSrep and skips any
            // lookup.
            onSelectSrep("")
        }
    }

    fun onClickEndIconBp() = viewModelScope.launch {
        if (state.bp != null) {
            onSelectBp(null)
        }
    }

    /**
     * Start and end dates are cleared together, but only when a start date is set.
     */
    fun onClickEndIconDate() = viewModelScope.launch {
        if (state.startDate != null) {
            updateState(
                state.copy(
                    startDate = null,
                    endDate = null,
                )
            )
        }
    }

    /**
     * Exposed as a flow for the screen to collect; nothing here copies it into state.
     */
    val srepList: Flow<List<Srep>> = getActiveSrepListUseCase.invoke()

    /**
     * loadData copies only the first emission into state.branchList, so later changes to active
     * branches do not reach state.
     */
    val branchList: Flow<List<Branch>> = getActiveBranchListUseCase.invoke()

    fun loadData() = viewModelScope.launch {
        val isAllowed: Boolean
        // The privilege pair checked depends on RetrofitClient.BC_TYPE: BC_2 uses one code pair,
        // and every other type uses the other.
        if (RetrofitClient.BC_TYPE != BCType.BC_2) {
            isAllowed =
                privilegeHelper.hasAccess("SOM-700", "SOM_OUTLET_FREE")
        } else {
            isAllowed =
                privilegeHelper.hasAccess("815005", "SREPALLOWALL")
        }
        // Takes only the first emitted value, which may be null.
        val rn = getRegNewUseCase.invoke().first()
        updateState(
            state.copy(
                acsSrepAllw = isAllowed,
                branchList = branchList.first()
            )
        )
        // Without the allow-all privilege the filter is fixed to the registered salesman
        if (!isAllowed) {
            // Runs as a second update after acsSrepAllw is stored. If the record or its srepId is
            // null, the salesman becomes null; otherwise it becomes the first result returned for
            // that id.
            updateState(
                state.copy(
                    srep = if (rn?.srepId != null) getSrepByIdUseCase(rn.srepId!!).first() else null
                )
            )
        }
    }
}
