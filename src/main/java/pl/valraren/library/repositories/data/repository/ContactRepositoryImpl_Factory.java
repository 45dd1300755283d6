/*
 * Builds ContactRepositoryImpl objects under Dagger's Factory contract. The repository combines
 * contact remote and database data sources with login-session and app-info preference data
 * sources, device info and the app build config. The constructor or create() stores six providers.
 * Each get() resolves them in declaration order and passes the values to newInstance, which calls
 * the repository constructor with the same order. Nothing is cached in the factory, so each get()
 * yields a new repository object.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.device.DeviceInfo;
import pl.valraren.library.environment.config.AppBuildConfig;
import pl.valraren.library.repositories.data.datasource.appinfo.AppInfoPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.contact.ContactDbDataSource;
import pl.valraren.library.repositories.data.datasource.contact.ContactRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource;

/**
 * The empty metadata mean no scope and no qualifier apply to this binding. get() likewise keeps no
 * instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider;

  private final Provider<ContactDbDataSource> contactDbDataSourceProvider;

  private final Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider;

  private final Provider<AppInfoPreferencesDataSource> appInfoPreferencesDataSourceProvider;

  /**
   * Device info and build config come through providers just like the data sources. They are
   * therefore looked up anew on every get(), and their lifetime is decided by their own bindings.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  /**
   * Stores the six providers without calling them. A null one is only detected when get()
   * dereferences it.
   */
  public ContactRepositoryImpl_Factory(
      Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider,
      Provider<ContactDbDataSource> contactDbDataSourceProvider,
      Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider,
      Provider<AppInfoPreferencesDataSource> appInfoPreferencesDataSourceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.contactRemoteDataSourceProvider = contactRemoteDataSourceProvider;
    this.contactDbDataSourceProvider = contactDbDataSourceProvider;
    this.loginSessionPreferencesDataSourceProvider = loginSessionPreferencesDataSourceProvider;
    this.appInfoPreferencesDataSourceProvider = appInfoPreferencesDataSourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    // Providers are called left to right: contact remote, contact database, login session, app
    // info, device info, then build config. A failure in one stops the later calls and the
    // construction.
    return newInstance(contactRemoteDataSourceProvider.get(), contactDbDataSourceProvider.get(), loginSessionPreferencesDataSourceProvider.get(), appInfoPreferencesDataSourceProvider.get(), deviceInfoProvider.get(), appBuildConfigProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(
      Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider,
      Provider<ContactDbDataSource> contactDbDataSourceProvider,
      Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider,
      Provider<AppInfoPreferencesDataSource> appInfoPreferencesDataSourceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new ContactRepositoryImpl_Factory(contactRemoteDataSourceProvider, contactDbDataSourceProvider, loginSessionPreferencesDataSourceProvider, appInfoPreferencesDataSourceProvider, deviceInfoProvider, appBuildConfigProvider);
  }

  /**
   * Direct construction from resolved values, with the same parameter order as get() uses. It adds
   * no checks of its own.
   */
  public static ContactRepositoryImpl newInstance(
      ContactRemoteDataSource contactRemoteDataSource, ContactDbDataSource contactDbDataSource,
      LoginSessionPreferencesDataSource loginSessionPreferencesDataSource,
      AppInfoPreferencesDataSource appInfoPreferencesDataSource, DeviceInfo deviceInfo,
      AppBuildConfig appBuildConfig) {
    return new ContactRepositoryImpl(contactRemoteDataSource, contactDbDataSource, loginSessionPreferencesDataSource, appInfoPreferencesDataSource, deviceInfo, appBuildConfig);
  }
}
