/*
 * Builds the NavDirections for the four navigation actions that start from the detail-Bp
 * destination. Callers use the companion factories, which wrap their arguments in private data
 * classes. In each class, actionId names the action and the arguments getter packs every value
 * into a Bundle under a fixed key ("bp", "tipeTrans", "master" or "type"), which the receiving
 * destination must read back. The getter checks at runtime whether the argument's declared class
 * is Parcelable or Serializable, and throws UnsupportedOperationException if it is neither.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.DataType
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and serves only as a holder for
 * the companion factories.
 */
class DetailBpFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with equal bp values compare equal.
   */
  private data class ActionDetailBpFragmentToNewBpFragment(
    val bp: Bp?
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailBpFragment_to_newBpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a caller that modifies one does not
        // affect later reads.
        val result = Bundle()
        // The test looks at the declared class Bp, not at the runtime value, so a null bp takes
        // the same branch. The cast of null yields null, so "bp" is still present in the Bundle
        // with a null value.
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putParcelable("bp", this.bp as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable?)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class writes the same "bp" key as the new-Bp action; only actionId differs.
   */
  private data class ActionDetailBpFragmentToCheckinFragment(
    val bp: Bp?
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailBpFragment_to_checkinFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putParcelable("bp", this.bp as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable?)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments are non-null and go into one Bundle. tipeTrans is written first, so if Master
   * fails the type check, the exception is thrown after tipeTrans has already been added, and that
   * Bundle is discarded.
   */
  private data class ActionDetailBpFragmentToDetailTransaksiFragment(
    val tipeTrans: TipeTransaksi,
    val master: Master
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailBpFragment_to_detailTransaksiFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
        } else {
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
          result.putParcelable("master", this.master as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
          result.putSerializable("master", this.master as Serializable)
        } else {
          throw UnsupportedOperationException(Master::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDetailBpFragmentToSettingUmumFragment(
    val type: DataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailBpFragment_to_settingUmumFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // An enum DataType is Serializable through java.lang.Enum, so unless it also implements
        // Parcelable it takes the putSerializable branch.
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

  /**
   * The factories return the NavDirections interface, so callers never see the private classes.
   */
  companion object {
    fun actionDetailBpFragmentToNewBpFragment(bp: Bp?): NavDirections =
        ActionDetailBpFragmentToNewBpFragment(bp)

    fun actionDetailBpFragmentToCheckinFragment(bp: Bp?): NavDirections =
        ActionDetailBpFragmentToCheckinFragment(bp)

    fun actionDetailBpFragmentToDetailTransaksiFragment(tipeTrans: TipeTransaksi, master: Master):
        NavDirections = ActionDetailBpFragmentToDetailTransaksiFragment(tipeTrans, master)

    fun actionDetailBpFragmentToSettingUmumFragment(type: DataType): NavDirections =
        ActionDetailBpFragmentToSettingUmumFragment(type)
  }
}
