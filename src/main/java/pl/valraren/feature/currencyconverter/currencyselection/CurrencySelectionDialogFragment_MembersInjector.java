/*
 * Fills the navigation field of CurrencySelectionDialogFragment from a provider. injectMembers
 * asks the provider at each call, so whether two fragments share one navigation depends on how
 * that binding is scoped. injectNavigation is also usable alone with a ready instance.
 */
package pl.valraren.feature.currencyconverter.currencyselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.currencyconverter.currencyselection.navigation.CurrencySelectionNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class CurrencySelectionDialogFragment_MembersInjector implements MembersInjector<CurrencySelectionDialogFragment> {
  private final Provider<CurrencySelectionNavigation> navigationProvider;

  public CurrencySelectionDialogFragment_MembersInjector(Provider<CurrencySelectionNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<CurrencySelectionDialogFragment> create(Provider<CurrencySelectionNavigation> navigationProvider) {
    return new CurrencySelectionDialogFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(CurrencySelectionDialogFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionDialogFragment.navigation")
  public static void injectNavigation(CurrencySelectionDialogFragment instance, CurrencySelectionNavigation navigation) {
    // Writing the field directly works because a Kotlin lateinit property exposes its backing
    // field.
    instance.navigation = navigation;
  }
}
