package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PostSrepReturn

/**
 * Reply of the salesman create, shaped as the BC 2 one.
 */
typealias PostSrepBC3Response = PostSrepReturn
