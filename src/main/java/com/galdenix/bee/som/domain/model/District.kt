/*
 * Holds a district's code and name, the regencyCode it refers to, and an active flag.
 */
package com.galdenix.bee.som.domain.model

data class District(
    var code: String,
    var name: String,
    var regencyCode: String,
    var isActive: Boolean
)
