/*
 * Adds HotelTravelCardViewModel to Hilt's view model lookup through two map entries under the same
 * class key. The key entry sits in the activity-retained component, and the entry that supplies
 * the instance sits in the view model component.
 */
package pl.valraren.feature.hotelcard.travelcard;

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
 * Hilt registration for HotelTravelCardViewModel: one module marks the class as a known view model key, the
 * other binds it into the view model map.
 */
@OriginatingElement(
    topLevelClass = HotelTravelCardViewModel.class
)
public final class HotelTravelCardViewModel_HiltModules {
  /**
   * Private constructor: the holder and its modules are read only for their annotations and
   * methods, never instantiated.
   */
  private HotelTravelCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotelTravelCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in this key-set map counts, so the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HotelTravelCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HotelTravelCardViewModel vm);
  }
}
