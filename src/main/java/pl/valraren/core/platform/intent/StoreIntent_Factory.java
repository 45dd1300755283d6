/*
 * Dagger factory for StoreIntent, built from the application Context and an
 * AppsAvailabilityChecker. The component calls create with both providers and then calls get. Each
 * get resolves both providers again and passes them through newInstance to the constructor. No
 * scope is recorded, so every get returns a new StoreIntent.
 */
package pl.valraren.core.platform.intent;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StoreIntent_Factory implements Factory<StoreIntent> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsAvailabilityChecker> appsAvailabilityCheckerProvider;

  public StoreIntent_Factory(Provider<Context> contextProvider,
      Provider<AppsAvailabilityChecker> appsAvailabilityCheckerProvider) {
    this.contextProvider = contextProvider;
    this.appsAvailabilityCheckerProvider = appsAvailabilityCheckerProvider;
  }

  @Override
  public StoreIntent get() {
    return newInstance(contextProvider.get(), appsAvailabilityCheckerProvider.get());
  }

  public static StoreIntent_Factory create(Provider<Context> contextProvider,
      Provider<AppsAvailabilityChecker> appsAvailabilityCheckerProvider) {
    return new StoreIntent_Factory(contextProvider, appsAvailabilityCheckerProvider);
  }

  /**
   * Takes resolved objects, so a StoreIntent can be built directly without providers; the
   * arguments follow the constructor's order.
   */
  public static StoreIntent newInstance(Context context,
      AppsAvailabilityChecker appsAvailabilityChecker) {
    return new StoreIntent(context, appsAvailabilityChecker);
  }
}
