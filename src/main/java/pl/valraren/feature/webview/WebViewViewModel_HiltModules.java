/*
 * Registers WebViewViewModel with Hilt's view model lookup through two modules. One binds the
 * class into the ViewModel map of the ViewModelComponent. The other adds the same class key to the
 * key set held in the ActivityRetainedComponent. Because both entries use the same key, a lookup
 * by class finds the binding.
 */
package pl.valraren.feature.webview;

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
        topLevelClass = WebViewViewModel.class
)
public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {}

  /**
   * Binds a {@link ViewModel} into the map in {@link ViewModelComponent}, with a key of
   * {@link HiltViewModelMap}.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  /**
   * Registers the {@link WebViewViewModel} in {@link ActivityRetainedComponent}.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker. What matters is that the key is present in the set.
      return true;
    }
  }
}
