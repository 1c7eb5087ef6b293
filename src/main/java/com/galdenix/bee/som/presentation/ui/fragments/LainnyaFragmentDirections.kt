/*
 * Builds the navigation actions that leave the Lainnya screen: each companion function returns a
 * NavDirections carrying an action id and, where the destination needs input, a Bundle of
 * arguments. Actions without input use ActionOnlyNavDirections, while the log and general-settings
 * actions use private data classes that hold their argument and pack it into a fresh Bundle
 * whenever arguments is read. The private constructor leaves the companion as the only entry
 * point.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.utils.DataType
import java.io.Serializable

class LainnyaFragmentDirections private constructor() {
  private data class ActionLainnyaFragmentToLogFragment(
    val filter: FilterDate? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_lainnyaFragment_to_logFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable at runtime, so a FilterDate implementing both
        // is stored as Parcelable; the cast suppression covers casts the compiler cannot prove but
        // this check guarantees.
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putSerializable("filter", this.filter as Serializable?)
        }
        // With no else branch, a FilterDate that is neither Parcelable nor Serializable is not an
        // error here: the Bundle comes back without a "filter" key instead of throwing.
        return result
      }
  }

  private data class ActionLainnyaFragmentToSettingUmumFragment(
    val type: DataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_lainnyaFragment_to_settingUmumFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DataType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is raised each time arguments is read, not when the action is built, so an
          // unsupported DataType only fails at navigation time.
          throw UnsupportedOperationException(DataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionLainnyaFragmentToListBpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lainnyaFragment_to_listBpFragment)

    public fun actionLainnyaFragmentToLogFragment(filter: FilterDate? = null): NavDirections =
        ActionLainnyaFragmentToLogFragment(filter)

    public fun actionLainnyaFragmentToSettingListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lainnyaFragment_to_settingListFragment)

    public fun actionLainnyaFragmentToLihatStockFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lainnyaFragment_to_lihatStockFragment)

    public fun actionLainnyaFragmentToUploadDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lainnyaFragment_to_uploadDataFragment)

    public fun actionLainnyaFragmentToLaporanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lainnyaFragment_to_laporanFragment)

    public fun actionLainnyaFragmentToSettingUmumFragment(type: DataType): NavDirections =
        ActionLainnyaFragmentToSettingUmumFragment(type)
  }
}
