/*
 * Maps the attachment list under data; each entry names its owner through refid and reftype.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * Outlet attachments, from BC 2 (bucket and object key) and BC 3 (url).
 */
data class BpAttachmentResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<Data> = listOf()
) {
    /**
     * url is nullable for the BC 2 replies that send none, while bucket and objkey default to
     * empty text for replies that leave them out; refid stays -1 when absent.
     */
    data class Data(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("refid")
        var refid: Int = -1,
        @SerializedName("reftype")
        var reftype: String = "",
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("bucket")
        var bucket: String = "",
        @SerializedName("objkey")
        var objkey: String = "",
        @SerializedName("caption")
        var caption: String = "",
        @SerializedName("description")
        var description: String? = null
    )
}
