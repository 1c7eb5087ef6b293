/*
 * Mutable pair of an integer image source and a text label, defaulting to zero and empty.
 */
package com.galdenix.bee.som.presentation.model

data class ListTipe(
    var imageSrc: Int = 0,
    var label: String = ""
)
