package com.galdenix.bee.som.data.data_source.remote.bc3.post

import com.galdenix.bee.som.data.data_source.remote.bc2.post.PostAllModel
import com.google.gson.annotations.SerializedName

/**
 * Body of the BC 3 sync, with the same orders and sales as the BC 2 one. The reply lists the
 * branch, item, salesman and warehouse ids the server does not know (PostAllBc3Response).
 */
data class PostAllBC3Model(
    @SerializedName("so")
    var so: List<PostAllModel.Trans> = listOf(),
    @SerializedName("sale")
    var sale: List<PostAllModel.Trans> = listOf()
)
