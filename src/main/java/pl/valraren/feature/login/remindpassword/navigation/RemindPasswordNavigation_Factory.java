/*
 * Builds RemindPasswordNavigation for the component, taking a NavigationWrapper from the stored
 * provider every time get is called.
 */
package pl.valraren.feature.login.remindpassword.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemindPasswordNavigation_Factory implements Factory<RemindPasswordNavigation> {
  // Stored as a provider, not a value, so each get asks it again for a wrapper.
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  public RemindPasswordNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
  }

  // No caching happens here: every get returns a new RemindPasswordNavigation, whatever scope is
  // recorded above.
  @Override
  public RemindPasswordNavigation get() {
    return newInstance(navControllerWrapperProvider.get());
  }

  public static RemindPasswordNavigation_Factory create(Provider<NavigationWrapper> navControllerWrapperProvider) {
    return new RemindPasswordNavigation_Factory(navControllerWrapperProvider);
  }

  // Builds the navigation directly from a wrapper the caller already holds, without going through
  // a provider.
  public static RemindPasswordNavigation newInstance(NavigationWrapper navControllerWrapper) {
    return new RemindPasswordNavigation(navControllerWrapper);
  }
}
