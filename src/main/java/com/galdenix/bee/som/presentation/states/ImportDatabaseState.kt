/*
 * Holds the linkdb string and its error text, and both start empty.
 */
package com.galdenix.bee.som.presentation.states

data class ImportDatabaseState(
    var linkdb: String = "",
    var errorLink: String = "",
)
