/*
 * Builds InterceptorProviderImpl objects for Dagger from eight dependencies. They cover login
 * session, checkout cart ID, app info, market and web cookie storage, plus network info, locale
 * resolution and Basic Auth encoding. The constructor or create records one Provider per
 * dependency. get resolves each one and hands the values by position to newInstance, which calls
 * the InterceptorProviderImpl constructor. newInstance also serves callers that already hold the
 * dependencies.
 */
package pl.valraren.library.repositories.data.networking.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.locale.LocaleResolver;
import pl.valraren.core.platform.network.NetworkInfo;
import pl.valraren.library.repositories.data.datasource.appinfo.AppInfoPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutCartIdCacheDataSource;
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.market.MarketPreferencesDataSource;
import pl.valraren.library.repositories.data.datasource.webcookie.WebCookieCacheDataSource;
import pl.valraren.library.repositories.domain.encoder.BasicAuthEncoder;

/**
 * The metadata annotations carry no values, so they name no scope and no qualifier for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorProviderImpl_Factory implements Factory<InterceptorProviderImpl> {
  /**
   * Fields hold Providers, so nothing is resolved until get runs, and each get call looks every
   * dependency up again.
   */
  private final Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider;

  private final Provider<CheckoutCartIdCacheDataSource> checkoutCartIdCacheDataSourceProvider;

  private final Provider<AppInfoPreferencesDataSource> appInfoPreferencesDataSourceProvider;

  private final Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider;

  private final Provider<WebCookieCacheDataSource> webCookieCacheDataSourceProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<BasicAuthEncoder> basicAuthEncoderProvider;

  /**
   * Only assigns the Providers. Because none is called here, a null one fails with a
   * NullPointerException only at the first get.
   */
  public InterceptorProviderImpl_Factory(
      Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider,
      Provider<CheckoutCartIdCacheDataSource> checkoutCartIdCacheDataSourceProvider,
      Provider<AppInfoPreferencesDataSource> appInfoPreferencesDataSourceProvider,
      Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider,
      Provider<WebCookieCacheDataSource> webCookieCacheDataSourceProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<LocaleResolver> localeResolverProvider,
      Provider<BasicAuthEncoder> basicAuthEncoderProvider) {
    this.loginSessionPreferencesDataSourceProvider = loginSessionPreferencesDataSourceProvider;
    this.checkoutCartIdCacheDataSourceProvider = checkoutCartIdCacheDataSourceProvider;
    this.appInfoPreferencesDataSourceProvider = appInfoPreferencesDataSourceProvider;
    this.marketPreferencesDataSourceProvider = marketPreferencesDataSourceProvider;
    this.webCookieCacheDataSourceProvider = webCookieCacheDataSourceProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.basicAuthEncoderProvider = basicAuthEncoderProvider;
  }

  /**
   * The Providers are asked left to right in the order written. newInstance always constructs with
   * new, so every call returns a separate InterceptorProviderImpl, and this factory stores none of
   * them.
   */
  @Override
  public InterceptorProviderImpl get() {
    return newInstance(loginSessionPreferencesDataSourceProvider.get(), checkoutCartIdCacheDataSourceProvider.get(), appInfoPreferencesDataSourceProvider.get(), marketPreferencesDataSourceProvider.get(), webCookieCacheDataSourceProvider.get(), networkInfoProvider.get(), localeResolverProvider.get(), basicAuthEncoderProvider.get());
  }

  /**
   * Static counterpart of the constructor. All eight Provider types differ, so a misordered call
   * does not compile.
   */
  public static InterceptorProviderImpl_Factory create(
      Provider<LoginSessionPreferencesDataSource> loginSessionPreferencesDataSourceProvider,
      Provider<CheckoutCartIdCacheDataSource> checkoutCartIdCacheDataSourceProvider,
      Provider<AppInfoPreferencesDataSource> appInfoPreferencesDataSourceProvider,
      Provider<MarketPreferencesDataSource> marketPreferencesDataSourceProvider,
      Provider<WebCookieCacheDataSource> webCookieCacheDataSourceProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<LocaleResolver> localeResolverProvider,
      Provider<BasicAuthEncoder> basicAuthEncoderProvider) {
    return new InterceptorProviderImpl_Factory(loginSessionPreferencesDataSourceProvider, checkoutCartIdCacheDataSourceProvider, appInfoPreferencesDataSourceProvider, marketPreferencesDataSourceProvider, webCookieCacheDataSourceProvider, networkInfoProvider, localeResolverProvider, basicAuthEncoderProvider);
  }

  /**
   * Hands already-resolved dependencies to the InterceptorProviderImpl constructor in this
   * positional order, without checking any of them for null.
   */
  public static InterceptorProviderImpl newInstance(
      LoginSessionPreferencesDataSource loginSessionPreferencesDataSource,
      CheckoutCartIdCacheDataSource checkoutCartIdCacheDataSource,
      AppInfoPreferencesDataSource appInfoPreferencesDataSource,
      MarketPreferencesDataSource marketPreferencesDataSource,
      WebCookieCacheDataSource webCookieCacheDataSource, NetworkInfo networkInfo,
      LocaleResolver localeResolver, BasicAuthEncoder basicAuthEncoder) {
    return new InterceptorProviderImpl(loginSessionPreferencesDataSource, checkoutCartIdCacheDataSource, appInfoPreferencesDataSource, marketPreferencesDataSource, webCookieCacheDataSource, networkInfo, localeResolver, basicAuthEncoder);
  }
}
