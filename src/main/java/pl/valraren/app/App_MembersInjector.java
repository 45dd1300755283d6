/*
 * Fills the dependency fields of an App object that already exists, instead of constructing the
 * App itself. Sixteen providers are stored at construction, through the constructor or the static
 * create, and are not read until injectMembers runs. That method queries every provider once and
 * hands each value to a matching static inject method. Each of those methods writes straight into
 * the App field named in its InjectedFieldSignature annotation. The static inject methods can also
 * be called on their own to set a single field with a value already in hand.
 */
package pl.valraren.app;

import com.syveza.tui.analytics.PaymentFlowView;
import com.syveza.tui.utils.CurrentActivityCallback;
import com.syveza.tui.utils.SearchStrategyProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.device.DeviceManager;
import pl.valraren.app.logger.CrashLogger;
import pl.valraren.app.notification.PushNotificationAnalytics;
import pl.valraren.app.notification.PushNotificationOpenHandler;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.library.analytics.Analytics;
import pl.valraren.library.environment.Environment;
import pl.valraren.library.featuretoggle.FeatureToggle;
import pl.valraren.library.notifications.NotificationsManager;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.networking.ApiRestClient;

import timber.log.Timber;

/**
 * App's fields are assigned directly, so each injected field must be visible from this class in
 * the same package; making one of them private would stop this class from compiling.
 */
