/*
 * Lets Hilt's view model factory create AddReservationViewModel. The key module in the
 * activity-retained component announces the class key, and the binds module in the view model
 * component maps the same key to the instance. Both rely on a lazy class key, which names the
 * class without loading it until needed.
 */
package pl.valraren.feature.reservation.add;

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
 * Groups the two modules Hilt needs to expose AddReservationViewModel through its view model factory.
 */
@OriginatingElement(
    topLevelClass = AddReservationViewModel.class
)
public final class AddReservationViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it has no instances.
   */
  private AddReservationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddReservationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddReservationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddReservationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; the key set built from these entries is what Hilt consults.
      return true;
    }

    /**
     * Static provider only, so the module itself is never created.
     */
    private KeyModule() {
    }
  }
}
