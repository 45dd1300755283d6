/*
 * Registers SpecialRequestsFormViewModel with Hilt's view model lookup in two parts. BindsModule
 * adds the view model to the ViewModelComponent map of ViewModel bindings, keyed by its class.
 * KeyModule adds the same class key to the key set in ActivityRetainedComponent, marking the class
 * as a Hilt view model.
 */
package pl.valraren.feature.reservation.details.specialrequest.form;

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
    topLevelClass = SpecialRequestsFormViewModel.class
)
public final class SpecialRequestsFormViewModel_HiltModules {
  private SpecialRequestsFormViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpecialRequestsFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpecialRequestsFormViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpecialRequestsFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; only the presence of the key in the set matters.
      return true;
    }
  }
}
