/*
 * Groups two Hilt modules that register ComplaintInitialViewModel. BindsModule, installed in the
 * view model component, puts the view model into the map of ViewModel bindings, keyed lazily by
 * its class. KeyModule, installed in the activity-retained component, adds the same class key with
 * the value true to the key set. The two keys name the same class, which pairs the key-set entry
 * with the map entry.
 */
package pl.valraren.feature.complaint.initial;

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
    topLevelClass = ComplaintInitialViewModel.class
)
public final class ComplaintInitialViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private ComplaintInitialViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComplaintInitialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComplaintInitialViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ComplaintInitialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
