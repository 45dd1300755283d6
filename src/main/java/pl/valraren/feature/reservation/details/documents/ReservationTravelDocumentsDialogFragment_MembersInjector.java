/*
 * Fills the dialog fragment's navigation field from a Dagger Provider. injectMembers asks the
 * provider for a navigation object on each call and hands it to the static injectNavigation, which
 * writes the field directly. That direct write works only because the field is non-private and the
 * injector sits in the fragment's package. The fragment must not read the field before injection
 * has run.
 */
package pl.valraren.feature.reservation.details.documents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.documents.navigation.ReservationTravelDocumentsNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationTravelDocumentsDialogFragment_MembersInjector implements MembersInjector<ReservationTravelDocumentsDialogFragment> {
  // Held unresolved. The navigation object is obtained only when injectMembers runs, not when the
  // injector is built.
  private final Provider<ReservationTravelDocumentsNavigation> navigationProvider;

  public ReservationTravelDocumentsDialogFragment_MembersInjector(
      Provider<ReservationTravelDocumentsNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationTravelDocumentsDialogFragment> create(
      Provider<ReservationTravelDocumentsNavigation> navigationProvider) {
    return new ReservationTravelDocumentsDialogFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationTravelDocumentsDialogFragment instance) {
    // Each call to get() goes through the provider's scope. The navigation binding is recorded as
    // fragment-scoped, so repeated injections within one fragment component receive the same
    // object.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsDialogFragment.navigation")
  public static void injectNavigation(ReservationTravelDocumentsDialogFragment instance,
      ReservationTravelDocumentsNavigation navigation) {
    // This is a plain field assignment, so calling injectMembers again simply overwrites the
    // previous navigation reference.
    instance.navigation = navigation;
  }
}
