/*
 * Builds MfaPickerNavigation for Dagger by taking a NavigationWrapper from its provider and
 * passing it to the constructor.
 */
package pl.valraren.feature.mfa.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

/**
 * Marks the binding fragment-scoped. The factory itself still makes a new object on each get(),
 * and the fragment component keeps one result per fragment.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfaPickerNavigation_Factory implements Factory<MfaPickerNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  public MfaPickerNavigation_Factory(Provider<NavigationWrapper> navigationWrapperProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
  }

  @Override
  public MfaPickerNavigation get() {
    // The wrapper is fetched afresh on every call; whether it is shared depends on its own
    // binding.
    return newInstance(navigationWrapperProvider.get());
  }

  public static MfaPickerNavigation_Factory create(Provider<NavigationWrapper> navigationWrapperProvider) {
    return new MfaPickerNavigation_Factory(navigationWrapperProvider);
  }

  public static MfaPickerNavigation newInstance(NavigationWrapper navigationWrapper) {
    return new MfaPickerNavigation(navigationWrapper);
  }
}
