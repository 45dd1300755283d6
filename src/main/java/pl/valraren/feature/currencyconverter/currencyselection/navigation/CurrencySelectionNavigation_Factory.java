/*
 * Builds CurrencySelectionNavigation from a NavigationWrapper taken from a provider. get() asks
 * the provider on every call and passes the result to newInstance, which calls the constructor
 * directly. create() and newInstance() are static entry points that need no factory instance. The
 * binding is marked fragment scoped, so any reuse of an instance is left to the component, and
 * this factory caches nothing.
 */
package pl.valraren.feature.currencyconverter.currencyselection.navigation;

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
public final class CurrencySelectionNavigation_Factory implements Factory<CurrencySelectionNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public CurrencySelectionNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  @Override
  public CurrencySelectionNavigation get() {
    return newInstance(navControllerWrapperProvider.get());
  }

  public static CurrencySelectionNavigation_Factory create(Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new CurrencySelectionNavigation_Factory(navControllerWrapperProvider);
  }

  public static CurrencySelectionNavigation newInstance(NavigationWrapper navControllerWrapper) {
    return new CurrencySelectionNavigation(navControllerWrapper);
  }
}
