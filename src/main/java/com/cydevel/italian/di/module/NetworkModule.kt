package com.cydevel.italian.di.module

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

    private const val HTTP_REQUEST_TIME_OUT = 2L

    @Provides
    @Singleton
    fun provideInterceptors(): ArrayList<Interceptor> {
        val interceptors = ArrayList<Interceptor>()
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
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
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://translation.googleapis.com/").build()
    }
}
