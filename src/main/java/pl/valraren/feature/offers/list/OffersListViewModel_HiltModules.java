/*
 * Registers OffersListViewModel with Hilt in two halves that share one key. The activity-retained
 * component adds the class key to the set of known view model keys, and the view model component
 * maps that same key to an instance. Both use a lazy class key, which names the class without
 * loading it until the key is looked up.
 */
package pl.valraren.feature.offers.list;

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
 * Hilt registration for OffersListViewModel: one module marks the class as a known view model key, the
 * other binds it into the view model map.
 */
@OriginatingElement(
    topLevelClass = OffersListViewModel.class
)
public final class OffersListViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it is never instantiated.
   */
  private OffersListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OffersListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the entry; the contribution that matters is the key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete view model to ViewModel lets it sit in the map under the base type,
     * built from whatever binding the view model component has for it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OffersListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OffersListViewModel vm);
  }
}