@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Holds the provider, not the Analytics value, so the object is obtained only at injection time,
   * and a second injectMembers call asks the provider again.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * The field name speaks of a helper, but the provider yields a PaymentFlowView, which ends up in
   * App.analyticsHelper.
   */
  private final Provider<PaymentFlowView> analyticsHelperProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Named as a factory yet typed SearchStrategyProvider; its value is written to
   * App.searchStrategyFactory.
   */
  private final Provider<SearchStrategyProvider> searchStrategyFactoryProvider;

  private final Provider<CurrentActivityCallback> currentActivityCallbackProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  /**
   * Yields a PushNotificationOpenHandler that is stored in App.pushNotificationUrlOpener, whose
   * name differs from the type it holds.
   */
  private final Provider<PushNotificationOpenHandler> pushNotificationUrlOpenerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Provides a Timber.Tree; this class only stores it in App.exceptionTree and does not plant it
   * with Timber.
   */
  private final Provider<Timber.Tree> exceptionTreeProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<ApiRestClient> apiRestClientProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Takes the sixteen providers in the same order as the fields; because every Provider type
   * argument differs, passing them in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public App_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PaymentFlowView> analyticsHelperProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SearchStrategyProvider> searchStrategyFactoryProvider,
      Provider<CurrentActivityCallback> currentActivityCallbackProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<PushNotificationOpenHandler> pushNotificationUrlOpenerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Timber.Tree> exceptionTreeProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ApiRestClient> apiRestClientProvider, Provider<Environment> environmentProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // Only stores references; no provider is called here, so building the injector triggers
    // nothing in the dependencies.
    this.analyticsProvider = analyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.searchStrategyFactoryProvider = searchStrategyFactoryProvider;
    this.currentActivityCallbackProvider = currentActivityCallbackProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.pushNotificationUrlOpenerProvider = pushNotificationUrlOpenerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.exceptionTreeProvider = exceptionTreeProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.apiRestClientProvider = apiRestClientProvider;
    this.environmentProvider = environmentProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static entry point with the same sixteen parameters in the same order; it adds no logic beyond
   * the constructor call and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<App> create(Provider<Analytics> analyticsProvider,
      Provider<PaymentFlowView> analyticsHelperProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SearchStrategyProvider> searchStrategyFactoryProvider,
      Provider<CurrentActivityCallback> currentActivityCallbackProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<PushNotificationOpenHandler> pushNotificationUrlOpenerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Timber.Tree> exceptionTreeProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ApiRestClient> apiRestClientProvider, Provider<Environment> environmentProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new App_MembersInjector(analyticsProvider, analyticsHelperProvider, networkStateRepositoryProvider, preferencesProvider, searchStrategyFactoryProvider, currentActivityCallbackProvider, notificationsManagerProvider, pushNotificationUrlOpenerProvider, deviceManagerProvider, crashLoggerProvider, exceptionTreeProvider, pushNotificationAnalyticsProvider, networkChangeReceiverProvider, apiRestClientProvider, environmentProvider, featureToggleProvider);
  }

  /**
   * Runs the sixteen assignments one after another in declaration order. No value is checked for
   * null here, so a provider that returns null leaves that App field null. If a provider throws,
   * the fields set before it keep their new values and the rest keep whatever they held, which
   * leaves the App partly injected.
   */
  @Override
  public void injectMembers(App instance) {
    // Each provider is queried just before its own assignment, so the providers' get() calls
    // happen in this sequence: analytics first, featureToggle last.
    injectAnalytics(instance, analyticsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSearchStrategyFactory(instance, searchStrategyFactoryProvider.get());
    injectCurrentActivityCallback(instance, currentActivityCallbackProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectPushNotificationUrlOpener(instance, pushNotificationUrlOpenerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectExceptionTree(instance, exceptionTreeProvider.get());
    injectPushNotificationAnalytics(instance, pushNotificationAnalyticsProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectApiRestClient(instance, apiRestClientProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Each static inject method performs one plain field write with no other effect; the annotation
   * records the fully qualified field it targets, here App.analytics.
   */
  @InjectedFieldSignature("pl.valraren.app.App.analytics")
  public static void injectAnalytics(App instance, Analytics analytics) {
    // Overwrites any value the field already had; calling it twice keeps only the second argument.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("pl.valraren.app.App.analyticsHelper")
  public static void injectAnalyticsHelper(App instance, PaymentFlowView analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("pl.valraren.app.App.networkStateRepository")
  public static void injectNetworkStateRepository(App instance,
      NetworkStateRepository networkStateRepository) {
    instance.networkStateRepository = networkStateRepository;
  }

  @InjectedFieldSignature("pl.valraren.app.App.preferences")
  public static void injectPreferences(App instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("pl.valraren.app.App.searchStrategyFactory")
  public static void injectSearchStrategyFactory(App instance,
      SearchStrategyProvider searchStrategyFactory) {
    instance.searchStrategyFactory = searchStrategyFactory;
  }

  @InjectedFieldSignature("pl.valraren.app.App.currentActivityCallback")
  public static void injectCurrentActivityCallback(App instance,
      CurrentActivityCallback currentActivityCallback) {
    instance.currentActivityCallback = currentActivityCallback;
  }

  @InjectedFieldSignature("pl.valraren.app.App.notificationsManager")
  public static void injectNotificationsManager(App instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  @InjectedFieldSignature("pl.valraren.app.App.pushNotificationUrlOpener")
  public static void injectPushNotificationUrlOpener(App instance,
      PushNotificationOpenHandler pushNotificationUrlOpener) {
    instance.pushNotificationUrlOpener = pushNotificationUrlOpener;
  }

  @InjectedFieldSignature("pl.valraren.app.App.deviceManager")
  public static void injectDeviceManager(App instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("pl.valraren.app.App.crashLogger")
  public static void injectCrashLogger(App instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("pl.valraren.app.App.exceptionTree")
  public static void injectExceptionTree(App instance, Timber.Tree exceptionTree) {
    instance.exceptionTree = exceptionTree;
  }

  @InjectedFieldSignature("pl.valraren.app.App.pushNotificationAnalytics")
  public static void injectPushNotificationAnalytics(App instance,
      PushNotificationAnalytics pushNotificationAnalytics) {
    instance.pushNotificationAnalytics = pushNotificationAnalytics;
  }

  @InjectedFieldSignature("pl.valraren.app.App.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(App instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  @InjectedFieldSignature("pl.valraren.app.App.apiRestClient")
  public static void injectApiRestClient(App instance, ApiRestClient apiRestClient) {
    instance.apiRestClient = apiRestClient;
  }

  @InjectedFieldSignature("pl.valraren.app.App.environment")
  public static void injectEnvironment(App instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("pl.valraren.app.App.featureToggle")
  public static void injectFeatureToggle(App instance, FeatureToggle featureToggle) {
    // Last write of injectMembers; once it returns, all sixteen fields hold values obtained during
    // that call.
    instance.featureToggle = featureToggle;
  }
}
