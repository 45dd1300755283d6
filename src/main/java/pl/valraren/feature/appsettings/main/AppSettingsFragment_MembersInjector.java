/*
 * Fills AppSettingsFragment's navigation field. injectMembers asks the provider for an
 * AppSettingsNavigation on each call and hands it to the static injectNavigation, which assigns
 * the field directly. create only wraps the provider in a new injector.
 */
package pl.valraren.feature.appsettings.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.appsettings.main.navigation.AppSettingsNavigation;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<AppSettingsNavigation> navigationProvider;

  public AppSettingsFragment_MembersInjector(Provider<AppSettingsNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(Provider<AppSettingsNavigation> navigationProvider) {
    return new AppSettingsFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // A new provider lookup runs on every call. Whether repeated calls yield the same object
    // depends on the binding's scope, not on this class.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.feature.appsettings.main.AppSettingsFragment.navigation")
  public static void injectNavigation(AppSettingsFragment instance, AppSettingsNavigation navigation) {
    // A plain field write, so the navigation field in AppSettingsFragment must be visible from
    // this package.
    instance.navigation = navigation;
  }
}
