/*
 * Registers UpcomingReservationListViewModel with Hilt's view model factory through a shared class
 * key: a key-set marker lives in the activity-retained component and the binding lives in the view
 * model component.
 */
package pl.valraren.feature.reservation.list.upcoming;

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
 * Groups the two modules Hilt needs to expose UpcomingReservationListViewModel through its view model factory.
 */
@OriginatingElement(
    topLevelClass = UpcomingReservationListViewModel.class
)
public final class UpcomingReservationListViewModel_HiltModules {
  /**
   * Private: only the nested modules are used.
   */
  private UpcomingReservationListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the key to the graph's own UpcomingReservationListViewModel instance, which therefore
     * must be buildable by Dagger.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpcomingReservationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpcomingReservationListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UpcomingReservationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; the entry's key is what the factory looks at.
      return true;
    }

    private KeyModule() {
    }
  }
}
