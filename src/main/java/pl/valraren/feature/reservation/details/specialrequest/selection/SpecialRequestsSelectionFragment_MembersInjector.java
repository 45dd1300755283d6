/*
 * Fills the navigation field of an existing SpecialRequestsSelectionFragment. injectMembers asks
 * the held provider for a SpecialRequestsSelectionNavigation and hands it to the static
 * injectNavigation, which does the assignment. The fragment has no navigation until injectMembers
 * has run.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.SpecialRequestsSelectionNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpecialRequestsSelectionFragment_MembersInjector implements MembersInjector<SpecialRequestsSelectionFragment> {
  private final Provider<SpecialRequestsSelectionNavigation> navigationProvider;

  public SpecialRequestsSelectionFragment_MembersInjector(
      Provider<SpecialRequestsSelectionNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<SpecialRequestsSelectionFragment> create(
      Provider<SpecialRequestsSelectionNavigation> navigationProvider) {
    return new SpecialRequestsSelectionFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(SpecialRequestsSelectionFragment instance) {
    // Queries the provider on each call, so whether fragments share one navigation object depends
    // on the provider's scope.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionFragment.navigation")
  public static void injectNavigation(SpecialRequestsSelectionFragment instance,
      SpecialRequestsSelectionNavigation navigation) {
    // Plain field assignment, so the field has to stay reachable from this package; it overwrites
    // any value already set.
    instance.navigation = navigation;
  }
}
