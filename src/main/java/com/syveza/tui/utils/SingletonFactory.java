/*
 * Factory for CurrentActivityCallback. The factory itself is a single instance held in
 * InstanceHolder, created when getInstance first loads that class. get and newInstance build a new
 * callback on every call, so with the Singleton scope metadata, reuse of one callback is left to
 * Dagger's scoping.
 */
package com.syveza.tui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory implements Factory<CurrentActivityCallback> {
  @Override
  public CurrentActivityCallback get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CurrentActivityCallback newInstance() {
    return new CurrentActivityCallback();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
