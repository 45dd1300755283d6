package pl.valraren.library.notifications.internal.local;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ SingletonComponent.class })
@OriginatingElement(
    topLevelClass = ScheduledNotificationReceiver.class
)
@GeneratedEntryPoint
public interface ScheduledNotificationReceiver_GeneratedInjector {
  void injectScheduledNotificationReceiver(
      ScheduledNotificationReceiver scheduledNotificationReceiver);
}
