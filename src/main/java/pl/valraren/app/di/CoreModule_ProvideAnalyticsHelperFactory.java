/*
 * Provides a PaymentFlowView by resolving the Application from its provider and passing it to
 * CoreModule.INSTANCE.provideAnalyticsHelper. The static provideAnalyticsHelper can be called
 * directly without a factory instance, and get routes through it so both paths share the same null
 * check.
 */
package pl.valraren.app.di;

import android.app.Application;

import com.syveza.tui.analytics.PaymentFlowView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideAnalyticsHelperFactory implements Factory<PaymentFlowView> {
  private final Provider<Application> appProvider;

  public CoreModule_ProvideAnalyticsHelperFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PaymentFlowView get() {
    // The Application is resolved again on every call, and the module is asked again each time,
    // because this factory keeps no cached result.
    return provideAnalyticsHelper(appProvider.get());
  }

  public static CoreModule_ProvideAnalyticsHelperFactory create(
      Provider<Application> appProvider) {
    return new CoreModule_ProvideAnalyticsHelperFactory(appProvider);
  }

  public static PaymentFlowView provideAnalyticsHelper(Application app) {
    // checkNotNullFromProvides throws if the module method returns null, so injected fields never
    // receive a null PaymentFlowView.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAnalyticsHelper(app));
  }
}
