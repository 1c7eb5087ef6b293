/*
 * Builds the navigation request from the printer settings screen to the add-printer screen. It
 * passes an optional printer and an optional tipe string in the argument Bundle under the keys
 * printer and tipe.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Printer
import java.io.Serializable

public class SettingPrinterFragmentDirections private constructor() {

    /**
     * Both fields default to null, so the factory can be called with no arguments. Null values are
     * still written under their keys.
     */
    private data class ActionSettingPrinterFragmentToAddPrinterFragment(val printer: Printer? = null, val
    tipe: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_settingPrinterFragment_to_addPrinterFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If Printer implements neither interface, nothing is thrown, unlike the general
                // settings action. The printer key is left out, while tipe is still written.
                if (Parcelable::class.java.isAssignableFrom(Printer::class.java)) {
                    result.putParcelable("printer", this.printer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Printer::class.java)) {
                    result.putSerializable("printer", this.printer as Serializable?)
                }
                result.putString("tipe", this.tipe)
                return result
            }
    }

    public companion object {
        fun actionSettingPrinterFragmentToAddPrinterFragment(
            printer: Printer? = null,
            tipe: String? = null
        ):
                NavDirections = ActionSettingPrinterFragmentToAddPrinterFragment(printer, tipe)
    }
}
