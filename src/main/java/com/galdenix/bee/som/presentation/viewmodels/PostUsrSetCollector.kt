/*
 * Reacts to each status of a user-settings post by toggling the loader or showing an error,
 * no-internet or unauthorized state. A successful post with a body leads on to downloadUsrSet.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetPostResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status
import kotlinx.coroutines.flow.FlowCollector

class PostUsrSetCollector(
    private val viewModel: SettingUmumViewModel
): FlowCollector<Resource<UsrSetPostResponse>> {
    override suspend fun emit(resource: Resource<UsrSetPostResponse>) {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.showLoading(true)
            }
            Status.SUCCESS -> {
                viewModel.showLoading(false)
                // The download starts only when the post returns data. A success with a null body
                // just hides the loader.
                resource.data?.let {
                    viewModel.downloadUsrSet()
                }
            }
            Status.ERROR -> {
                viewModel.showLoading(false)
                // A null message becomes an empty string.
                viewModel.showError(resource.message ?: "")
            }
            Status.NOINTERNET -> {
                viewModel.showLoading(false)
                viewModel.showNoInternet()
            }
            Status.UNAUTHORIZED -> {
                viewModel.showLoading(false)
                viewModel.showUnauthorized()
            }
            else -> {}
        }
    }
}
