/*
 * Holds mutable dialog fields, and dataBaru is typed Any?, so readers must cast it.
 */
package com.galdenix.bee.som.presentation.states

data class GantiDataDialogState(
    var title: String = "",
    var type: String = "",
    var dataAwal: String = "",
    var id: Int? = null,
    var dataBaru: Any? = null,
)
