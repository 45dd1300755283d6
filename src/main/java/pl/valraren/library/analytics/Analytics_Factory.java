/*
 * Builds Analytics objects from three analytics clients: a FirebaseAnalytics, an AppEventsLogger
 * and a HiAnalyticsInstance. Each is read from its provider on every get call and handed in that
 * order to the Analytics constructor through newInstance.
 */
package pl.valraren.library.analytics;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each get call builds a new Analytics. The clients inside may still
 * be shared if their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppEventsLogger> facebookSdkProvider;

  private final Provider<HiAnalyticsInstance> huaweiAnalyticsProvider;

  public Analytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppEventsLogger> facebookSdkProvider,
      Provider<HiAnalyticsInstance> huaweiAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.facebookSdkProvider = facebookSdkProvider;
    this.huaweiAnalyticsProvider = huaweiAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // All three providers are read on every call, so a failure in building any one client makes
    // the whole get call fail.
    return newInstance(firebaseAnalyticsProvider.get(), facebookSdkProvider.get(), huaweiAnalyticsProvider.get());
  }

  public static Analytics_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppEventsLogger> facebookSdkProvider,
      Provider<HiAnalyticsInstance> huaweiAnalyticsProvider) {
    return new Analytics_Factory(firebaseAnalyticsProvider, facebookSdkProvider, huaweiAnalyticsProvider);
  }

  // Builds an Analytics from clients already in hand, skipping the providers.
  public static Analytics newInstance(FirebaseAnalytics firebaseAnalytics,
      AppEventsLogger facebookSdk, HiAnalyticsInstance huaweiAnalytics) {
    return new Analytics(firebaseAnalytics, facebookSdk, huaweiAnalytics);
  }
}
