/*
 * Sets the navigation field of a SpecialRequestsFormFragment from a provider. injectMembers asks
 * the provider for a value on each call and hands it to the static injectNavigation, which writes
 * the field directly. The fragment's navigation field is therefore empty until injection has run,
 * and injecting twice replaces the earlier value.
 */
package pl.valraren.feature.reservation.details.specialrequest.form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.reservation.details.specialrequest.form.navigation.SpecialRequestsFormNavigation;

@QualifierMetadata
@DaggerGenerated
public final class SpecialRequestsFormFragment_MembersInjector implements MembersInjector<SpecialRequestsFormFragment> {
  private final Provider<SpecialRequestsFormNavigation> navigationProvider;

  public SpecialRequestsFormFragment_MembersInjector(
      Provider<SpecialRequestsFormNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<SpecialRequestsFormFragment> create(
      Provider<SpecialRequestsFormNavigation> navigationProvider) {
    return new SpecialRequestsFormFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(SpecialRequestsFormFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormFragment.navigation")
  public static void injectNavigation(SpecialRequestsFormFragment instance,
      SpecialRequestsFormNavigation navigation) {
    // Direct assignment requires the field to be accessible from this package; nothing checks for
    // a previous or null value.
    instance.navigation = navigation;
  }
}
