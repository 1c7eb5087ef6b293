/*
 * Models an auth reply that Gson reads from JSON: a status flag, message text, an optional code
 * and an optional nested block with tokens and plan details. Parcelize lets the whole result
 * travel in an Intent or Bundle.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class DbBC3Response(

    @field:Expose @SerializedName("data")
    var dataDb: DataDb?,

    @field:Expose @SerializedName("message")
    var message: String,

    @field:Expose @SerializedName("status")
    var status: Boolean,

    @field:Expose @SerializedName("code")
    var code: Int? = null,
): Parcelable {

    /**
     * Every field has a default, so Kotlin adds a no-argument constructor and keys missing from
     * the JSON keep these values.
     */
    @Parcelize
    data class DataDb(
        @SerializedName("access_token")
        var access_token: String = "",
        @SerializedName("refresh_token")
        var refresh_token: String = "",
        @SerializedName("plan_expired")
        var plan_expired: Date? = null,
        @SerializedName("plan_trial")
        var plan_trial: Boolean = false
    ) : Parcelable

}
