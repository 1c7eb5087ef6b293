package com.galdenix.bee.som.data.data_source.local.model

import java.util.Date

/**
 * Every field is required here; unlike CheckinEntity, nothing has a default.
 */
data class CityEntity(

    var code: String,
    var name: String,
    var updatedAt: Date // Menyimpan waktu update terakhir

) {

    companion object {
        const val TBL_NAME = "city"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val UPDATED_AT = "updated_at"
    }

}
