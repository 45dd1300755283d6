/*
 * Supplies ReservationSummaryNavigation objects to Dagger. Each get() call takes a
 * NavigationWrapper and a Fragment from two providers and passes them to the constructor. create
 * builds the factory from providers, while newInstance builds the navigation object from values
 * already resolved; both paths end in the same constructor call.
 */
package pl.valraren.feature.reservation.details.summary.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * This records the Hilt fragment scope. Any reuse of one instance per fragment is done by the
 * component that holds this factory; the factory itself caches nothing.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationSummaryNavigation_Factory implements Factory<ReservationSummaryNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public ReservationSummaryNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReservationSummaryNavigation get() {
    // Providers are read in constructor order, wrapper first and fragment second, on every call.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static ReservationSummaryNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new ReservationSummaryNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static ReservationSummaryNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new ReservationSummaryNavigation(navControllerWrapper, fragment);
  }
}
