/*
 * Both nested modules use AirportsPickerViewModel's class as the key, so the key-set marker in the
 * activity-retained scope matches the binding in the view model scope.
 */
package pl.valraren.feature.search.airportspicker;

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
 * Hilt registration for AirportsPickerViewModel: one module marks the class as a known view model key, the
 * other binds it into the view model map.
 */
@OriginatingElement(
    topLevelClass = AirportsPickerViewModel.class
)
public final class AirportsPickerViewModel_HiltModules {
  /**
   * Private: the class only holds the nested modules.
   */
  private AirportsPickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a constant marker; the factory only needs the class key to be present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AirportsPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract since its single method is a binding declaration with no body.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the AirportsPickerViewModel built by the graph, so that class has to be
     * injectable.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AirportsPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AirportsPickerViewModel vm);
  }
}
