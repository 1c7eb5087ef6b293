/*
 * Groups a Bp's bills into one record with salesman, branch, creation time, total and count.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

@Parcelize
data class MasterBill
    /**
     * Every field has a default; total and notaCount are plain fields, not computed from billList.
     */
    constructor(
        var id: Int? = null,

        var bpId: Int = 1,

        var bpName: String = "",

        var salesman: String = "",

        var createdAt: Date = Date(),

        var total: BigDecimal = BigDecimal.ZERO,

        var notaCount: Int = 0,

        var branchId: Int = 0,

        var billList: List<Bill> = mutableListOf()

    ) : Parcelable
