/*
 * Produces MainDeeplinkProcessor objects that need no dependencies, so get() just calls
 * newInstance and returns a new processor on every call.
 */
package pl.valraren.app.main.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDeeplinkProcessor_Factory implements Factory<MainDeeplinkProcessor> {
  @Override
  public MainDeeplinkProcessor get() {
    return newInstance();
  }

  public static MainDeeplinkProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainDeeplinkProcessor newInstance() {
    return new MainDeeplinkProcessor();
  }

  /**
   * The shared factory is not created until create() first touches this holder class. JVM class
   * initialization ensures only one instance exists, even when the first calls happen at the same
   * time.
   */
  private static final class InstanceHolder {
    private static final MainDeeplinkProcessor_Factory INSTANCE = new MainDeeplinkProcessor_Factory();
  }
}
