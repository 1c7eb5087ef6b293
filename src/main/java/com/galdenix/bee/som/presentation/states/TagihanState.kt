/*
 * Holds a Bill list that starts empty, an optional nominalBayar string, and isValidate, which
 * starts true.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bill

data class TagihanState (
    val billList: List<Bill> = ArrayList(),
    var nominalBayar: String? = null,
    var isValidate: Boolean = true
)
