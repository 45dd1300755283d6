/*
 * Assembles TuiNotificationsManager from an application Context plus the push and local
 * notification managers. Dagger builds the factory through create with three providers. get
 * resolves them in constructor order and calls newInstance, which other code can also call with
 * objects it already holds. No scope is recorded and no instance is kept, so each get constructs a
 * new manager. Whether the two sub-managers are shared depends on what their providers return.
 */
package pl.valraren.library.notifications.internal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.notifications.internal.local.LocalNotificationsManager;
import pl.valraren.library.notifications.internal.push.PushNotificationsManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TuiNotificationsManager_Factory implements Factory<TuiNotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  private final Provider<LocalNotificationsManager> localNotificationsManagerProvider;

  public TuiNotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<LocalNotificationsManager> localNotificationsManagerProvider) {
    this.contextProvider = contextProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.localNotificationsManagerProvider = localNotificationsManagerProvider;
  }

  @Override
  public TuiNotificationsManager get() {
    // Calling get on each provider here, rather than in the constructor, defers building the push
    // and local managers until a TuiNotificationsManager is actually requested.
    return newInstance(contextProvider.get(), pushNotificationsManagerProvider.get(), localNotificationsManagerProvider.get());
  }

  public static TuiNotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<LocalNotificationsManager> localNotificationsManagerProvider) {
    return new TuiNotificationsManager_Factory(contextProvider, pushNotificationsManagerProvider, localNotificationsManagerProvider);
  }

  public static TuiNotificationsManager newInstance(Context context,
      PushNotificationsManager pushNotificationsManager,
      LocalNotificationsManager localNotificationsManager) {
    return new TuiNotificationsManager(context, pushNotificationsManager, localNotificationsManager);
  }
}
