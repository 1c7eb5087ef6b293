/*
 * Declares a two-constant enum: BC_2 has ordinal 0 and BC_3 has ordinal 1.
 */
package com.galdenix.bee.som.utils

enum class BCType{
    BC_2, BC_3
}
