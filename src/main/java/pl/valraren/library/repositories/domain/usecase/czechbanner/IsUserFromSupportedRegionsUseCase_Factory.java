/*
 * Supplies IsUserFromSupportedRegionsUseCase objects backed by a LocaleResolver taken from a
 * provider. create() and the constructor just hold the provider. get() asks it for a resolver on
 * every call and hands it to newInstance, which can also be used on its own when a resolver is
 * already at hand.
 */
package pl.valraren.library.repositories.domain.usecase.czechbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.locale.LocaleResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsUserFromSupportedRegionsUseCase_Factory implements Factory<IsUserFromSupportedRegionsUseCase> {
  private final Provider<LocaleResolver> localeResolverProvider;

  public IsUserFromSupportedRegionsUseCase_Factory(Provider<LocaleResolver> localeResolverProvider) {
    this.localeResolverProvider = localeResolverProvider;
  }

  @Override
  public IsUserFromSupportedRegionsUseCase get() {
    return newInstance(localeResolverProvider.get());
  }

  public static IsUserFromSupportedRegionsUseCase_Factory create(
      Provider<LocaleResolver> localeResolverProvider) {
    return new IsUserFromSupportedRegionsUseCase_Factory(localeResolverProvider);
  }

  public static IsUserFromSupportedRegionsUseCase newInstance(LocaleResolver localeResolver) {
    // This skips the provider entirely, so a caller already holding a LocaleResolver can build the
    // use case without one.
    return new IsUserFromSupportedRegionsUseCase(localeResolver);
  }
}
