/*
 * Downloads districts one page per call. Each successful response is mapped to database rows,
 * stored through districtRepository and counted on the view model's page field. It then either
 * calls downloadDistrict again or sets the finish message. On an error the chain does not show a
 * dialog; it passes on to downloadPrice instead.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.DistrictResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.DistrictDataMapper
import kotlinx.coroutines.flow.FlowCollector

class DistrictCollector(private val viewModel: DownloadViewModel) : FlowCollector<Resource<DistrictResponse>> {

    override suspend fun emit(p: Resource<DistrictResponse>) {
        when (p.status) {
            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Download District"))
            }

            Resource.Status.ERROR -> {
                viewModel.downloadPrice()
            }

            Resource.Status.SUCCESS -> {
                // A success with no body ends the chain here. Nothing is stored, the page counter
                // stays the same, and neither the next request nor the finish message follows.
                val response = p.data ?: return
                val list = response.data.data.map { DistrictDataMapper.fromNetworkBc3ToDb(it)}
                viewModel.districtRepository.insertBulkDistrict(list)
                // The counter is advanced only after the rows have been inserted.
                viewModel.page += 1
                // Downloading goes on while the returned page is below total_page. The finish
                // status is set once the last page comes back.
                if (response.data.page < response.data.total_page) {
                    // With page 2 of a total_page of 3, this requests again. With page 3 of 3,
                    // control goes to the finish branch instead.
                    viewModel.downloadDistrict()
                } else {
                    viewModel.updateState(viewModel.state.copy(msgStr = "Finish Download District"))
                }
            }

            Resource.Status.NOINTERNET -> viewModel.onShowNoInternet()

            Resource.Status.UNAUTHORIZED -> viewModel.onShowUnauthorized()

            else -> Unit
        }
    }
}
