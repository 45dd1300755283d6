/*
 * Fills the two injected fields of MfaPickerFragment. injectMembers pulls one value from each
 * provider and hands it to static setters, which write the fields directly.
 */
package pl.valraren.feature.mfa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.mfa.navigation.MfaPickerNavigation;
import pl.valraren.library.featuretoggle.FeatureToggle;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MfaPickerFragment_MembersInjector implements MembersInjector<MfaPickerFragment> {
  private final Provider<FeatureToggle> featureToggleProvider;

  // The navigation binding's factory is marked fragment-scoped, so within one fragment component
  // this provider yields the same object on each call.
  private final Provider<MfaPickerNavigation> navigationProvider;

  public MfaPickerFragment_MembersInjector(Provider<FeatureToggle> featureToggleProvider, Provider<MfaPickerNavigation> navigationProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<MfaPickerFragment> create(Provider<FeatureToggle> featureToggleProvider, Provider<MfaPickerNavigation> navigationProvider) {
    return new MfaPickerFragment_MembersInjector(featureToggleProvider, navigationProvider);
  }

  // Feature toggle first, then navigation. Each provider is asked once per call, so a second call
  // on the same fragment would overwrite both fields.
  @Override
  public void injectMembers(MfaPickerFragment instance) {
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  // Static, so a field can be set without an injector instance; it assigns the field directly, so
  // that field must be visible to this package.
  @InjectedFieldSignature("pl.valraren.feature.mfa.MfaPickerFragment.featureToggle")
  public static void injectFeatureToggle(MfaPickerFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("pl.valraren.feature.mfa.MfaPickerFragment.navigation")
  public static void injectNavigation(MfaPickerFragment instance, MfaPickerNavigation navigation) {
    instance.navigation = navigation;
  }
}
