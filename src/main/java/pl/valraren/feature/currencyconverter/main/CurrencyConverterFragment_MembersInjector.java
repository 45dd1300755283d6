/*
 * Fills CurrencyConverterFragment's injected field. injectMembers asks the provider for a
 * CurrencyConverterNavigation and passes it to the static injectNavigation, which assigns the
 * lateinit property directly. The static method lets the field be set without building an
 * injector.
 */
package pl.valraren.feature.currencyconverter.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.currencyconverter.main.navigation.CurrencyConverterNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class CurrencyConverterFragment_MembersInjector implements MembersInjector<CurrencyConverterFragment> {
  private final Provider<CurrencyConverterNavigation> navigationProvider;

  public CurrencyConverterFragment_MembersInjector(Provider<CurrencyConverterNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<CurrencyConverterFragment> create(Provider<CurrencyConverterNavigation> navigationProvider) {
    return new CurrencyConverterFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(CurrencyConverterFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.currencyconverter.main.CurrencyConverterFragment.navigation")
  public static void injectNavigation(CurrencyConverterFragment instance, CurrencyConverterNavigation navigation) {
    // Writes the field directly; the fragment's property must stay non-private for this assignment
    // to compile.
    instance.navigation = navigation;
  }
}
