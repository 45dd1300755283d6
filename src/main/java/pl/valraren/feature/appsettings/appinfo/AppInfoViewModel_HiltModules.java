/*
 * Registers AppInfoViewModel with Hilt's view model lookup through two map entries, each keyed
 * lazily by the class. BindsModule, in the view model component, puts the view model into the view
 * model map. KeyModule, in the activity-retained component, adds the class to the key set that
 * marks which view models Hilt builds.
 */
package pl.valraren.feature.appsettings.appinfo;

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
    topLevelClass = AppInfoViewModel.class
)
public final class AppInfoViewModel_HiltModules {
  private AppInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppInfoViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the meaning here; the constant true only records that the class is in the
      // set.
      return true;
    }
  }
}
