/*
 * Builds the singleton HTTP stack for the translation API. The interceptor list feeds the
 * OkHttpClient, and that client plus SharedPreferences feed Retrofit. Hilt works out the order
 * from the parameters: interceptors first, then the client, then Retrofit. The base URL is read
 * once, when Retrofit is first provided, so changing the stored value later does not affect the
 * existing singleton.
 */
package com.cydevel.italian.di.module

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * This is in minutes, so two minutes each for connect, read, write and the whole call.
     */
    private const val HTTP_REQUEST_TIME_OUT = 2L

    /** Settings (app_preference): the translation server's base URL (the real one if unset) and the API key. */
    const val TRANSLATION_BASE_URL = "translationBaseUrl"
    const val TRANSLATION_API_KEY = "translationApiKey"

    @Provides
    @Singleton
    fun provideInterceptors(): ArrayList<Interceptor> {
        val interceptors = ArrayList<Interceptor>()
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // The interceptor is added at level NONE, so it logs nothing until this level is
            // raised.
            level = HttpLoggingInterceptor.Level.NONE
        }
        interceptors.add(httpLoggingInterceptor)
        return interceptors
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptors: ArrayList<Interceptor>,
    ): OkHttpClient {
        // OkHttp will not silently retry a failed connection, so the error reaches the caller
        // after one attempt.
        val clientBuilder = OkHttpClient.Builder().retryOnConnectionFailure(false)
            .connectTimeout(HTTP_REQUEST_TIME_OUT, TimeUnit.MINUTES)
            .readTimeout(HTTP_REQUEST_TIME_OUT, TimeUnit.MINUTES)
            .writeTimeout(HTTP_REQUEST_TIME_OUT, TimeUnit.MINUTES)
            .callTimeout(HTTP_REQUEST_TIME_OUT, TimeUnit.MINUTES)

        interceptors.forEach {
            clientBuilder.addInterceptor(it)
        }
        return clientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, sharedPreferences: SharedPreferences): Retrofit {
        // Relative paths such as language/translate/v2 are resolved against this URL. Retrofit's
        // build throws if the stored URL does not end with a slash.
        return Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl(sharedPreferences.getString(TRANSLATION_BASE_URL, null) ?: "https://translation.googleapis.com/").build()
    }
}
