/*
 * Lists the navigation actions that start from AddPrinterFragment. The private constructor leaves
 * only the companion factory, which returns an action with no arguments.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R

class AddPrinterFragmentDirections private constructor() {
    companion object {
        fun actionAddPrinterFragmentToDiscoverPrinterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addPrinterFragment_to_discoverPrinterFragment)
    }
}
