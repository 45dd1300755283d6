/*
 * Builds ReservationTravelDocumentsNavigation for Dagger from a NavigationWrapper dependency. The
 * resulting object is what the dialog fragment's members injector writes into its navigation
 * field. get() resolves the wrapper from its Provider and constructs the navigation through
 * newInstance.
 */
package pl.valraren.feature.reservation.details.documents.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * Because of the FragmentScoped metadata, Dagger caches one navigation object per fragment
 * component around this factory instead of calling get() for every request.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationTravelDocumentsNavigation_Factory implements Factory<ReservationTravelDocumentsNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public ReservationTravelDocumentsNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public ReservationTravelDocumentsNavigation get() {
    // The wrapper is resolved only at this point, each time the scoped cache asks for a new
    // navigation object.
    return newInstance(navControllerWrapperProvider.get());
  }

  public static ReservationTravelDocumentsNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new ReservationTravelDocumentsNavigation_Factory(navControllerWrapperProvider);
  }

  public static ReservationTravelDocumentsNavigation newInstance(
      NavigationWrapper navControllerWrapper) {
    return new ReservationTravelDocumentsNavigation(navControllerWrapper);
  }
}
