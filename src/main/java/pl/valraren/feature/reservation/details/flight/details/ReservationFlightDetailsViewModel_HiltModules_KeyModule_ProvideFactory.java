/*
 * Dagger factory that exposes KeyModule.provide() as a Provider<Boolean> for the view model key
 * set. It holds no state, so create() returns one shared instance from a lazily initialised holder
 * class, and get() boxes the result of the static provide().
 */
package pl.valraren.feature.reservation.details.flight.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ReservationFlightDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ReservationFlightDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReservationFlightDetailsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initialises INSTANCE on the first access to this holder class, thread-safely and
     * without explicit locking.
     */
    private static final class InstanceHolder {
        private static final ReservationFlightDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationFlightDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
