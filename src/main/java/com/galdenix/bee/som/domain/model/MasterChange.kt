/*
 * Records a change to a table row: change type, old and optional new id, time.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * createdAt is kept as a String, not a Date.
 */
@Parcelize
data class MasterChange (

    var id: Int,

    var tableName: String,

    var typeChange: String,

    var idOld: Int,

    var idNew: Int?,

    var createdAt: String,

    var code: String?

        ) : Parcelable
