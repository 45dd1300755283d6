/*
 * Sets MoreMenuFragment's one injected field. injectMembers takes a navigation object from the
 * provider and writes it through a static setter.
 */
package pl.valraren.feature.moremenu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.moremenu.navigation.MoreMenuNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  private final Provider<MoreMenuNavigation> navigationProvider;

  public MoreMenuFragment_MembersInjector(Provider<MoreMenuNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<MoreMenuFragment> create(Provider<MoreMenuNavigation> navigationProvider) {
    return new MoreMenuFragment_MembersInjector(navigationProvider);
  }

  // Asks the provider once per call and writes the result straight into the field.
  @Override
  public void injectMembers(MoreMenuFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  // Static, so the field can be set without an injector instance; the field is assigned directly.
  @InjectedFieldSignature("pl.valraren.feature.moremenu.MoreMenuFragment.navigation")
  public static void injectNavigation(MoreMenuFragment instance, MoreMenuNavigation navigation) {
    instance.navigation = navigation;
  }
}
