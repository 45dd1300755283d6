/*
 * Builds an AccountSettingsMapper for Dagger. Each get call asks the stored provider for a
 * StringResourceResolver and passes it to the constructor, so every call returns a new mapper.
 */
package pl.valraren.feature.accountsettings.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsMapper_Factory implements Factory<AccountSettingsMapper> {
  /**
   * This provider is read again on every get, so each mapper receives whatever the provider
   * returns at that moment.
   */
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public AccountSettingsMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public AccountSettingsMapper get() {
    return newInstance(stringResourceResolverProvider.get());
  }

  public static AccountSettingsMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new AccountSettingsMapper_Factory(stringResourceResolverProvider);
  }

  /**
   * The static path is used when a resolver is already at hand, and it skips the provider
   * entirely.
   */
  public static AccountSettingsMapper newInstance(StringResourceResolver stringResourceResolver) {
    return new AccountSettingsMapper(stringResourceResolver);
  }
}
