/*
 * Maps the translation repository interface to its implementation in the application-wide graph.
 */
package com.cydevel.italian.di.module

import com.cydevel.italian.data.translation.TranslationRepositoryImpl
import com.cydevel.italian.translation.repository.TranslationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Hilt must be able to build TranslationRepositoryImpl itself; the scope keeps one instance
     * app-wide.
     */
    @Binds
    @Singleton
    abstract fun providesTranslationRepository(
        translationRepositoryImpl: TranslationRepositoryImpl
    ): TranslationRepository
}
