package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the BC 2 login: status "ok" on success, and the company databases the user may open.
 */
data class LoginResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("db")
    var db: List<Db> = listOf()
) {
    data class Db(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("cmpName")
        var cmpName: String = "",
        @SerializedName("dbName")
        var dbName: String = "",
        @SerializedName("dbhost")
        var dbhost: String? = "",
        @SerializedName("jasperHost")
        var jasperHost: String? = "",
        @SerializedName("serialNumber")
        var serialNumber: String? = null,
        @SerializedName("trial")
        var trial: Boolean = false
    )
}
