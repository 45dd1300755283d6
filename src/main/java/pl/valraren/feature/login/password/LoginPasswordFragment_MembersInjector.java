/*
 * Fills the navigation field of a LoginPasswordFragment when Dagger injects its members. The
 * provider given to create or the constructor is read on each injectMembers call. The static
 * injectNavigation then assigns the resulting LoginPasswordNavigation, which requires the field to
 * be reachable from this package.
 */
package pl.valraren.feature.login.password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.login.password.navigation.LoginPasswordNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class LoginPasswordFragment_MembersInjector implements MembersInjector<LoginPasswordFragment> {
  private final Provider<LoginPasswordNavigation> navigationProvider;

  public LoginPasswordFragment_MembersInjector(
      Provider<LoginPasswordNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LoginPasswordFragment> create(
      Provider<LoginPasswordNavigation> navigationProvider) {
    return new LoginPasswordFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(LoginPasswordFragment instance) {
    // No null check is made here, so whatever the provider returns ends up in the field as is.
    injectNavigation(instance, navigationProvider.get());
  }

  // The annotation string identifies the written field by its full package, class and field name.
  @InjectedFieldSignature("pl.valraren.feature.login.password.LoginPasswordFragment.navigation")
  public static void injectNavigation(LoginPasswordFragment instance,
      LoginPasswordNavigation navigation) {
    instance.navigation = navigation;
  }
}
