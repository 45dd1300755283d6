/*
 * Provides NotificationScheduler objects whose only dependency is a Context, recorded as Hilt's
 * application context. get resolves the Context provider on each call and passes the result to
 * newInstance. With no scope recorded and no cached instance, every call yields a separate
 * scheduler.
 */
package pl.valraren.library.notifications.internal.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationScheduler_Factory implements Factory<NotificationScheduler> {
  private final Provider<Context> contextProvider;

  public NotificationScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationScheduler_Factory create(Provider<Context> contextProvider) {
    return new NotificationScheduler_Factory(contextProvider);
  }

  public static NotificationScheduler newInstance(Context context) {
    return new NotificationScheduler(context);
  }
}
