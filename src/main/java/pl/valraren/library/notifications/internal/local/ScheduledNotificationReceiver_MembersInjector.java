package pl.valraren.library.notifications.internal.local;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduledNotificationReceiver_MembersInjector implements MembersInjector<ScheduledNotificationReceiver> {
  private final Provider<LocalNotificationsManager> localNotificationsManagerProvider;

  public ScheduledNotificationReceiver_MembersInjector(
      Provider<LocalNotificationsManager> localNotificationsManagerProvider) {
    this.localNotificationsManagerProvider = localNotificationsManagerProvider;
  }

  public static MembersInjector<ScheduledNotificationReceiver> create(
      Provider<LocalNotificationsManager> localNotificationsManagerProvider) {
    return new ScheduledNotificationReceiver_MembersInjector(localNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(ScheduledNotificationReceiver instance) {
    injectLocalNotificationsManager(instance, localNotificationsManagerProvider.get());
  }

  @InjectedFieldSignature("pl.valraren.library.notifications.internal.local.ScheduledNotificationReceiver.localNotificationsManager")
  public static void injectLocalNotificationsManager(ScheduledNotificationReceiver instance,
      LocalNotificationsManager localNotificationsManager) {
    instance.localNotificationsManager = localNotificationsManager;
  }
}
