/*
 * Keeps the checkbox filter's ticked display labels in a StateFlow and turns them into request
 * codes through map. onItemSelected routes each tap: the "Pilih Semua" label switches between no
 * selection and every other label, and any other label is toggled on its own. Each change copies
 * the current list and emits a new one from viewModelScope.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.CheckBoxListState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class CheckBoxLisFilterViewModel :
    BaseViewModel<CheckBoxListState, CheckBoxLisFilterViewModel.UIEvent>() {

    private val _selectedList: MutableStateFlow<List<String>> = MutableStateFlow(listOf())
    val selectedList get() = _selectedList

    val map: MutableMap<String, String> = mutableMapOf(
        "Pilih Semua" to "",
        "Check In" to "CHECKIN",
        "Order" to "ORDER",
        "Penjualan" to "SALE",
        "Outlet" to "NEW OUTLET"
    )

    fun onItemSelected(value: String) {
        if (value == "Pilih Semua") {
            // Any selection, even a single item, makes "Pilih Semua" clear everything; for
            // example, ["Order"] becomes [].
            if (selectedList.value.isNotEmpty()) {
                resetSelectedItem()
            } else
                addAll()
        } else {
            if (_selectedList.value.contains(value)) {
                removeItem(value)
            } else
                addItem(value)
        }
    }

    private fun addItem(item: String) = viewModelScope.launch {
        val list = _selectedList.value.toMutableList()
        list.add(item)
        _selectedList.emit(list)
    }

    private fun removeItem(item: String) = viewModelScope.launch {
        val list = _selectedList.value.toMutableList()
        list.remove(item)
        _selectedList.emit(list)
    }

    /**
     * getValue throws NoSuchElementException for a label that is not a key of map, such as an
     * arbitrary string passed to onItemSelected.
     */
    fun getSelectedItem(): List<String> = _selectedList.value.map { map.getValue(it) }

    fun onResetClick() = viewModelScope.launch {
        // Selects the four real labels, the same result addAll gives, but removes the select-all
        // entry by key instead of by position.
        val set = map.keys.toMutableSet()
        set.remove("Pilih Semua")
        _selectedList.emit(set.toList())
    }

    fun resetSelectedItem() = viewModelScope.launch {
        _selectedList.emit(arrayListOf())
    }

    private fun addAll() = viewModelScope.launch {
        // mutableMapOf keeps insertion order, so index 0 is "Pilih Semua".
        val list = map.keys.toMutableList()
        // the first key is the "select all" entry itself
        list.removeAt(0)
        _selectedList.emit(list)
    }

    sealed class UIEvent {

    }
}
