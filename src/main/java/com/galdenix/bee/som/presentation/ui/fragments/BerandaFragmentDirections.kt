/*
 * Builds navigation requests that leave the home fragment. Each companion factory wraps its typed
 * arguments in a private NavDirections data class that pairs an action resource ID with a Bundle.
 * The Bundle is rebuilt on every read of arguments. It chooses putParcelable or putSerializable by
 * checking the declared argument type at runtime, testing Parcelable first. Only actionId and
 * arguments are exposed, which is the pair androidx.navigation reads when it navigates; the
 * classes share no state.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.DataType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point. Because the
 * nested classes are private, callers see only the NavDirections interface.
 */
class BerandaFragmentDirections private constructor() {
  /**
   * Both arguments are required. As a data class, two instances with equal tipeTrans and
   * filterDate compare equal and hash alike.
   */
  private data class ActionBerandaFragmentToListTransaksiFragment(
    public val tipeTrans: TipeTransaksi,
    public val filterDate: FilterDate
  ) : NavDirections {
    /**
     * Resource ID of the action in the navigation graph. Any reader of the bundle must use the
     * same key strings, tipeTrans and filterDate.
     */
    public override val actionId: Int =
        R.id.action_berandaFragment_to_listTransaksiFragment

    /**
     * This getter has no backing field, so each read builds a fresh Bundle and edits to a returned
     * Bundle are not kept.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so every call takes the same
        // branch. A type implementing both interfaces goes through putParcelable. An enum class
        // lands in the Serializable branch because every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
        } else {
          // Reached only if TipeTransaksi implements neither interface. The exception surfaces
          // when arguments is read, not when the factory creates the action.
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putParcelable("filterDate", this.filterDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putSerializable("filterDate", this.filterDate as Serializable)
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBerandaFragmentToViewNewBpFragment(
    public val filterDate: FilterDate
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_berandaFragment_to_viewNewBpFragment

    public override val arguments: Bundle
      get() {
        // Same dispatch as the list-transaction action, with filterDate as the only entry.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putParcelable("filterDate", this.filterDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putSerializable("filterDate", this.filterDate as Serializable)
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionBerandaFragmentToNewBpFragment(
    public val bp: Bp?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_berandaFragment_to_newBpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          // The nullable cast lets a null bp through, and it is stored as a null value under the
          // bp key. A non-null cast would throw on null instead.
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

  private data class ActionBerandaFragmentToDetailBpFragment(
    public val bp: Bp,
    public val isUpdate: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_berandaFragment_to_detailBpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          // Here bp is non-null, so the plain cast is used.
          result.putParcelable("bp", this.bp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isUpdate is a primitive and needs no type check; it is written after the bp entry.
        result.putBoolean("isUpdate", this.isUpdate)
        return result
      }
  }

  private data class ActionBerandaFragmentToListTagihanTerbayarFragment(
    public val filterDate: FilterDate
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_berandaFragment_to_listTagihanTerbayarFragment

    public override val arguments: Bundle
      get() {
        // Same single-argument pattern, under the filterDate key.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putParcelable("filterDate", this.filterDate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putSerializable("filterDate", this.filterDate as Serializable)
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This is the only action whose argument has a default, so calling the factory with no argument
   * gives filter = null.
   */
  private data class ActionBerandaFragmentToLogFragment(
    public val filter: FilterDate? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_berandaFragment_to_logFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no else branch, so a FilterDate that is neither Parcelable nor Serializable
        // leaves the filter key out and throws nothing, unlike the other actions.
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          result.putSerializable("filter", this.filter as Serializable?)
        }
        return result
      }
  }

  private data class ActionBerandaFragmentToSettingUmumFragment(
    public val type: DataType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_berandaFragment_to_settingUmumFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // DataType goes through the same runtime dispatch under the key type.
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

  public companion object {
    /**
     * The factories return the NavDirections interface, so callers never name the concrete private
     * classes.
     */
    public fun actionBerandaFragmentToListTransaksiFragment(tipeTrans: TipeTransaksi,
        filterDate: FilterDate): NavDirections = ActionBerandaFragmentToListTransaksiFragment(
        tipeTrans, filterDate)

    /**
     * This destination takes no arguments, so the library's ActionOnlyNavDirections is used; its
     * arguments is an empty Bundle.
     */
    public fun actionBerandaFragmentToListTagihanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_berandaFragment_to_listTagihanFragment)

    public fun actionBerandaFragmentToViewNewBpFragment(filterDate: FilterDate): NavDirections =
        ActionBerandaFragmentToViewNewBpFragment(filterDate)

    public fun actionBerandaFragmentToNewBpFragment(bp: Bp?): NavDirections =
        ActionBerandaFragmentToNewBpFragment(bp)

    public fun actionBerandaFragmentToDetailBpFragment(bp: Bp, isUpdate: Boolean): NavDirections =
        ActionBerandaFragmentToDetailBpFragment(bp, isUpdate)

    public fun actionBerandaFragmentToListTagihanTerbayarFragment(filterDate: FilterDate):
        NavDirections = ActionBerandaFragmentToListTagihanTerbayarFragment(filterDate)

    /**
     * The default null is repeated here so callers can omit the argument entirely.
     */
    public fun actionBerandaFragmentToLogFragment(filter: FilterDate? = null): NavDirections =
        ActionBerandaFragmentToLogFragment(filter)

    /**
     * A DataType that is neither Parcelable nor Serializable is accepted here and only fails
     * later, when arguments is read.
     */
    public fun actionBerandaFragmentToSettingUmumFragment(type: DataType): NavDirections =
        ActionBerandaFragmentToSettingUmumFragment(type)
  }
}
