/*
 * Gives the single navigation action from PilihDbFragment to the main activity, as NavDirections
 * with no arguments.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class PilihDbFragmentDirections private constructor() {
  public companion object {
    public fun actionPilihDbFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pilihDbFragment_to_mainActivity)
  }
}
