/*
 * Fills LoginStartFragment's two injected fields from providers. injectMembers reads each provider
 * once per call and writes navigation first, then the Facebook controller. The static inject
 * methods write one field each and can be called on their own.
 */
package pl.valraren.feature.login.start;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.facebookauth.FacebookLogInController;
import pl.valraren.feature.login.start.navigation.LoginStartNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class LoginStartFragment_MembersInjector implements MembersInjector<LoginStartFragment> {
  // Providers are kept instead of values, so every injectMembers call asks each provider again.
  private final Provider<LoginStartNavigation> navigationProvider;

  private final Provider<FacebookLogInController> facebookLogInControllerProvider;

  public LoginStartFragment_MembersInjector(Provider<LoginStartNavigation> navigationProvider, Provider<FacebookLogInController> facebookLogInControllerProvider) {
    this.navigationProvider = navigationProvider;
    this.facebookLogInControllerProvider = facebookLogInControllerProvider;
  }

  // Same as the constructor; it only stores both providers.
  public static MembersInjector<LoginStartFragment> create(Provider<LoginStartNavigation> navigationProvider, Provider<FacebookLogInController> facebookLogInControllerProvider) {
    return new LoginStartFragment_MembersInjector(navigationProvider, facebookLogInControllerProvider);
  }

  @Override
  public void injectMembers(LoginStartFragment instance) {
    injectNavigation(instance, navigationProvider.get());
    injectFacebookLogInController(instance, facebookLogInControllerProvider.get());
  }

  // The annotation names the Kotlin property this method writes.
  @InjectedFieldSignature("pl.valraren.feature.login.start.LoginStartFragment.navigation")
  public static void injectNavigation(LoginStartFragment instance, LoginStartNavigation navigation) {
    // A lateinit property exposes its field with the setter's visibility, so it is written here
    // directly without going through the setter.
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("pl.valraren.feature.login.start.LoginStartFragment.facebookLogInController")
  public static void injectFacebookLogInController(LoginStartFragment instance, FacebookLogInController facebookLogInController) {
    instance.facebookLogInController = facebookLogInController;
  }
}
