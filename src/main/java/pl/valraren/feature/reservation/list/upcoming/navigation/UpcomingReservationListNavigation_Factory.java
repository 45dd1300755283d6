/*
 * Builds UpcomingReservationListNavigation objects for Dagger from three providers held in fields:
 * a navigation wrapper, a Fragment and a legacy reservation-details bridge. Callers construct the
 * factory with the providers, or use create(), and then call get(). get() resolves each provider
 * and hands the results to newInstance, which calls the navigation constructor directly. The scope
 * annotation records fragment scope, but this class keeps no built instance, so each get() call
 * builds a new one.
 */
package pl.valraren.feature.reservation.list.upcoming.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge;
import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpcomingReservationListNavigation_Factory implements Factory<UpcomingReservationListNavigation> {
  // Providers are stored unresolved, so no dependency is fetched until get() runs.
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider;

  public UpcomingReservationListNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
    this.legacyReservationDetailsBridgeProvider = legacyReservationDetailsBridgeProvider;
  }

  @Override
  public UpcomingReservationListNavigation get() {
    // Arguments are evaluated left to right, so the providers are queried in the order newInstance
    // declares its parameters, once each per navigation object.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get(), legacyReservationDetailsBridgeProvider.get());
  }

  public static UpcomingReservationListNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    return new UpcomingReservationListNavigation_Factory(navControllerWrapperProvider, fragmentProvider, legacyReservationDetailsBridgeProvider);
  }

  public static UpcomingReservationListNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment, LegacyReservationDetailsBridge legacyReservationDetailsBridge) {
    return new UpcomingReservationListNavigation(navControllerWrapper, fragment, legacyReservationDetailsBridge);
  }
}
