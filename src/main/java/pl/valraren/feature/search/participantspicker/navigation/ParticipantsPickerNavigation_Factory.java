/*
 * Supplies ParticipantsPickerNavigation instances to dependency injection. The factory keeps one
 * Provider for each constructor argument. Each get() call first asks for a NavigationWrapper and
 * then for a TelephonyIntent, and hands both to newInstance, which calls the constructor. A
 * component obtains the factory through create, while newInstance serves callers that already hold
 * both values.
 */
package pl.valraren.feature.search.participantspicker.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.intent.TelephonyIntent;
import pl.valraren.navigation.NavigationWrapper;

/**
 * The metadata marks the binding as fragment scoped, yet get() builds a new object on every call,
 * so any reuse within one fragment has to come from whoever calls get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsPickerNavigation_Factory implements Factory<ParticipantsPickerNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<TelephonyIntent> telephonyIntentProvider;

  public ParticipantsPickerNavigation_Factory(Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.telephonyIntentProvider = telephonyIntentProvider;
  }

  @Override
  public ParticipantsPickerNavigation get() {
    return newInstance(navigationWrapperProvider.get(), telephonyIntentProvider.get());
  }

  public static ParticipantsPickerNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<TelephonyIntent> telephonyIntentProvider) {
    return new ParticipantsPickerNavigation_Factory(navigationWrapperProvider, telephonyIntentProvider);
  }

  public static ParticipantsPickerNavigation newInstance(NavigationWrapper navigationWrapper,
      TelephonyIntent telephonyIntent) {
    return new ParticipantsPickerNavigation(navigationWrapper, telephonyIntent);
  }
}
