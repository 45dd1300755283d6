/*
 * Creates ReservationDetailsMapper objects, which take no dependencies. The factory therefore has
 * no state, and one shared factory is returned by create to every caller.
 */
package pl.valraren.feature.reservation.details.main;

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
public final class ReservationDetailsMapper_Factory implements Factory<ReservationDetailsMapper> {
  @Override
  public ReservationDetailsMapper get() {
    // Returns a fresh mapper each time; only the factory is shared.
    return newInstance();
  }

  public static ReservationDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReservationDetailsMapper newInstance() {
    return new ReservationDetailsMapper();
  }

  // Holder class defers creating the shared factory until create first touches it. JVM class
  // initialization guarantees this happens once, even across threads.
  private static final class InstanceHolder {
    private static final ReservationDetailsMapper_Factory INSTANCE = new ReservationDetailsMapper_Factory();
  }
}
