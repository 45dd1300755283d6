/*
 * Creates CancelCheckoutReminderUseCase objects for Dagger. get reads a NotificationsManager from
 * the stored provider and hands it to newInstance, so each get call builds a new use case. Any
 * reuse has to come from whatever wraps this factory.
 */
package pl.valraren.app.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.notifications.NotificationsManager;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CancelCheckoutReminderUseCase_Factory implements Factory<CancelCheckoutReminderUseCase> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  public CancelCheckoutReminderUseCase_Factory(
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public CancelCheckoutReminderUseCase get() {
    // The provider is read here and not in the constructor, so the NotificationsManager is only
    // resolved when a use case is requested.
    return newInstance(notificationsManagerProvider.get());
  }

  public static CancelCheckoutReminderUseCase_Factory create(
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new CancelCheckoutReminderUseCase_Factory(notificationsManagerProvider);
  }

  public static CancelCheckoutReminderUseCase newInstance(
      NotificationsManager notificationsManager) {
    return new CancelCheckoutReminderUseCase(notificationsManager);
  }
}
