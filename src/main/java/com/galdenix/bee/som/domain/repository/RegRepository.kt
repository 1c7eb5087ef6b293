package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Reg
import kotlinx.coroutines.flow.Flow

interface RegRepository {
    fun getLatestRegList() : Flow<Resource<List<Reg>>>
    /**
     * Emits Reg directly, without the Resource wrapper used by getLatestRegList; null when no
     * setting has this code.
     */
    fun getRegByCode(code : String) : Flow<Reg?>
}
