/*
 * Registers SpecialRequestsSelectionViewModel with Hilt's view-model lookup in two parts.
 * BindsModule puts the view model into a ViewModel map in ViewModelComponent, keyed by its class.
 * KeyModule adds the same class key to a key set in ActivityRetainedComponent. Both use
 * LazyClassKey on the same class, so the two entries line up.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection;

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
    topLevelClass = SpecialRequestsSelectionViewModel.class
)
public final class SpecialRequestsSelectionViewModel_HiltModules {
  /**
   * Private constructor keeps this holder from being instantiated; it only groups the two modules.
   */
  private SpecialRequestsSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpecialRequestsSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpecialRequestsSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpecialRequestsSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Membership in the key set comes from the map key; the value is a fixed true.
      return true;
    }
  }
}
