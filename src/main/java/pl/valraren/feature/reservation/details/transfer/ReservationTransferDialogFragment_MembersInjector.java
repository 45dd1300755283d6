/*
 * Fills the navigation field of a ReservationTransferDialogFragment with a value from a
 * ReservationTransferNavigation provider. injectMembers reads the provider once per call and hands
 * the value to the static injectNavigation, which writes the field directly. Because of that
 * direct write, the field cannot be private.
 */
package pl.valraren.feature.reservation.details.transfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.transfer.navigation.ReservationTransferNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationTransferDialogFragment_MembersInjector implements MembersInjector<ReservationTransferDialogFragment> {
  private final Provider<ReservationTransferNavigation> navigationProvider;

  public ReservationTransferDialogFragment_MembersInjector(
      Provider<ReservationTransferNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ReservationTransferDialogFragment> create(
      Provider<ReservationTransferNavigation> navigationProvider) {
    return new ReservationTransferDialogFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ReservationTransferDialogFragment instance) {
    // The provider is asked again on every injection. Whether two fragments share one navigation
    // object therefore depends on how that binding is scoped.
    injectNavigation(instance, navigationProvider.get());
  }

  // The annotation names the exact field this method writes, so it stays tied to that field's
  // declaration.
  @InjectedFieldSignature("pl.valraren.feature.reservation.details.transfer.ReservationTransferDialogFragment.navigation")
  public static void injectNavigation(ReservationTransferDialogFragment instance,
      ReservationTransferNavigation navigation) {
    instance.navigation = navigation;
  }
}
