package com.galdenix.bee.som.utils

/**
 * A row of a grouped list: a date header or an item. The constant's name travels in parcels.
 */
enum class ItemType {
    HEADER, BODY
}
