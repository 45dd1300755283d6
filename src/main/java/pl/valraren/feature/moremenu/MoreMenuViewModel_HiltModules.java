/*
 * Registers MoreMenuViewModel with Hilt through a key-set marker and a map binding that share one
 * class key.
 */
package pl.valraren.feature.moremenu;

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

/**
 * Holds the two Hilt modules that register MoreMenuViewModel. The private constructor
 * prevents instances.
 */
@OriginatingElement(
    topLevelClass = MoreMenuViewModel.class
)
public final class MoreMenuViewModel_HiltModules {
  private MoreMenuViewModel_HiltModules() {
  }

  /**
   * Provides the marker entry in the activity-retained scope, where the factory decides which
   * classes Hilt creates.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MoreMenuViewModel.class)
    public static boolean provide() {
      // Only whether the key is in the set matters, not this value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the injected instance under its class key, so it is built with dependencies from the
    // view model scope.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MoreMenuViewModel.class)
    public abstract ViewModel binds(MoreMenuViewModel vm);
  }
}
