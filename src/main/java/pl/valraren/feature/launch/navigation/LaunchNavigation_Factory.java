/*
 * Builds LaunchNavigation from a string resource resolver, a navigation wrapper and a store
 * intent, each taken from its provider when get() runs. The factory records FragmentScoped as the
 * binding's scope, so the component holding it decides how long an instance is reused. Each call
 * to get() itself constructs a new one. The constructor and create only store the providers, and
 * newInstance is the one place the LaunchNavigation constructor is called.
 */
package pl.valraren.feature.launch.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.intent.StoreIntent;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class LaunchNavigation_Factory implements Factory<LaunchNavigation> {
  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<StoreIntent> storeIntentProvider;

  public LaunchNavigation_Factory(Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StoreIntent> storeIntentProvider) {
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.storeIntentProvider = storeIntentProvider;
  }

  @Override
  public LaunchNavigation get() {
    // Argument order must match the LaunchNavigation constructor: resolver, navigation wrapper,
    // store intent.
    return newInstance(stringResourceResolverProvider.get(), navControllerWrapperProvider.get(), storeIntentProvider.get());
  }

  public static LaunchNavigation_Factory create(
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StoreIntent> storeIntentProvider) {
    return new LaunchNavigation_Factory(stringResourceResolverProvider, navControllerWrapperProvider, storeIntentProvider);
  }

  public static LaunchNavigation newInstance(StringResourceResolver stringResourceResolver,
      NavigationWrapper navControllerWrapper, StoreIntent storeIntent) {
    return new LaunchNavigation(stringResourceResolver, navControllerWrapper, storeIntent);
  }
}
