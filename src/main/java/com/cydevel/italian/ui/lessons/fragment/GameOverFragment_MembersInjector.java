package com.cydevel.italian.ui.lessons.fragment;

import com.cydevel.italian.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GameOverFragment_MembersInjector implements MembersInjector<GameOverFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public GameOverFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<GameOverFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new GameOverFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(GameOverFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.cydevel.italian.ui.lessons.fragment.GameOverFragment.appPreferences")
  public static void injectAppPreferences(GameOverFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
