/*
 * Lists three transaction kinds; QueryWithSort.tipeTransaksi holds one of them or null.
 */
package com.galdenix.bee.som.presentation.model

enum class TipeTransaksi {
    ORDER, SALE, OUTLET
}
