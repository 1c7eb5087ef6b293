package com.galdenix.bee.som.domain.model

/**
 * The company. startDate and fiscalYear are kept as the text the server sends.
 */
data class Cmp(
    var id: Int?,
    var cityCode: String?,
    var crcId: Int,
    var name: String,
    var address: String,
    var phone: String,
    var fax: String,
    var zipCode: String?,
    var startDate: String,
    var fiscalYear: String,
    var ownerName: String?,
    var ownerTaxRegNo: String?,
    var formSerno: String?,
    var taxRegNo: String?,
    var vatRegNo: String?,
    var cossType: String
)
