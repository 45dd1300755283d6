/*
 * Supplies a HiAnalyticsInstance by reading the application Context from its provider and handing
 * it to provideHuaweiAnalytics on the shared AnalyticsModule instance.
 */
package pl.valraren.library.analytics.di;

import android.content.Context;

import com.huawei.hms.analytics.HiAnalyticsInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because the binding has no scope, every get call asks the module again. The qualifier requires
 * the Context binding to be the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_ProvideHuaweiAnalyticsFactory implements Factory<HiAnalyticsInstance> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideHuaweiAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HiAnalyticsInstance get() {
    return provideHuaweiAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_ProvideHuaweiAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideHuaweiAnalyticsFactory(contextProvider);
  }

  public static HiAnalyticsInstance provideHuaweiAnalytics(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // missing instance therefore shows up here rather than as a null dependency later.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideHuaweiAnalytics(context));
  }
}
