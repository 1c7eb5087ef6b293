/*
 * TambahBpSuksesState declares no properties or members, so its instances carry no data.
 */
package com.galdenix.bee.som.presentation.states

class TambahBpSuksesState {
}
