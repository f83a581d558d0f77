package com.cydevel.italian.ui.lessons.fragment;

import com.cydevel.italian.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public QuizFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new QuizFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.cydevel.italian.ui.lessons.fragment.QuizFragment.appPreferences")
  public static void injectAppPreferences(QuizFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
