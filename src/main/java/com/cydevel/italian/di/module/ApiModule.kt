/*
 * Makes the translation API interface injectable across the app: one shared instance, built from
 * whatever Retrofit binding the Hilt graph supplies.
 */
package com.cydevel.italian.di.module

import com.cydevel.italian.data.translation.TranslationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    fun providesTranslationApi(retrofit: Retrofit): TranslationApi {
        // Retrofit generates the implementation at runtime from the interface's annotated methods.
        return retrofit.create(TranslationApi::class.java)
    }
}
