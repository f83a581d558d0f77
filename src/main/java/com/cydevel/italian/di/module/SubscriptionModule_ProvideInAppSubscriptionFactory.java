package com.cydevel.italian.di.module;

import android.content.Context;

import com.app.miinapp.MiInApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SubscriptionModule_ProvideInAppSubscriptionFactory implements Factory<MiInApp> {
  private final Provider<Context> contextProvider;

  public SubscriptionModule_ProvideInAppSubscriptionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MiInApp get() {
    return provideInAppSubscription(contextProvider.get());
  }

  public static SubscriptionModule_ProvideInAppSubscriptionFactory create(
      Provider<Context> contextProvider) {
    return new SubscriptionModule_ProvideInAppSubscriptionFactory(contextProvider);
  }

  public static MiInApp provideInAppSubscription(Context context) {
    return Preconditions.d(SubscriptionModule.INSTANCE.provideInAppSubscription(context));
  }
}
