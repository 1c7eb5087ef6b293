/*
 * Mutable holder of a place id with primary and full text, all defaulting empty.
 */
package com.galdenix.bee.som.presentation.model

data class PlaceDataModel(
    var placeId: String = "",
    var primaryText: String = "",
    var fullText: String = ""
)
