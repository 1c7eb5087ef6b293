package com.galdenix.bee.som.domain.model

/**
 * A user of the back office; the active one is the user logged in on this device.
 */
data class Usr(
    var id: Int,
    var username: String,
    var isactive: Boolean,
    var cmpname: String,
    var apikey: String,
    var empId: Int?,
    var grpId: Int?,
    var name: String
)
