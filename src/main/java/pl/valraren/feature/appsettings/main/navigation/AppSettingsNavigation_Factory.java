/*
 * Dagger factory for AppSettingsNavigation that resolves a NavigationWrapper and a
 * StringResourceResolver from its providers on each get() and passes them to newInstance, which
 * builds a new instance. create wraps the providers, and newInstance takes values that are already
 * resolved.
 */
package pl.valraren.feature.appsettings.main.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.navigation.NavigationWrapper;

/**
 * The annotation records the fragment scope; get() itself builds a new AppSettingsNavigation on
 * each call, so any per-fragment reuse comes from the component holding this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsNavigation_Factory implements Factory<AppSettingsNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public AppSettingsNavigation_Factory(Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  /**
   * Both providers are read on each call, in constructor order.
   */
  @Override
  public AppSettingsNavigation get() {
    return newInstance(navControllerWrapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static AppSettingsNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new AppSettingsNavigation_Factory(navControllerWrapperProvider, stringResourceResolverProvider);
  }

  public static AppSettingsNavigation newInstance(NavigationWrapper navControllerWrapper,
      StringResourceResolver stringResourceResolver) {
    return new AppSettingsNavigation(navControllerWrapper, stringResourceResolver);
  }
}
