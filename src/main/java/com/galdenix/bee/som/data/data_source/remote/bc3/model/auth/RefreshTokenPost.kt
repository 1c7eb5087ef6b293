/*
 * Pairs an access token with a refresh token, both empty by default, with Gson keys matching the
 * property names.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

data class RefreshTokenPost(
    var access_token: String = "",
    var refresh_token: String = "",
)
