package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpBc3Return

/**
 * Reply of an outlet upload, the same on BC 2 and BC 3.
 */
typealias BpReturn = BpBc3Return
