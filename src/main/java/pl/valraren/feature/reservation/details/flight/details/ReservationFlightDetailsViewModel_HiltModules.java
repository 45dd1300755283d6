/*
 * Registers ReservationFlightDetailsViewModel with Hilt's view model lookup through two nested
 * Dagger modules. KeyModule, installed in the activity-retained component, adds the class to a key
 * set that marks it as a Hilt view model. BindsModule, installed in the view model component, maps
 * the same class key to the injected instance as a ViewModel.
 */
package pl.valraren.feature.reservation.details.flight.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ReservationFlightDetailsViewModel.class
)
public final class ReservationFlightDetailsViewModel_HiltModules {
  private ReservationFlightDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationFlightDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what registers the view model; the value stored with it is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationFlightDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationFlightDetailsViewModel vm);
  }
}
