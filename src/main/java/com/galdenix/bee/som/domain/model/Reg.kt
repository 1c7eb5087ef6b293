package com.galdenix.bee.som.domain.model

/**
 * A registry setting of the back office, looked up by code.
 */
data class Reg(
    var code: String,
    var name: String,
    var value: String,
    var isVisible: Boolean,
    var modulCode: String,
    var validator: String?
)
