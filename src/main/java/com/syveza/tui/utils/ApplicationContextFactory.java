/*
 * Dagger factory that builds a MobileServicesChecker from a Context supplied by an injected
 * provider. get() asks the provider for a Context on every call and hands it to newInstance, while
 * create wraps a provider in a new factory. The scope and qualifier annotations record singleton
 * scope and the application-context qualifier for Dagger.
 */
package com.syveza.tui.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<MobileServicesChecker> {
  private final Provider<Context> contextProvider;

  public ApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileServicesChecker get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationContextFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextFactory(contextProvider);
  }

  public static MobileServicesChecker newInstance(Context context) {
    return new MobileServicesChecker(context);
  }
}
