/*
 * Builds the navigation requests that leave the settings list screen, each returned by a factory
 * on the companion object. Only the route to the general settings screen carries an argument; the
 * other four routes carry just an action id.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.utils.DataType
import java.io.Serializable

public class SettingListFragmentDirections private constructor() {

    /**
     * As a data class, two instances with the same type are equal. The Bundle is rebuilt each time
     * arguments is read.
     */
    private data class ActionSettingListFragmentToSettingUmumFragment(val type: DataType) : NavDirections {
        override val actionId: Int = R.id.action_settingListFragment_to_settingUmumFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on DataType's class, not on the value, so every call takes the
                // same branch. Parcelable is tried first, so a class implementing both interfaces
                // is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DataType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DataType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // Reached only when DataType implements neither interface. The exception
                    // surfaces when arguments is read, not when the direction is created.
                    throw UnsupportedOperationException(DataType::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionSettingListFragmentToSettingUmumFragment(type: DataType): NavDirections =
                ActionSettingListFragmentToSettingUmumFragment(type)

        /**
         * These routes send an empty argument set, so the action id alone picks the destination.
         */
        public fun actionSettingListFragmentToSettingPrinterFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingListFragment_to_settingPrinterFragment)

        public fun actionSettingListFragmentToSettingUploadDownloadFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingListFragment_to_settingUploadDownloadFragment)

        public fun actionSettingListFragmentToSettingBantuanFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingListFragment_to_settingBantuanFragment)

        public fun actionSettingListFragmentToUploadDataFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingListFragment_to_uploadDataFragment)
    }
}
