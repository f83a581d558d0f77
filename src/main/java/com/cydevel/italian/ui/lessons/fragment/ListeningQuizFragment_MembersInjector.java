package com.cydevel.italian.ui.lessons.fragment;

import com.cydevel.italian.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ListeningQuizFragment_MembersInjector implements MembersInjector<ListeningQuizFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ListeningQuizFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ListeningQuizFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ListeningQuizFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(ListeningQuizFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.cydevel.italian.ui.lessons.fragment.ListeningQuizFragment.appPreferences")
  public static void injectAppPreferences(ListeningQuizFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
