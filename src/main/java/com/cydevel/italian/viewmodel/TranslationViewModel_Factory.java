package com.cydevel.italian.viewmodel;

import com.cydevel.italian.translation.usecase.TranslationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  private final Provider<TranslationUseCase> translationUseCaseProvider;

  public TranslationViewModel_Factory(Provider<TranslationUseCase> translationUseCaseProvider) {
    this.translationUseCaseProvider = translationUseCaseProvider;
  }

  @Override
  public TranslationViewModel get() {
    return newInstance(translationUseCaseProvider.get());
  }

  public static TranslationViewModel_Factory create(
      Provider<TranslationUseCase> translationUseCaseProvider) {
    return new TranslationViewModel_Factory(translationUseCaseProvider);
  }

  public static TranslationViewModel newInstance(TranslationUseCase translationUseCase) {
    return new TranslationViewModel(translationUseCase);
  }
}
