/*
 * Writes one log row that pairs a log code with a reference id and a bp id.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.mapper.LogdDataMapper
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.domain.repository.LogdRepository
import java.util.Date
import javax.inject.Inject

class AddLogdUseCase @Inject constructor(
    private val logdRepository: LogdRepository
) {

    suspend operator fun invoke(logCode: String,refId: Int, bpId: Int) {
        // The timestamp is taken at the moment of the call, and the reference id is kept as text.
        val logd = Logd(
            dateTimeLog = Date(),
            logcode = logCode,
            refid = refId.toString(),
            bpid = bpId
        )
        // The entry is mapped to its storage form before it is saved.
        logdRepository.addLogd(LogdDataMapper.fromDomainToDb(logd))
    }
}
