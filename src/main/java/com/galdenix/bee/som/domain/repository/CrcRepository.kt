/*
 * Reads Crc records by id or as the default, each a nullable Flow, and fetches the latest list in
 * a Resource-wrapped MutableList.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Crc
import kotlinx.coroutines.flow.Flow

interface CrcRepository {

    fun getCrcById(
        crc_id: Int
    ) : Flow<Crc?>

    /**
     * get latest crc
     */
    fun getLatestCrc(
    ): Flow<Resource<MutableList<Crc>>>

    fun getDefaultCrc(

    ) : Flow<Crc?>
}
