/*
 * Registers ReservationTravelDocumentsViewModel with Hilt's view model lookup in two halves.
 * KeyModule, installed in the activity-retained component, adds the class to the key set that
 * marks it as a Hilt view model. BindsModule, installed in the ViewModel component, puts the
 * constructed instance into the ViewModel map. Both halves must use the same LazyClassKey, or the
 * lookup cannot pair the key with the instance.
 */
package pl.valraren.feature.reservation.details.documents;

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

@OriginatingElement(
    topLevelClass = ReservationTravelDocumentsViewModel.class
)
public final class ReservationTravelDocumentsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules
   * matter.
   */
  private ReservationTravelDocumentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReservationTravelDocumentsViewModel.class)
    public static boolean provide() {
      // The value itself is never meaningful. Only the presence of the class key in the key-set
      // map is used.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReservationTravelDocumentsViewModel.class)
    public abstract ViewModel binds(ReservationTravelDocumentsViewModel vm);
  }
}
