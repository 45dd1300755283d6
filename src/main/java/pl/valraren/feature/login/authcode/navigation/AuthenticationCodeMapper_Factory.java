/*
 * Builds AuthenticationCodeMapper objects for dependency injection: the factory keeps a provider
 * of StringResourceResolver, and each get() call takes a resolver from it and passes it to
 * newInstance, which runs the mapper's constructor. create wraps a provider in a new factory, and
 * newInstance can be called directly when a resolver is already at hand.
 */
package pl.valraren.feature.login.authcode.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationCodeMapper_Factory implements Factory<AuthenticationCodeMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public AuthenticationCodeMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public AuthenticationCodeMapper get() {
    // Builds a fresh mapper on every call, because this factory keeps no instance between calls.
    return newInstance(stringResourceResolverProvider.get());
  }

  public static AuthenticationCodeMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new AuthenticationCodeMapper_Factory(stringResourceResolverProvider);
  }

  public static AuthenticationCodeMapper newInstance(
      StringResourceResolver stringResourceResolver) {
    return new AuthenticationCodeMapper(stringResourceResolver);
  }
}
