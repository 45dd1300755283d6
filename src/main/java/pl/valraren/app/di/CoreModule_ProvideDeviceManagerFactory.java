/*
 * Builds a DeviceManager from a ConnectivityManager and an AppInfoRepository. Both providers are
 * stored at construction but resolved only when get runs, and then handed to
 * CoreModule.INSTANCE.provideDeviceManager. The static provideDeviceManager lets callers that
 * already hold both objects skip the providers entirely.
 */
package pl.valraren.app.di;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.device.DeviceManager;
import pl.valraren.library.repositories.AppInfoRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  public CoreModule_ProvideDeviceManagerFactory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public DeviceManager get() {
    // Providers are read in parameter order, connectivity first and then app info. Each get
    // resolves them afresh, so any reuse of the resulting objects depends on the providers
    // themselves.
    return provideDeviceManager(connectivityManagerProvider.get(), appInfoRepositoryProvider.get());
  }

  /**
   * Unlike the parameterless factories, this one cannot be shared, since each instance holds its
   * own pair of provider references.
   */
  public static CoreModule_ProvideDeviceManagerFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    return new CoreModule_ProvideDeviceManagerFactory(connectivityManagerProvider, appInfoRepositoryProvider);
  }

  public static DeviceManager provideDeviceManager(ConnectivityManager connectivityManager,
      AppInfoRepository appInfoRepository) {
    // Throws if the module returns null, so callers of get never see a null DeviceManager.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDeviceManager(connectivityManager, appInfoRepository));
  }
}
