/*
 * Produces NetworkChangeReceiver objects with no dependencies, returning a new receiver from every
 * get() call.
 */
package pl.valraren.app.receiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  @Override
  public NetworkChangeReceiver get() {
    return newInstance();
  }

  public static NetworkChangeReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkChangeReceiver newInstance() {
    return new NetworkChangeReceiver();
  }

  /**
   * The factory is created lazily the first time create() is called, and JVM class initialization
   * guarantees that a single shared instance is returned.
   */
  private static final class InstanceHolder {
    private static final NetworkChangeReceiver_Factory INSTANCE = new NetworkChangeReceiver_Factory();
  }
}
