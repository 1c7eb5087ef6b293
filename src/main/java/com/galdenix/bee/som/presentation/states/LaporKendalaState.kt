/*
 * Holds three text fields that start empty and two flags that start false.
 */
package com.galdenix.bee.som.presentation.states

data class LaporKendalaState(
    var nama: String = "",
    var noHp: String = "",
    var kendala: String = "",
    var isSyarat: Boolean = false,
    var isValid: Boolean = false
)
