/*
 * Deletes the given Bp by passing it unchanged to the repository's deleteBp.
 */
package com.galdenix.bee.som.domain.usecase.bp

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpRepository
import javax.inject.Inject

class DeleteBpUseCase @Inject constructor(private val bpRepository: BpRepository) {
    suspend operator fun invoke(bp: Bp) {
        bpRepository.deleteBp(bp)
    }
}
