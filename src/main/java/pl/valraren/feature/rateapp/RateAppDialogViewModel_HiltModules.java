/*
 * Registers RateAppDialogViewModel with the view model lookup in two parts. BindsModule puts the
 * view model into the ViewModelComponent's map, keyed by its class. KeyModule adds the same class
 * key, with the value true, to the key set held in ActivityRetainedComponent.
 */
package pl.valraren.feature.rateapp;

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
    topLevelClass = RateAppDialogViewModel.class
)
public final class RateAppDialogViewModel_HiltModules {
  private RateAppDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only upcasts the injected view model to ViewModel under its class key; no instance is built
     * in this module.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RateAppDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RateAppDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters for the key set, and the value returned is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RateAppDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
