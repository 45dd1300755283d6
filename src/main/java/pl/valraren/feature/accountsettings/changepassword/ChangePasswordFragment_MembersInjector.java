/*
 * Supplies ChangePasswordFragment's one injected field. injectMembers takes a
 * ChangePasswordNavigation from the provider on each call and gives it to the static
 * injectNavigation, which assigns the field directly. That direct write needs navigation to be
 * visible from Java, as the public lateinit var is.
 */
package pl.valraren.feature.accountsettings.changepassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.accountsettings.changepassword.navigation.ChangePasswordNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordNavigation> navigationProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<ChangePasswordNavigation> navigationProvider) {
    return new ChangePasswordFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // A fresh get() runs per call, so a second injection overwrites the field with the provider's
    // new result.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.accountsettings.changepassword.ChangePasswordFragment.navigation")
  public static void injectNavigation(ChangePasswordFragment instance, ChangePasswordNavigation navigation) {
    instance.navigation = navigation;
  }
}
