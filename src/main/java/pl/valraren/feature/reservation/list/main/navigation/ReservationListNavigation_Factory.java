/*
 * Builds ReservationListNavigation objects for Dagger by taking a NavigationWrapper and a Fragment
 * from two providers and passing them to the constructor. The scope metadata names FragmentScoped,
 * but the factory itself keeps no instance, so any sharing within a fragment is up to whatever
 * holds this factory.
 */
package pl.valraren.feature.reservation.list.main.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata(
    "dagger.hilt.android.scopes.FragmentScoped"
)
@QualifierMetadata
@DaggerGenerated
public final class ReservationListNavigation_Factory implements Factory<ReservationListNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public ReservationListNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider, Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReservationListNavigation get() {
    // Both providers are resolved on every call, wrapper first and fragment second, so each call
    // builds a new navigation object.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static ReservationListNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new ReservationListNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  /**
   * Static constructor path for callers that already hold both dependencies; get() goes through
   * here so construction is written once.
   */
  public static ReservationListNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new ReservationListNavigation(navControllerWrapper, fragment);
  }
}
