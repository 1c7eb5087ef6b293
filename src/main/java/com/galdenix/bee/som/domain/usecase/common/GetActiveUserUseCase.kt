/*
 * Passes the repository's active Usr flow through unchanged, so its values may be null, as the
 * flow type allows.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.domain.repository.UsrRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActiveUserUseCase @Inject constructor(
    private val usrRepository: UsrRepository
) {
    operator fun invoke(): Flow<Usr?> {
        return usrRepository.getActiveUsr()
    }
}
