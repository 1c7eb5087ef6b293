/*
 * Request body holding a database host and name, credentials, a serial number and a type, each
 * sent under its SerializedName key.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so DbPost() is valid; type starts as "SOM", and a null force is
 * dropped unless Gson serializes nulls.
 */
data class DbPost(
    @field:SerializedName("dbhost")
    var dbhost: String? = "",

    @field:SerializedName("dbname")
    var dbname: String = "",

    @field:SerializedName("force")
    var force: Boolean? = null,

    @field:SerializedName("jasperHost")
    var jasperHost: String? = "",

    @field:SerializedName("password")
    var password: String = "",

    @field:SerializedName("serial_number")
    var serial_number: String = "",

    @field:SerializedName("username")
    var username: String = "",

    @field:SerializedName("type")
    var type: String = "SOM"

)
