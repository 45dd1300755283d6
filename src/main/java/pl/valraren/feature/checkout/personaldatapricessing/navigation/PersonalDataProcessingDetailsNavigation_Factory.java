/*
 * Supplies PersonalDataProcessingDetailsNavigation objects to Dagger, joining a navigation wrapper
 * with telephony and email intent helpers. The providers given to the constructor or create() stay
 * unresolved until get() runs. get() then fetches one value from each provider and forwards them,
 * in constructor order, to newInstance.
 */
package pl.valraren.feature.checkout.personaldatapricessing.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.intent.EmailIntent;
import pl.valraren.core.platform.intent.TelephonyIntent;
import pl.valraren.navigation.NavigationWrapper;

/**
 * Fragment scope is recorded only as metadata. get() below still builds a new navigation object on
 * every call, so any reuse within one fragment has to come from whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class PersonalDataProcessingDetailsNavigation_Factory implements Factory<PersonalDataProcessingDetailsNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<TelephonyIntent> telephonyIntentProvider;

  private final Provider<EmailIntent> emailIntentProvider;

  public PersonalDataProcessingDetailsNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider,
      Provider<EmailIntent> emailIntentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.telephonyIntentProvider = telephonyIntentProvider;
    this.emailIntentProvider = emailIntentProvider;
  }

  @Override
  public PersonalDataProcessingDetailsNavigation get() {
    // Every call queries all three providers again. Whether the intent helpers are shared between
    // navigation objects depends on how those providers are bound, not on this method.
    return newInstance(navigationWrapperProvider.get(), telephonyIntentProvider.get(), emailIntentProvider.get());
  }

  public static PersonalDataProcessingDetailsNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider,
      Provider<EmailIntent> emailIntentProvider) {
    return new PersonalDataProcessingDetailsNavigation_Factory(navigationWrapperProvider, telephonyIntentProvider, emailIntentProvider);
  }

  /**
   * Calls the constructor directly with ready objects, so the three parameters must keep the
   * constructor's order.
   */
  public static PersonalDataProcessingDetailsNavigation newInstance(
      NavigationWrapper navigationWrapper, TelephonyIntent telephonyIntent,
      EmailIntent emailIntent) {
    return new PersonalDataProcessingDetailsNavigation(navigationWrapper, telephonyIntent, emailIntent);
  }
}
