/*
 * Creates MainNavigation objects from a Context, a NavigationWrapper and a StringResourceResolver.
 * The constructor only captures the three providers, and values are pulled from them only when
 * get() runs, which then passes them to newInstance. The static create() and newInstance() offer
 * two entry points: one keeps lazy providers, the other takes values that are already resolved.
 */
package pl.valraren.app.main.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainNavigation_Factory implements Factory<MainNavigation> {
  /**
   * Each provider is asked again on every get(), so this factory keeps no dependency values
   * between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  public MainNavigation_Factory(Provider<Context> contextProvider,
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    this.contextProvider = contextProvider;
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
  }

  @Override
  public MainNavigation get() {
    // The providers are resolved in argument order: Context, then navigation wrapper, then string
    // resolver. An exception from an earlier provider stops the later ones from being called.
    return newInstance(contextProvider.get(), navControllerWrapperProvider.get(), stringResourceResolverProvider.get());
  }

  public static MainNavigation_Factory create(Provider<Context> contextProvider,
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider) {
    return new MainNavigation_Factory(contextProvider, navControllerWrapperProvider, stringResourceResolverProvider);
  }

  /**
   * Builds the object directly from values the caller already has, without going through any
   * provider.
   */
  public static MainNavigation newInstance(Context context,
      NavigationWrapper navControllerWrapper, StringResourceResolver stringResourceResolver) {
    return new MainNavigation(context, navControllerWrapper, stringResourceResolver);
  }
}
