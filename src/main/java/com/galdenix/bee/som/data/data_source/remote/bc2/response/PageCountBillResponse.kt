/*
 * Maps a Gson reply carrying a status flag and a nested object holding page and row counts.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

data class PageCountBillResponse(

	@SerializedName("status")
	var status: Boolean? = null,

	@SerializedName("data")
	var data: Datum

) {
	data class Datum(

		@SerializedName("page")
		var page: Int = 0,

		@SerializedName("row")
		var row: Int = 0

	)
}
