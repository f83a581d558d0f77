package com.cydevel.italian.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import okhttp3.Interceptor;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideInterceptorsFactory implements Factory<ArrayList<Interceptor>> {
  @Override
  public ArrayList<Interceptor> get() {
    return provideInterceptors();
  }

  public static NetworkModule_ProvideInterceptorsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<Interceptor> provideInterceptors() {
    return Preconditions.d(NetworkModule.INSTANCE.provideInterceptors());
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideInterceptorsFactory INSTANCE = new NetworkModule_ProvideInterceptorsFactory();

    private InstanceHolder() {}
  }
}
