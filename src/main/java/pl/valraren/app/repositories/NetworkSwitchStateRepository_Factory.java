/*
 * Builds NetworkSwitchStateRepository objects around a NetworkStateRepository taken from a
 * provider. get() resolves that provider and passes the result to newInstance. A Singleton scope
 * is recorded, but this class creates a new object on each get(), so single-instance behaviour
 * depends on how the factory is wrapped.
 */
package pl.valraren.app.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkSwitchStateRepository_Factory implements Factory<NetworkSwitchStateRepository> {
  /**
   * Whether every switch-state repository sees the same network-state repository depends on this
   * provider returning one shared instance.
   */
  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  public NetworkSwitchStateRepository_Factory(
      Provider<NetworkStateRepository> networkStateRepositoryProvider) {
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
  }

  @Override
  public NetworkSwitchStateRepository get() {
    // The network-state repository is resolved first. If its provider throws, no switch-state
    // repository is created.
    return newInstance(networkStateRepositoryProvider.get());
  }

  public static NetworkSwitchStateRepository_Factory create(
      Provider<NetworkStateRepository> networkStateRepositoryProvider) {
    return new NetworkSwitchStateRepository_Factory(networkStateRepositoryProvider);
  }

  public static NetworkSwitchStateRepository newInstance(
      NetworkStateRepository networkStateRepository) {
    return new NetworkSwitchStateRepository(networkStateRepository);
  }
}
