/*
 * Builds ReservationTravelDocumentsMapper objects for Dagger from one StringResourceResolver
 * dependency. get() pulls the resolver from its Provider and passes it to the static newInstance,
 * which calls the constructor. create() wraps a Provider so the component can keep the factory.
 * The empty ScopeMetadata marks the binding as unscoped, so each get() yields a new mapper.
 */
package pl.valraren.feature.reservation.details.documents;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationTravelDocumentsMapper_Factory implements Factory<ReservationTravelDocumentsMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public ReservationTravelDocumentsMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public ReservationTravelDocumentsMapper get() {
    // The resolver is fetched at each request rather than when the factory is built, so the
    // factory can exist before its dependency has been created.
    return newInstance(stringResourceResolverProvider.get());
  }

  public static ReservationTravelDocumentsMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new ReservationTravelDocumentsMapper_Factory(stringResourceResolverProvider);
  }

  // Being static, this lets a caller that already holds a resolver build the mapper without a
  // factory or provider object.
  public static ReservationTravelDocumentsMapper newInstance(
      StringResourceResolver stringResourceResolver) {
    return new ReservationTravelDocumentsMapper(stringResourceResolver);
  }
}
