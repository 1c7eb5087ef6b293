/*
 * Supplies app-wide singletons: a BeePreferenceManager built from the application context, which
 * DatabaseModule also consumes, and one RetrofitClient. Api2Utils and Api3Utils are both
 * constructed from that same RetrofitClient instance.
 */
package com.galdenix.bee.som.di

import android.content.Context
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideBeePreferenceManager(@ApplicationContext context: Context
    ): BeePreferenceManager {
        return BeePreferenceManager(context)
    }

    /**
     * Created with no arguments and cached as a singleton, so both API utility providers below
     * receive this one client instance.
     */
    @Provides
    @Singleton
    fun provideRetrofitClient(
    ): RetrofitClient {
        return RetrofitClient()
    }

    @Provides
    @Singleton
    fun provideUtilsApi(retrofitClient: RetrofitClient): Api2Utils {
        return Api2Utils(retrofitClient)
    }

    @Provides
    @Singleton
    fun provideUtils3Api(retrofitClient: RetrofitClient): Api3Utils {
        return Api3Utils(retrofitClient)
    }
}
