/*
 * Creates LocalNotificationsManager objects from a Context, a LocaleProvider, a
 * NotificationScheduler and Preferences. create stores the four providers, and get resolves them
 * and passes them to newInstance, which maps them one to one onto the constructor. The recorded
 * qualifier marks the Context as the Hilt application context. With no scope recorded, each get
 * builds a new manager.
 */
package pl.valraren.library.notifications.internal.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.LocaleProvider;
import pl.valraren.library.preferences.Preferences;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalNotificationsManager_Factory implements Factory<LocalNotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<Preferences> preferencesProvider;

  public LocalNotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalNotificationsManager get() {
    // Providers are resolved left to right in constructor order: context, locale, scheduler, then
    // preferences. An exception from one stops the later ones from being called.
    return newInstance(contextProvider.get(), localeProvider.get(), notificationSchedulerProvider.get(), preferencesProvider.get());
  }

  public static LocalNotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<Preferences> preferencesProvider) {
    return new LocalNotificationsManager_Factory(contextProvider, localeProvider, notificationSchedulerProvider, preferencesProvider);
  }

  /**
   * The parameter named locale receives the LocaleProvider object itself, not a resolved locale
   * value.
   */
  public static LocalNotificationsManager newInstance(Context context, LocaleProvider locale,
      NotificationScheduler notificationScheduler, Preferences preferences) {
    return new LocalNotificationsManager(context, locale, notificationScheduler, preferences);
  }
}
