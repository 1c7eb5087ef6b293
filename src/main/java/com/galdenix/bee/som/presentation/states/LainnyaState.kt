/*
 * Holds a single mutable flag, bpIsuploaded, which starts out false.
 */
package com.galdenix.bee.som.presentation.states

data class LainnyaState(
    var bpIsuploaded: Boolean = false
)
