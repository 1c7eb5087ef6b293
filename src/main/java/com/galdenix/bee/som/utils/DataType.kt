/*
 * Six fixed categories, with OTHER for anything the rest do not cover.
 */
package com.galdenix.bee.som.utils

enum class DataType {
    CUSTOMER,
    SALESMAN,
    ITEM,
    BRANCH,
    WH,
    OTHER
}
