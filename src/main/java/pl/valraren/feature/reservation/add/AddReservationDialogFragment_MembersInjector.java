/*
 * Fills the navigation field of an AddReservationDialogFragment: injectMembers asks the held
 * provider for an AddReservationNavigation and hands it to the static injectNavigation, which
 * writes the field directly.
 */
package pl.valraren.feature.reservation.add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.add.navigation.AddReservationNavigation;

@QualifierMetadata
@DaggerGenerated
public final class AddReservationDialogFragment_MembersInjector implements MembersInjector<AddReservationDialogFragment> {
  private final Provider<AddReservationNavigation> navigationProvider;

  public AddReservationDialogFragment_MembersInjector(
      Provider<AddReservationNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AddReservationDialogFragment> create(
      Provider<AddReservationNavigation> navigationProvider) {
    return new AddReservationDialogFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(AddReservationDialogFragment instance) {
    // Each call does a fresh provider lookup, so whether fragments share one navigation object
    // depends on how that provider is scoped, not on this class.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.add.AddReservationDialogFragment.navigation")
  public static void injectNavigation(AddReservationDialogFragment instance,
      AddReservationNavigation navigation) {
    // A direct field write, so the navigation field must stay non-private and visible within this
    // package.
    instance.navigation = navigation;
  }
}
