/*
 * A tax with its code, name, expression and active and default flags.
 */
package com.galdenix.bee.som.domain.model

data class Tax(
    var id: Int?,
    var code: String,
    var name: String,
    var expr: String,
    var isActive: Boolean,
    var isDefault: Boolean
)
