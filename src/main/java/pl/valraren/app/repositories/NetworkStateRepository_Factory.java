/*
 * Supplies NetworkStateRepository objects that need no dependencies. Although a Singleton scope is
 * recorded, get() returns a new repository on every call.
 */
package pl.valraren.app.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkStateRepository_Factory implements Factory<NetworkStateRepository> {
  @Override
  public NetworkStateRepository get() {
    return newInstance();
  }

  public static NetworkStateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkStateRepository newInstance() {
    return new NetworkStateRepository();
  }

  /**
   * The shared factory is not created until create() first runs, and JVM class initialization
   * keeps it to exactly one instance.
   */
  private static final class InstanceHolder {
    private static final NetworkStateRepository_Factory INSTANCE = new NetworkStateRepository_Factory();
  }
}
