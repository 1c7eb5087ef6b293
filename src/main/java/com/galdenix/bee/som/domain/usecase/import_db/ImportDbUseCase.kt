/*
 * Wraps ImportDbRepository's getLinkDownload as an injectable use case, passing the url and
 * Android Context straight through and returning its Resource<Any> flow.
 */
package com.galdenix.bee.som.domain.usecase.import_db

import android.content.Context

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.ImportDbRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ImportDbUseCase @Inject constructor(
    private val importDbRepository: ImportDbRepository
) {
    /**
     * The url and context are forwarded exactly as given, with no checks applied here.
     */
    operator fun invoke(url: String, context: Context): Flow<Resource<Any>> =
        importDbRepository.getLinkDownload(url, context)
}
