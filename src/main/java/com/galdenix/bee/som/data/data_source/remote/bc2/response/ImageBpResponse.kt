package com.galdenix.bee.som.data.data_source.remote.bc2.response

/**
 * Reply of the BC 2 outlet image upload, shaped as the check-in reply.
 */
typealias ImageBpResponse = CheckinResponse
