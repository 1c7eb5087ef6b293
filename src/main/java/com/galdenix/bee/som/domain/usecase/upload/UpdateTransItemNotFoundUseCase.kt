/*
 * Repoints stored Sod and Saled records from an old item id to a replacement Item, copying its id,
 * name and code plus the first unit found for it. Both record lists are read once up front, then
 * each record is changed in place and written back through its own repository.
 */
package com.galdenix.bee.som.domain.usecase.upload

import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Saled
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.domain.repository.ItemRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import com.galdenix.bee.som.domain.repository.UnitRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class UpdateTransItemNotFoundUseCase @Inject constructor(
    private val itemRepository: ItemRepository,
    private val unitRepository: UnitRepository,
    private val sodRepository: SodRepository,
    private val saledRepository: SaledRepository
) {
    suspend operator fun invoke(oldId : Int, newItem: Item) {

        // first() takes only the current emission of each Flow, so both lists are snapshots taken
        // before any update runs.
        val listSod: List<Sod> = sodRepository.getSodByItem(oldId).first()
        val listSaled: List<Saled> = saledRepository.getSaledByItem(oldId).first()

        // Update Sod
        for (sod in listSod) {

            // The unit list depends only on newItem.id, so every Sod gets the same unit; if the
            // item has no units, unit and unitId are set to null.
            val units = unitRepository.getUnitByItem(newItem.id).first()

            sod.apply {
                itemId = newItem.id
                name = newItem.name
                itemCode = newItem.code
                unit = units.firstOrNull()?.unit
                unitId = units.firstOrNull()?.id
            }

            sodRepository.updateSod(sod)
        }

        // Update Saled
        for (saled in listSaled) {

            val units = unitRepository.getUnitByItem(newItem.id).first()

            // The same field mapping as for Sod, so both kinds of record end up pointing at
            // identical item and unit data.
            saled.apply {
                itemId = newItem.id
                name = newItem.name
                itemCode = newItem.code
                unit = units.firstOrNull()?.unit
                unitId = units.firstOrNull()?.id
            }

            saledRepository.updateSaled(saled)
        }
    }
}
