/*
 * Provides the single argument-free navigation action from the detail-penagihan destination.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R

class DetailPenagihanFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
     */
    fun actionDetailPenagihanFragmentToDaftarPenagihanFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailPenagihanFragment_to_daftarPenagihanFragment2)
  }
}
