/*
 * Builds StartNavigation objects for dependency injection from four providers: a Fragment, a
 * NavigationWrapper, a StringResourceResolver and a LegacyReservationDetailsBridge. A caller first
 * gets a factory through create or the constructor, then calls get. Each get reads every provider
 * once and routes the values through newInstance into the StartNavigation constructor.
 */
package pl.valraren.feature.start.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge;
import pl.valraren.navigation.NavigationWrapper;

/**
 * The fragment scope is recorded here only as metadata, and get does no caching. Any reuse of one
 * instance per fragment has to come from the component that holds this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StartNavigation_Factory implements Factory<StartNavigation> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavigationWrapper> navigationWrapperProvider;

  private final Provider<StringResourceResolver> stringResourceResolverProvider;

  private final Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider;

  public StartNavigation_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigationWrapperProvider = navigationWrapperProvider;
    this.stringResourceResolverProvider = stringResourceResolverProvider;
    this.legacyReservationDetailsBridgeProvider = legacyReservationDetailsBridgeProvider;
  }

  @Override
  public StartNavigation get() {
    // Providers are read in the order of the StartNavigation constructor parameters. Each call
    // reads all four again and returns a new object.
    return newInstance(fragmentProvider.get(), navigationWrapperProvider.get(), stringResourceResolverProvider.get(), legacyReservationDetailsBridgeProvider.get());
  }

  public static StartNavigation_Factory create(Provider<Fragment> fragmentProvider,
      Provider<NavigationWrapper> navigationWrapperProvider,
      Provider<StringResourceResolver> stringResourceResolverProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    return new StartNavigation_Factory(fragmentProvider, navigationWrapperProvider, stringResourceResolverProvider, legacyReservationDetailsBridgeProvider);
  }

  // Lets callers build a StartNavigation from values they already hold, without wrapping them in
  // providers first.
  public static StartNavigation newInstance(Fragment fragment, NavigationWrapper navigationWrapper,
      StringResourceResolver stringResourceResolver,
      LegacyReservationDetailsBridge legacyReservationDetailsBridge) {
    return new StartNavigation(fragment, navigationWrapper, stringResourceResolver, legacyReservationDetailsBridge);
  }
}
