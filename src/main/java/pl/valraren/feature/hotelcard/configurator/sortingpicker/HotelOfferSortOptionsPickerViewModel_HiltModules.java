/*
 * The two modules must agree on the class key: one adds it to the activity-retained key set of
 * creatable view models, the other maps it to an instance in the view model component.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker;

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
 * Hilt registration for HotelOfferSortOptionsPickerViewModel: one module marks the class as a known view model key, the
 * other binds it into the view model map.
 */
@OriginatingElement(
    topLevelClass = HotelOfferSortOptionsPickerViewModel.class
)
public final class HotelOfferSortOptionsPickerViewModel_HiltModules {
  private HotelOfferSortOptionsPickerViewModel_HiltModules() {
  }

  /**
   * Activity-retained scope makes the key known before a view model is ever requested.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey stores the key by class name, so HotelOfferSortOptionsPickerViewModel is not
     * loaded until it is looked up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HotelOfferSortOptionsPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Places the injectable view model in the ViewModel map that Hilt's factory consults.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HotelOfferSortOptionsPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HotelOfferSortOptionsPickerViewModel vm);
  }
}
