/*
 * Declares an empty state class that carries no fields or behavior.
 */
package com.galdenix.bee.som.presentation.states

class CheckinSuksesState
