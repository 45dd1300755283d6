/*
 * Fills the injected navigation field of a RateAppDialogFragment. injectMembers fetches a
 * RateAppNavigation from the stored provider and passes it to the static injectNavigation, which
 * assigns the field directly. create wraps a provider in a new injector.
 */
package pl.valraren.feature.rateapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.rateapp.navigation.RateAppNavigation;

@QualifierMetadata
@DaggerGenerated
public final class RateAppDialogFragment_MembersInjector implements MembersInjector<RateAppDialogFragment> {
  private final Provider<RateAppNavigation> navigationProvider;

  public RateAppDialogFragment_MembersInjector(Provider<RateAppNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<RateAppDialogFragment> create(
      Provider<RateAppNavigation> navigationProvider) {
    return new RateAppDialogFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(RateAppDialogFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.rateapp.RateAppDialogFragment.navigation")
  public static void injectNavigation(RateAppDialogFragment instance,
      RateAppNavigation navigation) {
    // The direct assignment needs the fragment's navigation field to be non-private and reachable
    // from this package.
    instance.navigation = navigation;
  }
}
