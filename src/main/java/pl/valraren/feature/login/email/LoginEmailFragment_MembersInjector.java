/*
 * Sets the navigation field of a LoginEmailFragment during Dagger member injection. injectMembers
 * asks the stored provider for a LoginEmailNavigation on every call and hands it to the static
 * injectNavigation. injectNavigation assigns the field directly, so that field must stay visible
 * from this package.
 */
package pl.valraren.feature.login.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.login.email.navigation.LoginEmailNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class LoginEmailFragment_MembersInjector implements MembersInjector<LoginEmailFragment> {
  private final Provider<LoginEmailNavigation> navigationProvider;

  public LoginEmailFragment_MembersInjector(Provider<LoginEmailNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<LoginEmailFragment> create(
      Provider<LoginEmailNavigation> navigationProvider) {
    return new LoginEmailFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(LoginEmailFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  // This is static so a caller that already holds a navigation object can set the field without a
  // provider. The annotation names the exact field that gets written.
  @InjectedFieldSignature("pl.valraren.feature.login.email.LoginEmailFragment.navigation")
  public static void injectNavigation(LoginEmailFragment instance,
      LoginEmailNavigation navigation) {
    instance.navigation = navigation;
  }
}
