/*
 * Registers ReservationDetailsViewModel with Hilt's view model factory by its class key in two
 * places. In the view model component, the key maps to the view model binding. In the
 * activity-retained component, the same key maps to true inside the key set the factory consults
 * before creating.
 */
package pl.valraren.feature.reservation.details.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Groups the two modules Hilt needs to expose ReservationDetailsViewModel through its view model factory.
 */
@OriginatingElement(
    topLevelClass = ReservationDetailsViewModel.class
)
public final class ReservationDetailsViewModel_HiltModules {
  private ReservationDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound instead of provided; the view model comes from its own injectable constructor when the
     * map entry is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReservationDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReservationDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
