/*
 * Builds FacultativeTripParticipantsFormMapper instances from their only dependency, a
 * StringResourceResolver held behind a Provider. The create method wraps a provider in a factory,
 * and get asks that provider and passes the result to newInstance, which calls the mapper
 * constructor directly.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform;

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
public final class FacultativeTripParticipantsFormMapper_Factory implements Factory<FacultativeTripParticipantsFormMapper> {
  // The resolver is not fetched here, only in get, so building the factory creates nothing.
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public FacultativeTripParticipantsFormMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public FacultativeTripParticipantsFormMapper get() {
    // The mapper constructor runs on every call, so two get calls give two separate mappers even
    // if the provider returns the same resolver.
    return newInstance(stringResourceResolverProvider.get());
  }

  public static FacultativeTripParticipantsFormMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new FacultativeTripParticipantsFormMapper_Factory(stringResourceResolverProvider);
  }

  public static FacultativeTripParticipantsFormMapper newInstance(
      StringResourceResolver stringResourceResolver) {
    return new FacultativeTripParticipantsFormMapper(stringResourceResolver);
  }
}
