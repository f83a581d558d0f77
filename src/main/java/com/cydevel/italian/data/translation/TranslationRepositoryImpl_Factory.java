package com.cydevel.italian.data.translation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationRepositoryImpl_Factory implements Factory<TranslationRepositoryImpl> {
  private final Provider<TranslationApi> translationApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TranslationRepositoryImpl_Factory(Provider<TranslationApi> translationApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.translationApiProvider = translationApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TranslationRepositoryImpl get() {
    return newInstance(translationApiProvider.get(), ioDispatcherProvider.get());
  }

  public static TranslationRepositoryImpl_Factory create(
      Provider<TranslationApi> translationApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TranslationRepositoryImpl_Factory(translationApiProvider, ioDispatcherProvider);
  }

  public static TranslationRepositoryImpl newInstance(TranslationApi translationApi,
      CoroutineDispatcher ioDispatcher) {
    return new TranslationRepositoryImpl(translationApi, ioDispatcher);
  }
}
