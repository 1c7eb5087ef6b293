/*
 * Builds the navigation actions that leave SettingUmumFragment. One goes to tambahSrepFragment
 * with no arguments, and one returns to SettingUmumFragment itself carrying a DataType under the
 * key "type". The private constructor makes the companion factories the only way to obtain these
 * actions.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galdenix.bee.som.R
import com.galdenix.bee.som.utils.DataType

import java.io.Serializable

class SettingUmumFragmentDirections private constructor() {
  private data class ActionSettingUmumFragmentSelf(
    val type: DataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingUmumFragment_self

    /**
     * arguments is a getter, so every read builds a new Bundle. It uses the same key and the same
     * Parcelable-then-Serializable order that SettingUmumFragmentArgs.fromBundle reads back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DataType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(DataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination receives
     * nothing from this action.
     */
    fun actionSettingUmumFragmentToTambahSrepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingUmumFragment_to_tambahSrepFragment)

    fun actionSettingUmumFragmentSelf(type: DataType): NavDirections =
        ActionSettingUmumFragmentSelf(type)
  }
}
