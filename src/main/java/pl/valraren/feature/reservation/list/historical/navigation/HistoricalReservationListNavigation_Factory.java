/*
 * Builds HistoricalReservationListNavigation objects from three providers: a navigation wrapper,
 * the Fragment and a legacy reservation details bridge. get resolves the three in that order and
 * hands them to newInstance, which calls the navigation constructor. create is the static form of
 * this class's constructor.
 */
package pl.valraren.feature.reservation.list.historical.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge;
import pl.valraren.navigation.NavigationWrapper;

/**
 * The FragmentScoped scope metadata means the fragment component keeps one navigation object per
 * fragment, so repeated injection requests inside that component reuse the first result instead of
 * calling get again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HistoricalReservationListNavigation_Factory implements Factory<HistoricalReservationListNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  // Supplies the Fragment the navigation acts on. In the fragment component this is the host
  // fragment, so the navigation object is tied to that fragment's lifetime.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider;

  public HistoricalReservationListNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
    this.legacyReservationDetailsBridgeProvider = legacyReservationDetailsBridgeProvider;
  }

  @Override
  public HistoricalReservationListNavigation get() {
    // Builds a fresh object on each call.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get(), legacyReservationDetailsBridgeProvider.get());
  }

  public static HistoricalReservationListNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    return new HistoricalReservationListNavigation_Factory(navControllerWrapperProvider, fragmentProvider, legacyReservationDetailsBridgeProvider);
  }

  public static HistoricalReservationListNavigation newInstance(
      NavigationWrapper navControllerWrapper, Fragment fragment,
      LegacyReservationDetailsBridge legacyReservationDetailsBridge) {
    return new HistoricalReservationListNavigation(navControllerWrapper, fragment, legacyReservationDetailsBridge);
  }
}
