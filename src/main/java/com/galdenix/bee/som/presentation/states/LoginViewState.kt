package com.galdenix.bee.som.presentation.states

/**
 * Holds login input, per-field messages and a validity flag, starting empty and false.
 */
data class LoginViewState(
    var email: String = "",
    var password: String = "",

    var messageEmail: String = "",
    var messagePassword: String = "",
    var isValid: Boolean = false)
