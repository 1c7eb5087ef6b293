/*
 * Offers the one argument-free action from the billing list to its success screen, built from the
 * action id alone.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R

class DaftarPenagihanFragmentDirections private constructor() {
  companion object {
    fun actionDaftarPenagihanFragmentToTagihanSuksesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_daftarPenagihanFragment_to_tagihanSuksesFragment)
  }
}
