/*
 * Holds one navigation action, with no arguments, from check-in to the check-in success screen,
 * built with ActionOnlyNavDirections.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R

class CheckinFragmentDirections private constructor() {
  companion object {
    fun actionCheckinFragmentToCheckinSuksesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkinFragment_to_checkinSuksesFragment)
  }
}
