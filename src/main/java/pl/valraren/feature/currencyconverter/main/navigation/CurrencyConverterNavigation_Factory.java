/*
 * Dagger factory for CurrencyConverterNavigation: get asks the NavigationWrapper provider for a
 * wrapper and passes it to newInstance, which calls the constructor. The factory keeps nothing
 * between calls, so each get builds a new object; here the fragment scope appears only as
 * metadata.
 */
package pl.valraren.feature.currencyconverter.main.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrencyConverterNavigation_Factory implements Factory<CurrencyConverterNavigation> {
  private final Provider<NavigationWrapper> navControllerProvider;

  public CurrencyConverterNavigation_Factory(Provider<NavigationWrapper> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public CurrencyConverterNavigation get() {
    return newInstance(navControllerProvider.get());
  }

  public static CurrencyConverterNavigation_Factory create(Provider<NavigationWrapper> navControllerProvider) {
    return new CurrencyConverterNavigation_Factory(navControllerProvider);
  }

  // Also usable directly when a wrapper is already at hand, without a factory instance.
  public static CurrencyConverterNavigation newInstance(NavigationWrapper navController) {
    return new CurrencyConverterNavigation(navController);
  }
}
