/*
 * Stores the user's chosen sales rep, branch, cash and warehouse in the RegNew record, and creates
 * that record when none exists yet. invoke takes the current record once from GetRegNewUseCase,
 * copies each non-null argument onto it through the fill helpers, sets the active user's id, then
 * calls updateRegnew or addRegnew. Arguments left null leave the stored fields unchanged on
 * update.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Cash
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.domain.repository.RegNewRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class UpdateUsrSetUseCase @Inject constructor(
    private val regNewRepository: RegNewRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val getActiveUserUseCase: GetActiveUserUseCase,
) {

    suspend operator fun invoke(
        srep: Srep? = null,
        branch: Branch? = null,
        cash: Cash? = null,
        wh: Wh? = null
    ) {

        // first() reads only the current value. When it is null, the fills just below change
        // nothing because every helper writes through safe calls, so the run branch repeats them
        // on the new record.
        val regnew = getRegNewUseCase().first()
        srep?.let {
            fillSrep(it, regnew)
        }
        branch?.let {
            fillBranch(it, regnew)
        }
        cash?.let {
            fillCash(it, regnew)
        }
        wh?.let {
            fillWh(it, regnew)
        }
        regnew?.let {
            // usrId is replaced on every call, and it becomes null when there is no active user.
            val user = getActiveUserUseCase.invoke().first()
            it.usrId = user?.id
            regNewRepository.updateRegnew(it)
        } ?: run {
            // The new record gets only the parts passed in; every other field keeps the value
            // RegNew() gives it.
            val regNew = RegNew().also {

                val user = getActiveUserUseCase.invoke().first()
                it.usrId = user?.id
                srep?.let { srep ->
                    fillSrep(srep, regnew = it)
                }
                branch?.let { b ->
                    fillBranch(b, regnew = it)
                }
                cash?.let { c ->
                    fillCash(c, regnew = it)
                }
                wh?.let { w ->
                    fillWh(w, regnew = it)
                }
            }
            regNewRepository.addRegnew(regNew)
        }
    }

    fun fillSrep(srep: Srep, regnew: RegNew?) {
        regnew?.srepId = srep.id
        regnew?.srepcode = srep.code
        regnew?.srepname = srep.name
    }

    fun fillWh(wh: Wh, regnew: RegNew?) {
        regnew?.whId = wh.id
        regnew?.whcode = wh.code
        regnew?.whname = wh.name
    }

    fun fillBranch(branch: Branch, regnew: RegNew?) {
        regnew?.branchId = branch.id
        regnew?.branchcode = branch.code
        regnew?.branchname = branch.name
    }

    /**
     * Unlike the other three helpers, this one copies only the id and code, not a name.
     */
    fun fillCash(cash: Cash, regnew: RegNew?) {
        regnew?.cashId = cash.id
        regnew?.cashcode = cash.code
    }
}
