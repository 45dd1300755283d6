/*
 * Builds AppDeeplinkNavigation objects from a Context, a NavigationWrapper and a
 * LegacyReservationDetailsBridge. The constructor only stores the three providers, and nothing is
 * resolved until get() asks each one for a value and passes the results to newInstance. The static
 * create() and newInstance() let a caller either keep a factory or build an object directly from
 * values it already has.
 */
package pl.valraren.app.main.deeplink;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge;
import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDeeplinkNavigation_Factory implements Factory<AppDeeplinkNavigation> {
  /**
   * Providers are stored rather than values, so every get() asks them again. Whether that returns
   * a new or a shared object depends on how each provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider;

  public AppDeeplinkNavigation_Factory(Provider<Context> contextProvider,
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    this.contextProvider = contextProvider;
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.legacyReservationDetailsBridgeProvider = legacyReservationDetailsBridgeProvider;
  }

  @Override
  public AppDeeplinkNavigation get() {
    // Java evaluates arguments left to right, so the Context is resolved first. If any provider
    // throws, the providers after it are not called and no instance is created.
    return newInstance(contextProvider.get(), navControllerWrapperProvider.get(), legacyReservationDetailsBridgeProvider.get());
  }

  public static AppDeeplinkNavigation_Factory create(Provider<Context> contextProvider,
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<LegacyReservationDetailsBridge> legacyReservationDetailsBridgeProvider) {
    return new AppDeeplinkNavigation_Factory(contextProvider, navControllerWrapperProvider, legacyReservationDetailsBridgeProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers completely, which lets a caller build
   * the object by hand with the same arguments in the same order.
   */
  public static AppDeeplinkNavigation newInstance(Context context,
      NavigationWrapper navControllerWrapper,
      LegacyReservationDetailsBridge legacyReservationDetailsBridge) {
    return new AppDeeplinkNavigation(context, navControllerWrapper, legacyReservationDetailsBridge);
  }
}
