/*
 * Builds CheckoutTravelCardNavigation objects for Dagger from three providers and a constructor
 * call. The constructor or create only stores the providers and calls none of them. Each later
 * get() asks every provider for one value and hands the three results to newInstance, which calls
 * the constructor. The ScopeMetadata annotation names the fragment scope, but this class keeps no
 * built instance, so reuse within a fragment is not decided here.
 */
package pl.valraren.feature.checkout.travelcard.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.intent.EmailIntent;
import pl.valraren.core.platform.intent.TelephonyIntent;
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
public final class CheckoutTravelCardNavigation_Factory implements Factory<CheckoutTravelCardNavigation> {
  // Providers are stored as given with no null check, so a null one only fails with a
  // NullPointerException when get() dereferences it.
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<TelephonyIntent> telephonyIntentProvider;

  private final Provider<EmailIntent> emailIntentProvider;

  public CheckoutTravelCardNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider,
      Provider<EmailIntent> emailIntentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.telephonyIntentProvider = telephonyIntentProvider;
    this.emailIntentProvider = emailIntentProvider;
  }

  @Override
  public CheckoutTravelCardNavigation get() {
    // Java evaluates arguments left to right, so the navigation wrapper is requested before the
    // telephony and email intents. Every call builds a fresh navigation object.
    return newInstance(navigationWrapperProvider.get(), telephonyIntentProvider.get(), emailIntentProvider.get());
  }

  public static CheckoutTravelCardNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider,
      Provider<EmailIntent> emailIntentProvider) {
    return new CheckoutTravelCardNavigation_Factory(navigationWrapperProvider, telephonyIntentProvider, emailIntentProvider);
  }

  // Skips the providers entirely, for callers that already hold the three dependencies.
  public static CheckoutTravelCardNavigation newInstance(NavigationWrapper navigationWrapper,
      TelephonyIntent telephonyIntent, EmailIntent emailIntent) {
    return new CheckoutTravelCardNavigation(navigationWrapper, telephonyIntent, emailIntent);
  }
}
