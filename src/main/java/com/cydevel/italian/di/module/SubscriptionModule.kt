/*
 * Supplies one app-wide MiInApp built from the application context, the subscription list in
 * Constants and no one-time products, with logging turned on.
 */
package com.cydevel.italian.di.module

import android.content.Context
import com.app.miinapp.MiInApp
import com.cydevel.italian.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SubscriptionModule {
    /**
     * Because this is a singleton, every injection point shares the same MiInApp and its
     * subscription list.
     */
    @Provides
    @Singleton
    fun provideInAppSubscription(@ApplicationContext context: Context): MiInApp {
        // The second and third constructor parameters keep their defaults
        return MiInApp(
            context = context,
            listOfSubscriptions = Constants.listOfSubscriptions,
            listOfInAppProducts = emptyList(),
            base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY",
            enableLogging = true,
        )
    }
}
