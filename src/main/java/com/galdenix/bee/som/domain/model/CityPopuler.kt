/*
 * Holds a nullable id and a city name, with only data-class behaviour.
 */
package com.galdenix.bee.som.domain.model

data class CityPopuler(
    var id: Int?,
    var nameCity: String
)
