/*
 * Enumerates three transaction kinds as constants.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

enum class Type {
    ORDER, SALES, PELUNASAN
}
