/*
 * Forwards the caller's page number to ItemRepository.getLastesItemList and returns the resulting
 * Flow of Resource<List<Item>> untouched; invoke performs no checks on page.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.repository.ItemRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestItemUseCase @Inject constructor(
    private val itemRepository: ItemRepository
) {
    operator  fun invoke(page:Int): Flow<Resource<List<Item>>> {
       return itemRepository.getLastesItemList(page)
    }
}
