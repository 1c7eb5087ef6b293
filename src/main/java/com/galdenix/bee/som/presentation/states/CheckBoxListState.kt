/*
 * Holds the selected strings of a checkbox list, empty by default.
 */
package com.galdenix.bee.som.presentation.states

data class CheckBoxListState(
    val selected: List<String> = mutableListOf()
)
