/*
 * Declares a state class that has no properties or members.
 */
package com.galdenix.bee.som.presentation.states

class SettingBantuanState
