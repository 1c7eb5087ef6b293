package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToNamaDeviceFragment(
    val username: String,
    val password: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_namaDeviceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        result.putString("password", this.password)
        return result
      }
  }

  private data class ActionLoginFragmentToPilihDbFragment(
    val username: String,
    val password: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_pilihDbFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        result.putString("password", this.password)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToNamaDeviceFragment(username: String, password: String): NavDirections =
        ActionLoginFragmentToNamaDeviceFragment(username, password)

    fun actionLoginFragmentToPilihDbFragment(username: String, password: String): NavDirections =
        ActionLoginFragmentToPilihDbFragment(username, password)
  }
}
