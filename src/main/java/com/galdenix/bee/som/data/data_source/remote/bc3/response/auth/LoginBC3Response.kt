/*
 * Gson reply of the BC 3 login: a status flag, the message key read into msg, and an optional Data
 * holding the company database list. data is null when the key is absent.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Reply of the login, and the shape the BC 2 login is turned into: the company databases the user
 * may open.
 */
data class LoginBC3Response(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var msg: String = "",
    @SerializedName("data")
    var data: Data? = null
) {
    /**
     * The JSON key db fills listdb, which is empty when the key is missing.
     */
    data class Data(
        @SerializedName("db")
        var listdb: List<Db> = listOf()
    ) {
        /**
         * Unlike the BC 2 LoginResponse.Db, it reads name instead of cmpName and serial_number
         * instead of serialNumber, and it adds a status string.
         */
        data class Db(
            @SerializedName("id")
            var id: Int = -1,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("dbname")
            var dbName: String = "",
            @SerializedName("dbhost")
            var dbhost: String? = "",
            @SerializedName("jasperHost")
            var jasperHost: String? = "",
            @SerializedName("serial_number")
            var serialNumber: String? = null,
            @SerializedName("trial")
            var trial: Boolean = false,
            @SerializedName("status")
            var status: String = ""
        )
    }
}
