/*
 * Injects a RemindPasswordNavigation into the navigation field of a RemindPasswordFragment.
 * injectMembers reads the provider once per call and delegates to the static injectNavigation,
 * which assigns the field directly. Calling injectMembers again on the same fragment replaces the
 * earlier navigation object with a fresh value from the provider.
 */
package pl.valraren.feature.login.remindpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.login.remindpassword.navigation.RemindPasswordNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class RemindPasswordFragment_MembersInjector implements MembersInjector<RemindPasswordFragment> {
  private final Provider<RemindPasswordNavigation> navigationProvider;

  public RemindPasswordFragment_MembersInjector(
      Provider<RemindPasswordNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<RemindPasswordFragment> create(
      Provider<RemindPasswordNavigation> navigationProvider) {
    return new RemindPasswordFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(RemindPasswordFragment instance) {
    // The provider is queried here rather than at construction, so the injector can exist before
    // any navigation object is available.
    injectNavigation(instance, navigationProvider.get());
  }

  // The annotation string names the field that is written by its package, class and field name.
  @InjectedFieldSignature("pl.valraren.feature.login.remindpassword.RemindPasswordFragment.navigation")
  public static void injectNavigation(RemindPasswordFragment instance,
      RemindPasswordNavigation navigation) {
    instance.navigation = navigation;
  }
}
