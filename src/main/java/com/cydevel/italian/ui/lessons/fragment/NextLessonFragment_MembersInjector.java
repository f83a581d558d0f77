package com.cydevel.italian.ui.lessons.fragment;

import com.cydevel.italian.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NextLessonFragment_MembersInjector implements MembersInjector<NextLessonFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public NextLessonFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<NextLessonFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new NextLessonFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(NextLessonFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.cydevel.italian.ui.lessons.fragment.NextLessonFragment.appPreferences")
  public static void injectAppPreferences(NextLessonFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
