/*
 * Holds email, password and database-name text, each starting empty, plus an optional
 * login-response database entry.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response

data class PilihDbState (
    var inputEmail : String = "",
    var inputPassword : String = "",
    var dbName : String = "",
    var db: LoginBC3Response.Data.Db? = null
)
