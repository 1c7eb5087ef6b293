package com.galdenix.bee.som.di

import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The database that DatabaseModule provides, for code that Hilt does not inject. kapt runs on the
 * main sources only, so tests reach it through here.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DatabaseEntryPoint {
    fun dbHelper(): DbHelper
}
