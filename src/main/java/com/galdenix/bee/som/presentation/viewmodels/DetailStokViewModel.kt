/*
 * Keeps the stock detail screen's state: whether the user may see prices, and a list of unit
 * conversion entries. It starts from an empty DetailStokState. Each public method launches a
 * coroutine in viewModelScope and replaces the state with a copy that changes one field, either
 * hasAccessPrice or listConv. The stored preferences are exposed as a Flow for the screen to
 * collect.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.ConvStok
import com.galdenix.bee.som.domain.usecase.stock.GetPriceByItemlist
import com.galdenix.bee.som.domain.usecase.stock.GetUnitStokUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.DetailStokState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class DetailStokViewModel @Inject constructor(
    val getPriceByItemlist: GetPriceByItemlist,
    val getUnitStokUseCase: GetUnitStokUseCase,
    private val privilegeHelper: PrivilegeHelper,
    private val beePreferenceManager: BeePreferenceManager,
) : BaseViewModel<DetailStokState, DetailStokViewModel.UIEvent>() {

    init {
        // Sets the starting state that the state.copy calls in getPrv and parseList build on.
        updateState(DetailStokState())

    }

    /**
     * Nothing in this class reads this Flow, so the screen must collect it to use it.
     */
    val somPreferenceManager: Flow<BeePreferenceManager.SomPrefrences> = beePreferenceManager.getSomPreferences()

    sealed class UIEvent {}

    /**
     * BC_2 backends check privilege code "816001", every other type checks "SOM-603". Both ask for
     * "ENB" and store the answer in hasAccessPrice.
     */
    fun getPrv() = viewModelScope.launch{
        updateState(state.copy(hasAccessPrice =
        if (RetrofitClient.BC_TYPE!= BCType.BC_2){
            privilegeHelper.hasAccess("SOM-603", "ENB")
        }else{
            privilegeHelper.hasAccess("816001", "ENB")
        }))
    }

    fun parseList(listUnit: List<com.galdenix.bee.som.domain.model.Unit>)= viewModelScope.launch {
        // The result is split on commas. Each piece becomes one ConvStok.
        val convList = Utils.parseConv(listUnit, BigDecimal.ZERO, false)

        // A string "a,b" becomes two entries with units "a" and "b", and a string with no comma
        // becomes a single entry holding the whole string.
        val listConv = convList.split(",").toList()
        val sotkList = ArrayList<ConvStok>()
        listConv.forEach {
            val stok = ConvStok(unit = it)
            sotkList.add(stok)
        }

        // A single entry is left unsorted. sortBy is stable, so entries with equal ids keep the
        // order the split gave them.
        if (sotkList.size>1) sotkList.sortBy  {
            it.id
        }
        updateState(state.copy(listConv = sotkList))
    }

}
