/*
 * Creates MapActivityViewModel objects for Dagger, pulling a preferences store and a mobile
 * services checker from their providers each time get is called.
 */
package pl.valraren.app.ui.map;

import com.syveza.tui.utils.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.preferences.Preferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapActivityViewModel_Factory implements Factory<MapActivityViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MobileServicesChecker> servicesUtilsProvider;

  public MapActivityViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<MobileServicesChecker> servicesUtilsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.servicesUtilsProvider = servicesUtilsProvider;
  }

  @Override
  public MapActivityViewModel get() {
    // Both providers are read in argument order on every call, so each view model gets whatever
    // those bindings return at that moment. The factory itself caches nothing.
    return newInstance(preferencesProvider.get(), servicesUtilsProvider.get());
  }

  public static MapActivityViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<MobileServicesChecker> servicesUtilsProvider) {
    return new MapActivityViewModel_Factory(preferencesProvider, servicesUtilsProvider);
  }

  /**
   * Builds a view model from dependencies already in hand, without going through providers.
   */
  public static MapActivityViewModel newInstance(Preferences preferences,
      MobileServicesChecker servicesUtils) {
    return new MapActivityViewModel(preferences, servicesUtils);
  }
}
