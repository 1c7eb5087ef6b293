/*
 * Pairs a warehouse id with a group id and an enable flag.
 */
package com.galdenix.bee.som.domain.model

data class WhPrv(
    var id: Int?,
    var wh_id: Int,
    var enable: Boolean,
    var grp_id: Int
)
