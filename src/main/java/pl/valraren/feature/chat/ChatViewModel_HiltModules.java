/*
 * Registers ChatViewModel with Hilt's view model lookup in two parts. BindsModule, installed in
 * ViewModelComponent, adds the view model to a map keyed by its class. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to a key set. The private constructors keep
 * the holder and modules from being instantiated.
 */
package pl.valraren.feature.chat;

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
    topLevelClass = ChatViewModel.class
)
public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(
        ChatViewModel.class
    )
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the value is always true.
     */
    @Provides
    @LazyClassKey(
        ChatViewModel.class
    )
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
