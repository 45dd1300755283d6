/*
 * Creates PaymentConfirmationNavigation objects from three providers, for a NavigationWrapper, a
 * TelephonyIntent and an EmailIntent. Each provider is read once per get() and its value is
 * forwarded through newInstance to the constructor. In its shape it differs from the other
 * factories here only in the fragment scope recorded on the class.
 */
package pl.valraren.feature.checkout.payment.confirmation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.intent.EmailIntent;
import pl.valraren.core.platform.intent.TelephonyIntent;
import pl.valraren.navigation.NavigationWrapper;

/**
 * The scope string is only metadata: get() below still constructs a new navigation object on each
 * call, so any sharing within one fragment cannot come from this factory itself.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationNavigation_Factory implements Factory<PaymentConfirmationNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<TelephonyIntent> telephonyIntentProvider;

  private final Provider<EmailIntent> emailIntentProvider;

  public PaymentConfirmationNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider, Provider<EmailIntent> emailIntentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.telephonyIntentProvider = telephonyIntentProvider;
    this.emailIntentProvider = emailIntentProvider;
  }

  /**
   * If any provider throws, the providers after it are not called and no navigation object is
   * built.
   */
  @Override
  public PaymentConfirmationNavigation get() {
    return newInstance(navigationWrapperProvider.get(), telephonyIntentProvider.get(), emailIntentProvider.get());
  }

  public static PaymentConfirmationNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider, Provider<EmailIntent> emailIntentProvider) {
    return new PaymentConfirmationNavigation_Factory(navigationWrapperProvider, telephonyIntentProvider, emailIntentProvider);
  }

  /**
   * Direct construction path with no providers, taking its arguments in the same order that get()
   * reads them.
   */
  public static PaymentConfirmationNavigation newInstance(NavigationWrapper navigationWrapper,
      TelephonyIntent telephonyIntent, EmailIntent emailIntent) {
    return new PaymentConfirmationNavigation(navigationWrapper, telephonyIntent, emailIntent);
  }
}
