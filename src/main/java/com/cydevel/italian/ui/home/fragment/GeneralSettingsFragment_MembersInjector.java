package com.cydevel.italian.ui.home.fragment;

import com.cydevel.italian.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public GeneralSettingsFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<GeneralSettingsFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new GeneralSettingsFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.cydevel.italian.ui.home.fragment.GeneralSettingsFragment.appPreferences")
  public static void injectAppPreferences(GeneralSettingsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
