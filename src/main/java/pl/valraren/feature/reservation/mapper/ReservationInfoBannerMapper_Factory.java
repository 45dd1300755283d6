/*
 * Supplies ReservationInfoBannerMapper objects to Dagger, each built from a RandomUUID and a
 * Graphics dependency held as providers. get() resolves both providers at call time and passes the
 * values to newInstance, which invokes the mapper constructor. No mapper is cached, so each get()
 * returns a new one.
 */
package pl.valraren.feature.reservation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.graphics.Graphics;
import pl.valraren.core.platform.utils.RandomUUID;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationInfoBannerMapper_Factory implements Factory<ReservationInfoBannerMapper> {
  private final Provider<RandomUUID> randomUUIDProvider;

  private final Provider<Graphics> graphicsProvider;

  public ReservationInfoBannerMapper_Factory(Provider<RandomUUID> randomUUIDProvider,
      Provider<Graphics> graphicsProvider) {
    this.randomUUIDProvider = randomUUIDProvider;
    this.graphicsProvider = graphicsProvider;
  }

  @Override
  public ReservationInfoBannerMapper get() {
    // randomUUIDProvider is queried before graphicsProvider, matching the parameter order that
    // newInstance and the mapper constructor expect.
    return newInstance(randomUUIDProvider.get(), graphicsProvider.get());
  }

  public static ReservationInfoBannerMapper_Factory create(
      Provider<RandomUUID> randomUUIDProvider, Provider<Graphics> graphicsProvider) {
    return new ReservationInfoBannerMapper_Factory(randomUUIDProvider, graphicsProvider);
  }

  public static ReservationInfoBannerMapper newInstance(RandomUUID randomUUID, Graphics graphics) {
    return new ReservationInfoBannerMapper(randomUUID, graphics);
  }
}
