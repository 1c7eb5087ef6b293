/*
 * Watches an upload job's WorkInfo and shows loading while it is queued or running. Once it
 * finishes, it reloads the Bp by code and sends it as saved.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.work.WorkInfo
import com.galdenix.bee.som.domain.model.Bp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class UploadBpCollector(
    private val model: TambahBpViewModel,
    private val bp: Bp
) : FlowCollector<WorkInfo> {
    override suspend fun emit(info: WorkInfo) {
        when (info.state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> model.showLoading(true)
            // SUCCEEDED and FAILED both take this path; the !! throws if no Bp with that code is
            // stored.
            WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED -> {
                model.showLoading(false)
                val savedBp = model.getBpByCodeUseCase(bp.code).first()!!
                model.eventChannel.send(TambahBpViewModel.UIEvent.OnSaveSucces(savedBp, model.state.isEdit))
            }

            else -> {}
        }
    }
}
