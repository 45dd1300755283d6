/*
 * Sets the injected navigation field of AppInfoFragment. injectMembers takes one AppInfoNavigation
 * from the provider and assigns it through the static injectNavigation.
 */
package pl.valraren.feature.appsettings.appinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.appsettings.appinfo.navigation.AppInfoNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AppInfoFragment_MembersInjector implements MembersInjector<AppInfoFragment> {
  private final Provider<AppInfoNavigation> navigationProvider;

  public AppInfoFragment_MembersInjector(Provider<AppInfoNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AppInfoFragment> create(Provider<AppInfoNavigation> navigationProvider) {
    return new AppInfoFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(AppInfoFragment instance) {
    // The provider is asked again for each injection, so each fragment instance receives whatever
    // the provider returns at that moment.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.appsettings.appinfo.AppInfoFragment.navigation")
  public static void injectNavigation(AppInfoFragment instance, AppInfoNavigation navigation) {
    // Writes the field directly. A public Kotlin lateinit property exposes its backing field to
    // Java, which is what allows this assignment.
    instance.navigation = navigation;
  }
}
