/*
 * Reads the active license once, copies the name of the current Cmp record onto it (an empty
 * string when no Cmp exists), and emits the result as a single-value flow on the injected
 * dispatcher. The emitted value is null when no license is active.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.repository.CmpRepository
import com.galdenix.bee.som.domain.repository.LicenseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.galdenix.bee.som.domain.model.License

class GetActiveLicenseUseCase @Inject constructor(
    private val licenseRepository: LicenseRepository,
    private val cmpRepository: CmpRepository,
    private val defDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<License?> = flow {
        val license = licenseRepository.getActiveLicense().first()

        license?.let {
            val cmp = cmpRepository.getCmp().first()
            license.name = cmp?.name ?: ""
        }

        emit(license)
    }.flowOn(defDispatcher)
}
