/*
 * Supplies HotelCardDescriptionNavigation objects, each built from a NavigationWrapper, a
 * TelephonyIntent and an EmailIntent taken from providers. get() resolves all three providers in
 * that order and passes the results to newInstance, which calls the constructor. create is the
 * static way to wrap the providers in a factory. Fragment scope is only recorded in the
 * ScopeMetadata annotation; this class stores no built object, so each get() constructs a new
 * navigation.
 */
package pl.valraren.feature.hotelcard.description.navigation;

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
    "rawtypes"
})
public final class HotelCardDescriptionNavigation_Factory implements Factory<HotelCardDescriptionNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<TelephonyIntent> telephonyIntentProvider;

  private final Provider<EmailIntent> emailIntentProvider;

  public HotelCardDescriptionNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider,
      Provider<EmailIntent> emailIntentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.telephonyIntentProvider = telephonyIntentProvider;
    this.emailIntentProvider = emailIntentProvider;
  }

  @Override
  public HotelCardDescriptionNavigation get() {
    // Each call asks all three providers again, so a provider that returns a new object per call
    // gives each navigation its own intent helpers.
    return newInstance(navigationWrapperProvider.get(), telephonyIntentProvider.get(), emailIntentProvider.get());
  }

  public static HotelCardDescriptionNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider,
      Provider<EmailIntent> emailIntentProvider) {
    return new HotelCardDescriptionNavigation_Factory(navigationWrapperProvider, telephonyIntentProvider, emailIntentProvider);
  }

  public static HotelCardDescriptionNavigation newInstance(NavigationWrapper navigationWrapper,
      TelephonyIntent telephonyIntent, EmailIntent emailIntent) {
    return new HotelCardDescriptionNavigation(navigationWrapper, telephonyIntent, emailIntent);
  }
}
