package com.cydevel.italian.di.module;

import com.cydevel.italian.data.translation.TranslationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesRandomUserApiFactory implements Factory<TranslationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesRandomUserApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationApi get() {
    return providesRandomUserApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesRandomUserApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesRandomUserApiFactory(module, retrofitProvider);
  }

  public static TranslationApi providesRandomUserApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.d(instance.providesRandomUserApi(retrofit));
  }
}
