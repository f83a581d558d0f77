package com.cydevel.italian.ui.lessons.fragment;

import com.cydevel.italian.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReadingQuizFragment_MembersInjector implements MembersInjector<ReadingQuizFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ReadingQuizFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ReadingQuizFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ReadingQuizFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(ReadingQuizFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.cydevel.italian.ui.lessons.fragment.ReadingQuizFragment.appPreferences")
  public static void injectAppPreferences(ReadingQuizFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
