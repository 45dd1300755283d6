/*
 * Registers CanceledReservationListViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule, in the ViewModel component, binds the view model as a ViewModel into the
 * HiltViewModelMap keyed by its class. KeyModule, in the activity-retained component, adds the
 * same class key to the map's key set with the value true.
 */
package pl.valraren.feature.reservation.list.canceled;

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
    topLevelClass = CanceledReservationListViewModel.class
)
public final class CanceledReservationListViewModel_HiltModules {
  /**
   * Private constructor: the outer class is only a holder for the two nested modules and is never
   * instantiated.
   */
  private CanceledReservationListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CanceledReservationListViewModel.class)
    public abstract ViewModel binds(CanceledReservationListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CanceledReservationListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
