/*
 * Supplies ReservationBookingCardUpsellsMapper objects to Dagger for a mapper whose constructor
 * takes no arguments. The factory therefore holds no state, and create() hands out one shared
 * factory object to every caller, while get() still returns a new mapper on each call.
 */
package pl.valraren.feature.reservation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationBookingCardUpsellsMapper_Factory implements Factory<ReservationBookingCardUpsellsMapper> {
  @Override
  public ReservationBookingCardUpsellsMapper get() {
    return newInstance();
  }

  public static ReservationBookingCardUpsellsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReservationBookingCardUpsellsMapper newInstance() {
    return new ReservationBookingCardUpsellsMapper();
  }

  // The JVM initializes this holder class on first access, so INSTANCE is created once and
  // create() returns that same object every time.
  private static final class InstanceHolder {
    private static final ReservationBookingCardUpsellsMapper_Factory INSTANCE = new ReservationBookingCardUpsellsMapper_Factory();
  }
}
