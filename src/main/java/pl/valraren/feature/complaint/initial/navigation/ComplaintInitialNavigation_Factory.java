/*
 * Builds ComplaintInitialNavigation from a NavigationWrapper provider. The scope metadata marks
 * the binding as fragment-scoped, so one fragment component reuses a single instance. This factory
 * itself caches nothing.
 */
package pl.valraren.feature.complaint.initial.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class ComplaintInitialNavigation_Factory implements Factory<ComplaintInitialNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public ComplaintInitialNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public ComplaintInitialNavigation get() {
    // The wrapper is resolved each time a navigation object is built, not when the factory is
    // created.
    return newInstance(navControllerWrapperProvider.get());
  }

  public static ComplaintInitialNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new ComplaintInitialNavigation_Factory(navControllerWrapperProvider);
  }

  public static ComplaintInitialNavigation newInstance(NavigationWrapper navControllerWrapper) {
    return new ComplaintInitialNavigation(navControllerWrapper);
  }
}
