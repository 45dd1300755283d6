/*
 * Builds ReservationDetailsNavigation objects for Dagger from a NavigationWrapper and a Fragment.
 * The constructor stores two providers; get() pulls one value from each and hands both to
 * newInstance, which calls the ReservationDetailsNavigation constructor. create() is the static
 * way to build this factory from those providers.
 */
package pl.valraren.feature.reservation.details.main.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * The fragment scope is only recorded here: get() makes a new object on every call, so any reuse
 * within one fragment depends on whatever holds this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class ReservationDetailsNavigation_Factory implements Factory<ReservationDetailsNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<Fragment> fragmentProvider;

  public ReservationDetailsNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReservationDetailsNavigation get() {
    // Providers are asked in constructor order, navigation wrapper first and fragment second, each
    // time get() runs.
    return newInstance(navControllerWrapperProvider.get(), fragmentProvider.get());
  }

  public static ReservationDetailsNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<Fragment> fragmentProvider) {
    return new ReservationDetailsNavigation_Factory(navControllerWrapperProvider, fragmentProvider);
  }

  public static ReservationDetailsNavigation newInstance(NavigationWrapper navControllerWrapper,
      Fragment fragment) {
    return new ReservationDetailsNavigation(navControllerWrapper, fragment);
  }
}
