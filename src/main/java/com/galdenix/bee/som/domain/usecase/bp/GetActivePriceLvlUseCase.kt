/*
 * Passes on the repository's flow of active PriceLvl lists unchanged, so collectors receive every
 * list it emits.
 */
package com.galdenix.bee.som.domain.usecase.bp

import com.galdenix.bee.som.domain.model.PriceLvl
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActivePriceLvlUseCase @Inject constructor(private val priceLvlRepository: PriceLvlRepository){
    operator fun invoke(): Flow<List<PriceLvl>>{
        return priceLvlRepository.getActivePriceLvl()
    }
}
