/*
 * InitialState has no properties, and as a plain class its instances compare by identity.
 */
package com.galdenix.bee.som.presentation.states

class InitialState
