/*
 * Supplies ReservationTransferMapper objects whose only dependency is a StringResourceResolver.
 * The resolver is read from its provider on each get() call and passed to newInstance.
 */
package pl.valraren.feature.reservation.details.transfer.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

/**
 * No scope is recorded, so nothing is cached here and each get() produces a separate mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationTransferMapper_Factory implements Factory<ReservationTransferMapper> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public ReservationTransferMapper_Factory(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public ReservationTransferMapper get() {
    return newInstance(stringResourceResolverProvider.get());
  }

  // This gives the same result as calling the public constructor. It is the static form used to
  // build the factory from a provider.
  public static ReservationTransferMapper_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new ReservationTransferMapper_Factory(stringResourceResolverProvider);
  }

  public static ReservationTransferMapper newInstance(
      StringResourceResolver stringResourceResolver) {
    return new ReservationTransferMapper(stringResourceResolver);
  }
}
