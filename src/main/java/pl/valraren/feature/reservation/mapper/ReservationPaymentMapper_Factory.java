/*
 * Supplies ReservationPaymentMapper objects to Dagger for a mapper with a no-argument constructor.
 * create() returns one stateless factory, created lazily in a holder class and shared by all
 * callers, while get() and newInstance build a fresh mapper each time.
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
public final class ReservationPaymentMapper_Factory implements Factory<ReservationPaymentMapper> {
  @Override
  public ReservationPaymentMapper get() {
    return newInstance();
  }

  public static ReservationPaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReservationPaymentMapper newInstance() {
    return new ReservationPaymentMapper();
  }

  private static final class InstanceHolder {
    private static final ReservationPaymentMapper_Factory INSTANCE = new ReservationPaymentMapper_Factory();
  }
}
