/*
 * Builds SpecialRequestsFormNavigation objects from a NavigationWrapper provider. create wraps the
 * provider without calling it. Each get() then asks the provider for a wrapper and passes it to
 * newInstance, which calls the constructor, so every call yields a new navigation object.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialRequestsFormNavigation_Factory implements Factory<SpecialRequestsFormNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public SpecialRequestsFormNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public SpecialRequestsFormNavigation get() {
    // The provider is consulted on every get(), not once at construction, so the factory never
    // holds a NavigationWrapper itself.
    return newInstance(navControllerWrapperProvider.get());
  }

  public static SpecialRequestsFormNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new SpecialRequestsFormNavigation_Factory(navControllerWrapperProvider);
  }

  public static SpecialRequestsFormNavigation newInstance(
      NavigationWrapper navControllerWrapper) {
    return new SpecialRequestsFormNavigation(navControllerWrapper);
  }
}
