/*
 * Wraps one nullable Logd list that stays null until assigned.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Logd

data class LogState(var listLogd: List<Logd>? = null)
