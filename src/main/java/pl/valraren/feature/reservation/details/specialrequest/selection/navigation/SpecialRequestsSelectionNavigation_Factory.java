/*
 * Builds SpecialRequestsSelectionNavigation from a NavigationWrapper. The ScopeMetadata records
 * FragmentScoped, but get itself creates a new object on every call, so any per-fragment reuse has
 * to come from the component that wraps this factory.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class SpecialRequestsSelectionNavigation_Factory implements Factory<SpecialRequestsSelectionNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public SpecialRequestsSelectionNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public SpecialRequestsSelectionNavigation get() {
    // Pulls the wrapper from the provider at call time rather than at factory construction.
    return newInstance(navControllerWrapperProvider.get());
  }

  public static SpecialRequestsSelectionNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new SpecialRequestsSelectionNavigation_Factory(navControllerWrapperProvider);
  }

  public static SpecialRequestsSelectionNavigation newInstance(
      NavigationWrapper navControllerWrapper) {
    // The wrapper is passed through unchanged as the navigation's only constructor argument.
    return new SpecialRequestsSelectionNavigation(navControllerWrapper);
  }
}
